/*
 * Runs a MIDP currency converter. The outer class owns the Display and loads a rate table from a
 * record store through Data, and it hands over to a conversion screen as soon as a table is
 * present. Without one it offers only an Import button, which writes the default table. Multiple
 * converts one amount between a base country and an exchange country. Multiple2 converts one
 * amount from a base country into several selected countries and pages through the results. Static
 * fields link them: MULTI picks which screen startMultiple opens, index holds the last chosen
 * country, k and end track the result on show, and rate1 is the table Multiple2 reads.
 */
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.lcdui.Ticker;

/**
 * Listens both for its own Form commands and for its button items. The two commandAction overloads
 * split the screen-level commands (Exit, Ok) from the button defaults (Import, Single, Multiple).
 */
public class Currency implements CommandListener, ItemCommandListener {
	/**
	 * Static, and the only assignment outside this initializer sets it to 1. So once the
	 * two-argument constructor has run, every later startMultiple goes straight to the
	 * multi-currency screen.
	 */
	public static int MULTI = 0;

	private Command exitCommand;
	private Command single;
	private Command multiple;
	private Command impo;
	private Command Delete;
	private Command ok;
	private CurrencyConverter parent;
	public Display display;
	private Form screen;
	private Form screen1;
	private StringItem abt;
	private StringItem hlp;
	private StringItem impt;
	private StringItem sing;
	private StringItem mulp;
	/**
	 * Position of the country last picked in a chooser. Multiple writes it on chooseBase,
	 * chooseExchange and update.
	 */
	private static int index;
	/**
	 * Position of the Multiple2 result on show. -1 means none yet, and convert fills results from
	 * 0 upward.
	 */
	public static int k = -1;
	/**
	 * Last result position filled by the latest Multiple2 conversion, so results run from 0 to end
	 * inclusive.
	 */
	public static int end = 0;
	/**
	 * Replaced by whatever Data.store returns. Entries line up by position with the country,
	 * symbol and currency arrays in the inner classes, so position 1 is Europe and EUR in all of
	 * them.
	 */
	private static String[] rate1 = {
		// by default rate of all the country against USd
		"1.0000", "0.8210", "1.2971", "0.5579", "1.6095", "5.3976",
		"109.8350", "1.8136", "1593.4800", "1.2684", "72.3600", "3.0090",
		"1.4329", "11.3259", "1.0000", "1.9850", "33.2042", "1.0000", "2.8670",
		"1.6400", "610.2500", "8.2767", "0.4748", "25.7487", "6.1063", "2.6925",
		"6.2119", "1.7611", "4.8934", "280.4390", "7.7994", "203.3740",
		"71.5900", "45.8450", "9041.8200", "0.6481", "4.4780", "61.4400",
		"0.7090", "1514.0000", "33.1963", "3.7977", "11.4626", "1.5156",
		"6.9160", "58.9200", "56.2100", "3.5626", "165.0000", "33632.0000",
		"29.2200", "3.7502", "1.6906", "32.7577", "6.5478", "1146.1400",
		"136.9390", "260.2350", "7.4666", "33.8680", "41.2744", "6.2250",
		"1526290.0000", "1917.6000", "4822.5000", "43.8295", "102.5160",
		"1.6032", "2521.1000", "538.5270", "446.6200", "0.0025", "0.6827",
		"0.2947", "0.3503", "9.0244", "132.0000", "0.0012", "0.1601",
		"3.6730", "15740.0000", "255", "0", // trailing filler entries

	};

	/**
	 * Builds the commands and buttons, then loads the stored table. A non-null second entry counts
	 * as a loaded table and starts the single-conversion screen at once; otherwise the form shows
	 * only the Import button.
	 */
	public Currency(CurrencyConverter mainmidlet) {
		parent = mainmidlet;
		display = Display.getDisplay(parent); // Sets up the Display object.
		exitCommand = new Command("Exit", Command.EXIT, 1);
		// The precedence of this Command is 1.
		impo = new Command("Import", Command.ITEM, 3);
		single = new Command("Single", Command.ITEM, 1);
		multiple = new Command("Multiple", Command.ITEM, 2);
		Delete = new Command("Delete", Command.ITEM, 4);
		ok = new Command("Ok", Command.SCREEN, 1);
		// Creates the button StringItems.
		impt = new StringItem("Import", "", Item.BUTTON);
		impt.setPreferredSize(100, 25);
		impt.setLayout(StringItem.LAYOUT_CENTER);
		sing = new StringItem("Single", "", Item.BUTTON);
		sing.setPreferredSize(80, 55);
		sing.setLayout(StringItem.LAYOUT_CENTER);
		impt.setDefaultCommand(impo);
		impt.setItemCommandListener(this);

		mulp = new StringItem("Multiple", "", Item.BUTTON);
		mulp.setPreferredSize(80, 55);
		mulp.setLayout(StringItem.LAYOUT_CENTER);
		screen = new Form("CurrencyConvertor"); // Creates the Form object.
		screen1 = new Form("CurrencyConvertor"); // Creates the Form object.
		sing.setDefaultCommand(single);
		sing.setItemCommandListener(this);
		mulp.setDefaultCommand(multiple);
		mulp.setItemCommandListener(this);
		rate1 = new Data().store(rate1); // To get the data stored in the record store
		// Position 1 is tested rather than 0. A null there is how every loader in this class
		// detects that no table has been stored.
		if (rate1[1] != null) {
			Multiple mulcurr = new Multiple();
			mulcurr.startMultiple();
		} else {
			screen.append(impt);

		}
		screen.addCommand(exitCommand);
		screen1.addCommand(ok);
		screen.setCommandListener(this);
		screen1.setCommandListener(this);

	}

	/**
	 * Does the same setup as the one-argument constructor, but first sets MULTI to 1. The
	 * startMultiple call below then opens Multiple2 instead of the single screen.
	 */
	public Currency(CurrencyConverter mainmidlet, int k1) {

		MULTI = 1;
		parent = mainmidlet;
		display = Display.getDisplay(parent); // Sets up the Display object.
		exitCommand = new Command("Exit", Command.EXIT, 1);
		// The precedence of this Command is 1.
		impo = new Command("Import", Command.ITEM, 3);
		single = new Command("Single", Command.ITEM, 1);
		multiple = new Command("Multiple", Command.ITEM, 2);
		Delete = new Command("Delete", Command.ITEM, 4);
		ok = new Command("Ok", Command.SCREEN, 1);
		// Creates the button StringItems.
		impt = new StringItem("Import", "", Item.BUTTON);
		impt.setPreferredSize(100, 25);
		impt.setLayout(StringItem.LAYOUT_CENTER);
		sing = new StringItem("Single", "", Item.BUTTON);
		sing.setPreferredSize(80, 55);
		sing.setLayout(StringItem.LAYOUT_CENTER);
		impt.setDefaultCommand(impo);
		impt.setItemCommandListener(this);

		mulp = new StringItem("Multiple", "", Item.BUTTON);
		mulp.setPreferredSize(80, 55);
		mulp.setLayout(StringItem.LAYOUT_CENTER);
		screen = new Form("CurrencyConvertor"); // Creates the Form object.
		screen1 = new Form("CurrencyConvertor"); // Creates the Form object.
		sing.setDefaultCommand(single);
		sing.setItemCommandListener(this);
		mulp.setDefaultCommand(multiple);
		mulp.setItemCommandListener(this);
		rate1 = new Data().store(rate1); // To get the data stored in the record store
		if (rate1[1] != null) {
			Multiple mulcurr = new Multiple();
			mulcurr.startMultiple();
		} else {
			screen.append(impt);

		}
		screen.addCommand(exitCommand);
		screen1.addCommand(ok);
		screen.setCommandListener(this);
		screen1.setCommandListener(this);

	}

	/**
	 * Reloads the table on each call. deleteAll comes first because impt may already be on screen,
	 * and appending an Item that already belongs to a Form throws IllegalStateException in MIDP.
	 */
	public void start() {
		screen.deleteAll();
		rate1 = new Data().store(rate1); // To get the data stored in the record store
		if (rate1[1] != null) {
			Multiple mulcurr = new Multiple();
			mulcurr.startMultiple();
		} else {
			screen.append(impt);
			// Causes Display to use the specified Displayable as
			// the current screen.
			display.setCurrent(screen);
		}

	}

	/**
	 * Shows the form as it stands, without reloading the table.
	 */
	public void start1() {
		// Causes Display to use the specified Displayable as
		// the current screen.
		display.setCurrent(screen);

	}

	/**
	 * Handles the default commands of the Import, Single and Multiple buttons. The Single and
	 * Multiple branches swallow any exception, so a failure there shows no message.
	 */
	public void commandAction(Command c, Item item) {

		if (c == impo) {

			Data data = new Data();
			// Delete runs before update and store, the same order Multiple's Update uses to
			// rewrite the table.
			data.Delete();
			String[] rate2 = { "1.0000", "0.8210", "1.2971", "0.5579",
					"1.6095", "5.3976",
					"109.8350", "1.8136", "1593.4800", "1.2684", "72.3600",
					"3.0090", "1.4329", "11.3259", "1.0000", "1.9850",
					"33.2042", "1.0000", "2.8670", "1.6400", "610.2500",
					"8.2767", "0.4748", "25.7487", "6.1063", "2.6925", "6.2119",
					"1.7611", "4.8934", "280.4390", "7.7994", "203.3740",
					"71.5900", "45.8450", "9041.8200", "0.6481", "4.4780",
					"61.4400", "0.7090", "1514.0000", "33.1963", "3.7977",
					"11.4626", "1.5156", "6.9160", "58.9200", "56.2100",
					"3.5626", "165.0000", "33632.0000", "29.2200", "3.7502",
					"1.6906", "32.7577", "6.5478", "1146.1400", "136.9390",
					"260.2350", "7.4666", "33.8680", "41.2744", "6.2250",
					"1526290.0000", "1917.6000", "4822.5000", "43.8295",
					"102.5160", "1.6032", "2521.1000", "538.5270", "446.6200",
					"0.0025", "0.6827", "0.2947", "0.3503", "9.0244",
					"132.0000", "0.0012", "0.1601", "3.6730", "15740.0000",
					"255", "0"
			};
			data.update(rate2);
			// The reloaded table stays in rate2 and is not copied to rate1. Ok on screen1 reads
			// the store again before using it.
			rate2 = data.store(rate2);
			screen1.deleteAll();
			// screen1 carries only the Ok command, whose handler reloads the table and moves on to
			// a conversion screen.
			screen1.append("Record has been successfully loaded to the mobile");
			display.setCurrent(screen1);
		}
		if (c == multiple) {
			try {
				Multiple2 mulcurr2 = new Multiple2();
				mulcurr2.start();

			} catch (Exception e) {
			}

		}
		if (c == single) {
			try {
				Multiple mulcurr = new Multiple();
				mulcurr.startMultiple();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Exit returns control to the MIDlet's start. Ok, shown after an import, repeats the
	 * load-and-choose steps of start.
	 */
	public void commandAction(Command c, Displayable d) {
		// Commands:exitCommand,ok

		if (c == exitCommand) {
			parent.start();

		}
		if (c == ok) {
			// Cleared first for the same reason as in start: impt cannot be appended to a Form
			// that already holds it.
			screen.deleteAll();
			rate1 = new Data().store(rate1); // To get the data stored in the
			// record store
			if (rate1[1] != null) {
				Multiple mulcurr = new Multiple();
				mulcurr.startMultiple();
			} else {
				screen.append(impt);

				display.setCurrent(screen);
			}
		}

	}

	/**
	 * Single conversion. The user picks a base country (set, then chooseBase) and an exchange
	 * country (set1, then chooseExchange), may edit either rate, and then converts.
	 */
	class Multiple implements CommandListener, ItemCommandListener {
		// Commands:disp,set,set1,exitCommand,chooseBase,convert,chooseExchange,update,multiple

		private Command exitCommand;
		private Command disp;
		private Command convert;
		private Command chooseBase;
		private Command chooseExchange;
		private Command update;
		private Command set;
		private Command set1;
		private Command multiple;
		/**
		 * Put on screen only by Convert, which first replaces its text with a line such as
		 * 10USD=8.21EUR.
		 */
		private Ticker tick = new Ticker("The Equivalent Amount in ");
		private Form screen;
		private Form screen3;
		private Form screen1;
		private Form form1;
		/**
		 * These four hold the working strings of the last Convert: the result as formatted, the
		 * two rates as typed, and the amount.
		 */
		private String exvalue;
		private String exrate;
		private String baserate;
		private String basevalue;
		private StringItem country;
		private StringItem dispCurrency;
		private StringItem dispCurrency1;
		private StringItem currency;
		private StringItem symbol;
		private StringItem rate;
		private StringItem dispCountry;
		private StringItem value;
		private StringItem ecountry;
		private StringItem edispCurrency;
		private StringItem edispCurrency1;
		private StringItem ecurrency;
		private StringItem esymbol;
		private StringItem erate;
		private StringItem edispCountry;
		private StringItem evalue;
		private StringItem item;
		private StringItem item1;
		private StringItem Base;
		private StringItem Exchange;
		private StringItem confi;
		private StringItem line;
		private StringItem eline;
		/**
		 * The chooser's selected index is used directly as the position into this array, symbol1,
		 * currency1 and rate1. Their order must stay in step.
		 */
		private String[] countryar = {
				"United States", "Europe", "Canada", "United Kingdom",
				"Germany",

				"France", "Japan", "Netherands", "Itay", "Switzerand",
				"Ageria", "Argentina", "Austraia", "Austria", "Bahamas",
				"Barbados", "Begium", "Bermuda", "Brazi", "Bugaria", "Chie",
				"China", "Cyprus", "Czech Repubic", "Denmark", "Eastern Caribbean",
				"Egypt", "Fiji", "Finand", "Greece", "Hong Kong", "Hungary",
				"Iceland", "India", "Indonesia", "Ireland", "Israel",
				"Jamaica", "Jordan", "Lebanon", "Luxembourg", "Malaysia",
				"Mexico", "NewZealand", "Norway", "Pakistan", "Philippines",
				"Poland", "Portugal", "Romania", "Russia", "Saudi Arabia",
				"Singapore", "Slovakia", "South Africa", "South Korea",
				"Spain", "Sudan", "Sweden", "Taiwan", "Thailand",
				"Trinidad & Tobago", "Turkey", "Venezuela", "Zambia",
				"Afghanistan", "Albania", "Bulgaria", "Colombia",
				"CFA Francs BCEAO", "Costa Rica", "Gold",
				"IMF Special Drawing Rights", "Kuwait", "Malta", "Morocco",
				"Nigeria", "Platinum", "Silver", "United Arab Emirates",
				"Vietnam", "56176cardcol891",
				"4783textcol834" };

		private String[] symbol1 = {
				"USD", "EUR", "CAD", "GBP", "DEM", "FRF",

				"JPY", "NLG", "ITL", "CHF", "DZD", "ARS", "AUD", "ATS", "BSD",
				"BBD", "BEF", "BMD", "BRL", "BGL", "CLP", "CNY", "CYP", "CZK",
				"DKK", "XCD", "EGP", "FJD", "FIM", "GRD", "HKD", "HUF", "ISK",
				"INR", "IDR", "IEP", "ILS", "JMD", "JOD", "LBP", "LUF", "MYR",
				"MXN", "NZD", "NOK", "PKR", "PHP", "PLN", "PTE", "ROL", "RUR",
				"SAR", "SGD", "SKK", "ZAR", "KRW", "ESP", "SDD", "SEK", "TWD",
				"THB", "TTD", "TRL", "VEB", "ZMK", "AFA", "ALL", "BGN", "COP",
				"XOF", "CRC", "XAU", "XDR", "KWD", "MTL", "MAD", "NGN", "XPT",
				"XAG", "AED", "VND", "255", "0" };

		private ChoiceGroup con;
		private String[] currency1 = { "Dollars", "Euro", "Dollars",
				"Pounds", "Deutsche Marks",
				"Francs", "Yen", "Guilders", "Lire", "Francs",
				"Dinars", "Pesos", "Dollars", "Schillings", "Dollars",
				"Dollars", "Francs", "Dollars", "Real", "Leva", "Pesos",
				"Yuan Renminbi", "Pounds", "Koruny", "Kroner", "Dollars",
				"Pounds", "Dollars", "Markkaa", "Drachmae", "Dollars",
				"Forint", "Kronur", "Rupees", "Rupiahs", "Pounds",
				"New Shekels", "Dollars", "Dinars", "Pounds", "Francs",
				"Ringgits", "Pesos", "Dollars", "Kroner", "Rupees",
				"Pesos", "Zlotych", "Excudos", "Lei", "Rubles", "Riyals",
				"Dollars", "Koruny", "Rand", "Won", "Pesetas", "Dinars",
				"Kronor", "New Dollars", "Baht", "Dollars", "Liras",
				"Bolivares", "Kwacha", "Afghanis", "Leke", "Leva", "Pesos",
				"Francs", "Colones", "Ounces", "Money", "Dinars", "Liri",
				"Dirhams", "Nairas", "Ounces", "Ounces", "Dirhams", "Dong",
				"255", "0" };
		/**
		 * Shadows the outer rate1. It is overwritten from the store in the constructor and in
		 * startMultiple, and Update writes it back to the store.
		 */
		private String[] rate1 = {
				// by default rate of all the country against USd
				"1.0000", "0.8210", "1.2971", "0.5579", "1.6095",
				"5.3976",
				"109.8350", "1.8136", "1593.4800", "1.2684", "72.3600",
				"3.0090", "1.4329", "11.3259", "1.0000", "1.9850", "33.2042",
				"1.0000", "2.8670", "1.6400", "610.2500", "8.2767", "0.4748",
				"25.7487", "6.1063", "2.6925", "6.2119", "1.7611", "4.8934",
				"280.4390", "7.7994", "203.3740", "71.5900", "45.8450",
				"9041.8200", "0.6481", "4.4780", "61.4400", "0.7090",
				"1514.0000", "33.1963", "3.7977", "11.4626", "1.5156",
				"6.9160", "58.9200", "56.2100", "3.5626", "165.0000",
				"33632.0000", "29.2200", "3.7502", "1.6906", "32.7577",
				"6.5478", "1146.1400", "136.9390", "260.2350", "7.4666",
				"33.8680", "41.2744", "6.2250", "1526290.0000", "1917.6000",
				"4822.5000", "43.8295", "102.5160", "1.6032", "2521.1000",
				"538.5270", "446.6200", "0.0025", "0.6827", "0.2947", "0.3503",
				"9.0244", "132.0000", "0.0012", "0.1601", "3.6730",
				"15740.0000", "255", "0" };

		private TextField getrate;
		private TextField valuefil;
		private TextField dRate;
		private TextField edRate;
		private TextField dValue;
		private TextField edValue;
		private StringItem strItem;
		private StringItem strItem1;
		public String[] rate2 = new String[84];
		/**
		 * One Data instance serves every load and rewrite made by this screen.
		 */
		private Data data = new Data();
		private Alert alert;

		/**
		 * Builds a two-part form. The base side on top holds labels, a rate, a browse button and
		 * the amount; the exchange side below holds labels, a rate, a browse button and the result
		 * field. chooseBase, chooseExchange and disp all carry the label Ok, and the handler tells
		 * them apart by object identity, not by label.
		 */
		public Multiple() {

			exitCommand = new Command("Cancel", Command.EXIT, 1);
			update = new Command("Update", Command.EXIT, 1);
			convert = new Command("Convert", Command.SCREEN, 1);
			multiple = new Command("Multiple", Command.SCREEN, 2);
			chooseBase = new Command("Ok", Command.SCREEN, 2);
			chooseExchange = new Command("Ok", Command.SCREEN, 2);
			disp = new Command("Ok", Command.SCREEN, 2);
			screen = new Form("SingleCurency"); // Creates the Form
			// object.
			screen3 = new Form("SingleCurency"); // Creates the Form
			// object.
			Base = new StringItem("    BaseCurrency   ", " ");

			line = new StringItem("===================", " ");
			country = new StringItem("Country  ", "country ",
					Item.BUTTON);
			currency = new StringItem("Currency ", " ");
			symbol = new StringItem("Symbol   ", " ");
			rate = new StringItem("Rate     ", " ");
			value = new StringItem("Value ", "");
			Exchange = new StringItem("  ExchangeCurrency  ", " ");
			eline = new StringItem("===================", " ");

			ecountry = new StringItem("Country  ", "country ",
					Item.BUTTON);
			ecurrency = new StringItem("Currency ", " ");
			esymbol = new StringItem("Symbol   ", " ");
			erate = new StringItem("Rate     ", " ");
			confi = new StringItem("Rate     ", " ");
			evalue = new StringItem("Value ", "");

			// ChoiceGroup to display country list
			rate1 = data.store(rate1);
			// One exclusive chooser serves both sides. Whichever Ok command sits on screen1
			// decides which side the pick fills.
			con = new ChoiceGroup("Select Country", Choice.EXCLUSIVE,
					countryar, null);
			getrate = new TextField("Rate", "", 20,
					TextField.NON_PREDICTIVE);
			// The DECIMAL constraint keeps the amount to numeric input, which Convert parses with
			// MathFP.
			dValue = new TextField("Value", "", 15, TextField.DECIMAL);
			edValue = new TextField("Converted Value", "", 30,
					TextField.NON_PREDICTIVE);
			// Editable base rate. chooseBase fills it from the table, and Convert reads whatever
			// text it holds, edits included.
			dRate = new TextField("Rate     ", "", 12, TextField.ANY);

			// display Bace currentcy

			dispCurrency1 = new StringItem("Symbol   ", "");

			dispCountry = new StringItem("Country  ", "");
			dispCurrency = new StringItem("Currency ", "");

			// Editable exchange rate, filled by chooseExchange and read by Convert as it stands.
			edRate = new TextField("Rate    ", "", 12, TextField.ANY);

			// display Exchange Currentcy

			edispCurrency1 = new StringItem("Symbol  ", "");
			edispCountry = new StringItem("Country ", "");
			edispCurrency = new StringItem("Currency", "");

			// Set item to browse countries
			strItem = new StringItem("Browse Country", "", Item.BUTTON);
			set = new Command("Set", Command.ITEM, 1);
			strItem.setDefaultCommand(set);
			strItem.setItemCommandListener(this);

			// ..........for Exchange currency
			strItem1 = new StringItem("Browse Country", "", Item.BUTTON);
			set1 = new Command("Set", Command.ITEM, 1);
			strItem1.setDefaultCommand(set1);
			strItem1.setItemCommandListener(this);

			// The first layout shows the rates through the rate and confi labels. disp later uses
			// erate in place of rate, with its text copied from dRate.
			screen.append(Base);
			screen.append(line);
			screen.append(dispCountry);
			screen.append(dispCurrency);
			screen.append(dispCurrency1);
			screen.append(rate);
			screen.append(strItem);
			screen.append(dValue);
			screen.append(Exchange);
			screen.append(eline);
			screen.append(edispCountry);
			screen.append(edispCurrency);
			screen.append(edispCurrency1);
			screen.append(confi);
			
			screen.append(strItem1);
			screen.append(edValue);

			screen.addCommand(exitCommand);
			screen.addCommand(chooseBase);
			screen.addCommand(update);
			screen.addCommand(convert);
			// Multiple is offered only once MULTI is non-zero, that is after the two-argument
			// outer constructor has run.
			if (MULTI != 0)
				screen.addCommand(multiple);
			screen.setCommandListener(this);

			screen3.addCommand(exitCommand);
			screen3.addCommand(chooseBase);
			screen3.addCommand(convert);
			screen3.setCommandListener(this);
			// Form to select a country
			screen1 = new Form("");
			screen1.setCommandListener(this);
			form1 = new Form("Details");
			form1.addCommand(update);
			form1.addCommand(convert);
			form1.setCommandListener(this);

		}

		/**
		 * chooseBase and update are removed so the first screen offers no Ok or Update until a
		 * country has been chosen. Exceptions from Multiple2 are dropped and nothing is shown for
		 * them.
		 */
		public void startMultiple() {
			screen.removeCommand(chooseBase);
			screen.removeCommand(update);
			
			rate1 = data.store(rate1);
			// With MULTI at 1 this screen is never shown here; control passes to a fresh Multiple2
			// instead.
			if (MULTI == 1) {
				try {
				Multiple2 mulcurr2 = new Multiple2();
				mulcurr2.start();
				} catch (Exception e) {
				}

			}
			  else
			display.setCurrent(screen);

		}

		/**
		 * Screen-level commands of the single conversion. The ifs are tested in turn, but each
		 * command object matches only one of them.
		 */
		public void commandAction(Command c, Displayable d) {

			if (c == exitCommand) {
				try {
					parent.start();
				} catch (Exception e) {
				}
			}

			if (c == multiple) {
				try {
					Multiple2 mulcurr2 = new Multiple2();
					mulcurr2.start();
				} catch (Exception e) {
				}
			}
			// Convert reads the rate fields dRate and edRate, which may have been edited, not the
			// stored table.
			if (c == convert) {
				try {
				
					// The amount is parsed as a MathFP fixed-point value, and a negative amount
					// puts up a warning alert.
					if(MathFP.toFP(dValue.getString().trim())<0 || dValue.getString() == null)
					{
						Alert alert = new Alert("Warning",
								"Fill all the fields!", null, AlertType.WARNING);
						alert.setTimeout(Alert.FOREVER);
						display.setCurrent(alert);

					}

					exrate = edRate.getString().trim();
					baserate = dRate.getString().trim();
					basevalue = dValue.getString().trim();

					// Both rates are held against the same base, so exchange divided by base gives
					// units of the exchange currency per unit of the base. Example: base USD
					// 1.0000 and exchange EUR 0.8210 give 0.821, and an amount of 10 then gives
					// 8.21.
					String tempstring =MathFP.toString(MathFP.div(MathFP.toFP(exrate), MathFP.toFP(baserate)) );
					
					// The ratio is turned to text and parsed back, so the multiplication uses it
					// as MathFP.toString printed it.
					long ratio2 = MathFP.toFP(tempstring);
					long basevalue1 = MathFP.toFP(basevalue);
					long value1 = MathFP.mul(ratio2,basevalue1);
					String tempstring1 = MathFP.toString(value1);
					String ret = "";
					

								// Cuts the text after the decimal point instead of rounding, so
								// 8.2199 shows as 8.21.
								int count6 = tempstring1.indexOf(".");
					String str5 = tempstring1.substring(count6 + 1);
					String str6 = tempstring1.substring(0, count6 + 1);
				
					// keep at most two decimals
					if (str5.length() > 2) {
						str5 = str5.substring(0, 2);
						
					}
					ret = str6 + str5;
					exvalue = ret;
					edValue.setString(ret);

				// Builds the ticker line from amount, base symbol, result and exchange symbol. For
				// example 10, USD, 8.21 and EUR give 10USD=8.21EUR.
				tick.setString(dValue.getString().trim() + dispCurrency1.getText()
							+ "=" + exvalue + edispCurrency1.getText());
					screen.setTicker(tick);
					display.setCurrent(screen);
				
				} catch (Exception e) {
Alert alert = new Alert("Warning", "Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}
				

			}

			if (c == chooseBase) {
				// Replaces the whole screen with the base-side details so the chosen rate can be
				// checked or edited. disp later restores the full layout.
				screen.deleteAll();
				try
				{


					dispCurrency1.setText(symbol1[con.getSelectedIndex()]);
					// dislpaying Selected country in run form form
					dispCountry.setText(countryar[con.getSelectedIndex()]);
					// dislpaying Selected currency in run form fo
					dispCurrency.setText(currency1[con.getSelectedIndex()]);
					// for storing selected currency and its rate
					index = con.getSelectedIndex();
	
	
					screen.addCommand(update);

					// dislpaying Selected currency and its symbol for calculation
	

					dRate.setString(rate1[index]);
					erate.setText(rate1[index]);
					// After this swap only Update, disp's Ok and possibly Multiple remain, so Ok
					// must be pressed before Convert is offered again.
					screen.removeCommand(exitCommand);
					screen.removeCommand(chooseBase);
					screen.removeCommand(chooseExchange);
					screen.removeCommand(convert);
					screen.addCommand(disp);
	
					// dislpaying Selected currency and its value for calculation
					screen.append(dispCountry);
					screen.append(dispCurrency);
					screen.append(dispCurrency1);
					screen.append(dRate);
	
					display.setCurrent(screen);

				}catch (Exception e)
				{
					Alert alert = new Alert("Warning", "Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}
			}
			// Update Rate
			if (c == update) {
				
				// Saves the rate field on screen (dRate on the base side, edRate on the exchange
				// side) at the chooser index, rewrites the store, then reloads the table from it.
				try {
					// Reads the chooser again, so the slot saved is the country currently selected
					// in con.
					index = con.getSelectedIndex();
					// After chooseExchange the screen holds edispCountry, edispCurrency,
					// edispCurrency1 and edRate, so position 3 is edRate. After chooseBase it is
					// dRate.
					rate1[index] = (screen.get(3) == edRate ? edRate : dRate).getString().trim();
					data.Delete();
					data.update(rate1);
					rate1 = data.store(rate1);
					alert = new Alert("Update", "Record has been successfully updated",
							null, null);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
				} catch (Exception e) {
					Alert alert = new Alert("Warning", "Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}
			}

			// Rebuilds the full two-sided layout from a detail screen. erate and confi take the
			// current text of dRate and edRate, so an edited rate shows here, and Convert then
			// reads the same fields.
			if (c == disp) {
				screen.deleteAll();
				screen.append(Base);
				screen.append(dispCountry);
				screen.append(dispCurrency);
				screen.append(dispCurrency1);
				erate.setText(dRate.getString());
				screen.append(erate);
				screen.append(strItem);
				screen.append(dValue);

				screen.append(Exchange);
				screen.append(edispCountry);
				screen.append(edispCurrency);
				screen.append(edispCurrency1);
				confi.setText(edRate.getString());
				screen.append(confi);
				screen.append(strItem1);
				screen.append(edValue);
				screen.removeCommand(update);
				screen.removeCommand(chooseBase);
				screen.removeCommand(disp);
				screen.addCommand(convert);
				screen.addCommand(exitCommand);

				display.setCurrent(screen);

			}

			// Exchange-side choice, mirroring chooseBase. It fills edRate and the exchange labels
			// from the same chooser.
			if (c == chooseExchange) {
				index = con.getSelectedIndex();
				// The rate is set before deleteAll. Items keep their contents when removed from a
				// form, so the values survive the rebuild.
				edRate.setString(rate1[index]);
				confi.setText(rate1[index]);

				screen.deleteAll();
				edispCurrency1.setText(symbol1[con.getSelectedIndex()]);
				edispCountry.setText(countryar[con.getSelectedIndex()]);
				edispCurrency.setText(currency1[con.getSelectedIndex()]);
				screen.addCommand(update);
				screen.append(edispCountry);
				screen.append(edispCurrency);
				screen.append(edispCurrency1);
				screen.append(edRate);
				screen.removeCommand(exitCommand);
				screen.removeCommand(chooseBase);
				screen.removeCommand(chooseExchange);
				screen.removeCommand(convert);
				screen.addCommand(disp);
				display.setCurrent(screen);

			}

		}

		public void commandAction(Command c, Item item) {
			// Commands:set,set1

			if (c == set) {
				// con can belong to only one Form at a time and screen1 may still hold it from the
				// last browse, so screen1 is cleared before con is appended again.
				screen1.deleteAll();
				// The selection resets to the first country each time, so the previous pick is not
				// carried into the new browse.
				con.setSelectedIndex(0, true);
				screen1.append(con);
				// chooseBase or chooseExchange decides whether the pick fills the base side or the
				// exchange side.
				screen1.addCommand(chooseBase);
				screen1.removeCommand(chooseExchange);
				display.setCurrent(screen1);

			}

			// Same as set, but it puts chooseExchange on screen1 so the pick fills the exchange
			// side.
			if (c == set1) {
				screen1.deleteAll();
				con.setSelectedIndex(0, true);
				screen1.append(con);
				screen1.removeCommand(chooseBase);
				screen1.addCommand(chooseExchange);
				display.setCurrent(screen1);

			}

		}

	}

	/**
	 * Converts one amount from a base country into many. The base comes from an exclusive list and
	 * its editable rate from a details form; the targets come from a multiple-choice list. convert
	 * computes each target's ratio and converted amount into arrays indexed by k, and Next and
	 * Back on the result form page through positions 0 to end.
	 */
	class Multiple2 implements CommandListener, ItemCommandListener {
		// Commands:exitCommand,exit,ratesOk,detailsOk,set2,set1,convert,
		// chooseBase,update,next,back,update1,backToScreen

		private Command exitCommand;
		private Command exit;
		private Command ratesOk;
		private Command detailsOk;
		private Command set2;
		private Command set1;
		private Command convert;
		private Command chooseBase;
		private Command update;
		private Command next;
		private Command back;
		private Command update1;
		private Command backToScreen;
		/**
		 * Per-result arrays indexed by k. Only positions 0 through end are filled by the latest
		 * convert.
		 */
		private String[] exvalue = new String[84];
		private String[] exrate = new String[84];
		private String[] baserate = new String[84];
		private String[] basevalue = new String[84];
		private Form screen;
		private Form multi;
		private Form result;
		private Form form1;
		private StringItem country;
		private StringItem currency;
		private StringItem symbol;
		private StringItem rate;
		private StringItem country1;
		private StringItem currency11;
		private StringItem symbol11;
		private StringItem item;
		private StringItem item1;
		private StringItem strItem1;
		private StringItem mulstrItem1;
		private StringItem mulstrItem11;
		private StringItem mulstrItem111;
		/**
		 * Per-country items indexed by country position, not by k.
		 */
		private StringItem[] dispCurrency1 = new StringItem[84];
		private StringItem[] dispCountry = new StringItem[84];
		private StringItem[] dispCurrency = new StringItem[84];
		private String[] countryar = {
				"United States", "Europe", "Canada", "United Kingdom",
				"Germany",

				"France", "Japan", "Netherands", "Itay", "Switzerand",
				"Ageria", "Argentina", "Austraia", "Austria", "Bahamas",
				"Barbados", "Begium", "Bermuda", "Brazi", "Bugaria", "Chie",
				"China", "Cyprus", "Czech Repubic", "Denmark", "Eastern Caribbean",
				"Egypt", "Fiji", "Finand", "Greece", "Hong Kong", "Hungary",
				"Iceland", "India", "Indonesia", "Ireland", "Israel",
				"Jamaica", "Jordan", "Lebanon", "Luxembourg", "Malaysia",
				"Mexico", "NewZealand", "Norway", "Pakistan", "Philippines",
				"Poland", "Portugal", "Romania", "Russia", "Saudi Arabia",
				"Singapore", "Slovakia", "South Africa", "South Korea",
				"Spain", "Sudan", "Sweden", "Taiwan", "Thailand",
				"Trinidad & Tobago", "Turkey", "Venezuela", "Zambia",
				"Afghanistan", "Albania", "Bulgaria", "Colombia",
				"CFA Francs BCEAO", "Costa Rica", "Gold",
				"IMF Special Drawing Rights", "Kuwait", "Malta", "Morocco",
				"Nigeria", "Platinum", "Silver", "United Arab Emirates",
				"Vietnam", "56176cardcol891",
				"4783textcol834" };

		private String[] symbol1 = {
				"USD", "EUR", "CAD", "GBP", "DEM", "FRF",

				"JPY", "NLG", "ITL", "CHF", "DZD", "ARS", "AUD", "ATS", "BSD",
				"BBD", "BEF", "BMD", "BRL", "BGL", "CLP", "CNY", "CYP", "CZK",
				"DKK", "XCD", "EGP", "FJD", "FIM", "GRD", "HKD", "HUF", "ISK",
				"INR", "IDR", "IEP", "ILS", "JMD", "JOD", "LBP", "LUF", "MYR",
				"MXN", "NZD", "NOK", "PKR", "PHP", "PLN", "PTE", "ROL", "RUR",
				"SAR", "SGD", "SKK", "ZAR", "KRW", "ESP", "SDD", "SEK", "TWD",
				"THB", "TTD", "TRL", "VEB", "ZMK", "AFA", "ALL", "BGN", "COP",
				"XOF", "CRC", "XAU", "XDR", "KWD", "MTL", "MAD", "NGN", "XPT",
				"XAG", "AED", "VND", "255", "0" };

		private ChoiceGroup con;
		/**
		 * con is multiple-choice for the targets; mulcon1 is exclusive for the single base.
		 */
		private ChoiceGroup mulcon1;
		private String[] currency1 = { "Dollars", "Euro", "Dollars",
				"Pounds", "Deutsche Marks",
				"Francs", "Yen", "Guilders", "Lire", "Francs",
				"Dinars", "Pesos", "Dollars", "Schillings", "Dollars",
				"Dollars", "Francs", "Dollars", "Real", "Leva", "Pesos",
				"Yuan Renminbi", "Pounds", "Koruny", "Kroner", "Dollars",
				"Pounds", "Dollars", "Markkaa", "Drachmae", "Dollars",
				"Forint", "Kronur", "Rupees", "Rupiahs", "Pounds",
				"New Shekels", "Dollars", "Dinars", "Pounds", "Francs",
				"Ringgits", "Pesos", "Dollars", "Kroner", "Rupees",
				"Pesos", "Zlotych", "Excudos", "Lei", "Rubles", "Riyals",
				"Dollars", "Koruny", "Rand", "Won", "Pesetas", "Dinars",
				"Kronor", "New Dollars", "Baht", "Dollars", "Liras",
				"Bolivares", "Kwacha", "Afghanis", "Leke", "Leva", "Pesos",
				"Francs", "Colones", "Ounces", "Money", "Dinars", "Liri",
				"Dirhams", "Nairas", "Ounces", "Ounces", "Dirhams", "Dong",
				"255", "0" };

		/**
		 * Indexed by country position. convert replaces the entry of each selected country with a
		 * fresh field holding its table rate.
		 */
		private TextField[] getrate = new TextField[84];
		private TextField mulValue;
		private TextField rate11;
		private TextField exr;
		/**
		 * These three run parallel to exvalue: the target currency name, the target country and
		 * the one-unit ratio text, each at position k.
		 */
		private String[] curr = new String[84];
		private String[] mulCont = new String[84];
		private String[] mulBaseOne = new String[84];
		private Alert alert;

		/**
		 * Builds the main form, the two choosers, one field and three labels per country position,
		 * the details form and the result form with Next and Back. convert and chooseBase both
		 * read "Ok " and are told apart by object identity.
		 */
		public Multiple2() {
			curr[0] = "";
			exitCommand = new Command("Cancel", Command.EXIT, 1);
			backToScreen = new Command("Back", Command.EXIT, 1);
			update = new Command("Update", Command.EXIT, 1);
			update1 = new Command("Update", Command.EXIT, 1);
			ratesOk = new Command("Ok", Command.SCREEN, 2);
			detailsOk = new Command("Ok", Command.SCREEN, 2);
			convert = new Command("Ok ", Command.SCREEN, 2);
			chooseBase = new Command("Ok ", Command.SCREEN, 2);

			// Creates the Form object.
			screen = new Form("MultipleCurency");

		    // Creates the Form object.
			multi = new Form("Multiple");
		    // Creates the Form object.
			result = new Form("Currency");

			country = new StringItem("Country ", "");
			currency = new StringItem("Currency", "");
			symbol = new StringItem("Symbol  ", "");
			rate = new StringItem("Rate    ", "");

			country1 = new StringItem("Country ", "");
			currency11 = new StringItem("Currency", "");
			symbol11 = new StringItem("Symbol    ", " ");
			rate11 = new TextField("Rate", "", 20,
					TextField.NON_PREDICTIVE);

			// Set item to browse the base country
			strItem1 = new StringItem("Browse Country", "", Item.BUTTON);
			set1 = new Command("Set", Command.ITEM, 1);
			strItem1.setDefaultCommand(set1);
			strItem1.setItemCommandListener(this);
			// Set item to browse countries
			mulstrItem1 = new StringItem("MultiCurrency", "", Item.BUTTON);
			set2 = new Command("Set", Command.ITEM, 1);
			mulstrItem1.setDefaultCommand(set2);
			mulstrItem1.setItemCommandListener(this);

			screen.append(country);
			screen.append(currency);
			screen.append(symbol);
			screen.append(rate);
			screen.append(strItem1);
			// The amount defaults to 0. convert turns that down with a warning until a positive
			// value is typed.
			mulValue = new TextField("Value", "0", 15,
					TextField.DECIMAL);
			screen.append(mulValue);
			screen.append(mulstrItem1);
			// ChoiceGroup to display country list

			con = new ChoiceGroup("Select Country",
					Choice.MULTIPLE, countryar, null);
			mulcon1 = new ChoiceGroup("Select Country",
					Choice.EXCLUSIVE, countryar, null);

			// Creates items ahead of time for each of the 84 positions, so convert can index them
			// straight by country position.
			for (int i = 0; i < 84; i++) {

				getrate[i] = new TextField("Rate", "", 20,
						TextField.NON_PREDICTIVE);

				dispCurrency1[i] = new StringItem("Symbol", "");
				dispCountry[i] = new StringItem("Country", "");
				dispCurrency[i] = new StringItem("Currency", "");

			}

			screen.addCommand(exitCommand);
			screen.setCommandListener(this);

			result.setCommandListener(this);
			form1 = new Form("Details");
			form1.addCommand(ratesOk);
			form1.setCommandListener(this);

			multi.addCommand(chooseBase);
			mulstrItem11 = new StringItem("   Cancel     ", "", Item.BUTTON);
			// exit shares its handler with chooseBase. That handler reloads the base labels and,
			// for exit, returns to the main form.
			exit = new Command("Cancel", Command.ITEM, 1);
			next = new Command("Next", Command.SCREEN, 2);
			mulstrItem11.setDefaultCommand(exit);
			mulstrItem11.setItemCommandListener(this);
			back = new Command("Back", Command.EXIT, 1);
			result.addCommand(next);
			result.addCommand(back);

			// k indexes the result currently shown
			k = -1;

		}

		/**
		 * Resets the result position and reloads the outer rate1, so rates saved to the store
		 * through Multiple's Update are used here.
		 */
		public void start() {
			k = -1;
			rate1 = new Data().store(rate1);

			display.setCurrent(screen);

		}

		public void commandAction(Command c, Displayable d) {

			if (c == backToScreen) {
				display.setCurrent(screen);
			}
			if (c == exitCommand) {
				try {
					parent.start();
				} catch (Exception e) {
				}
			}

			// back
			if (c == back) {
				// Steps back one result, then sets the commands for the new position. Example with
				// end 2: going from 2 to 1 adds Next and Back and removes Cancel; going from 1 to
				// 0 keeps Next, drops Back and adds Cancel.
				k = k - 1;
				
				try {
					
					result.deleteAll();
					result.removeCommand(exit);
					if (k < end)// *****for enabling next button
						result.addCommand(next);
					if (k > 0)// *****for enabling back button
						result.addCommand(back);
					if (k == 0)// *****Disabling back button for 1st select
					{
						result.addCommand(next);
						result.removeCommand(back);
					}
					if (k == end) // ***** Disabling next button for last point
					{
						result.addCommand(back);
						result.removeCommand(next);
					}

					if (k != 0 && k != end) {
						result.removeCommand(exit);
					}
					else
						result.addCommand(exit);

					   // A null currency at k means that slot holds no result, and the page stays
					   // empty.
					   if (curr[k]!=null){	
					
					// Each page shows base to target, the one-unit ratio and the converted amount.
					// For example a Dollars base with a Pounds target gives
					// 1xDollars=0.5579Pounds.
					result.append(country.getText() + " TO " + mulCont[k]
							+ "\n\n"); // ***** appending text to the main form
					result.append("1x" + currency.getText() + "=" + mulBaseOne[k]
							+ curr[k]);

					result.append(mulValue.getString() + "x" + currency.getText()
							+ "=" + exvalue[k] + curr[k]);

					MathFP.toFP(mulValue.getString());
					display.setCurrent(result);

					   }} catch (Exception e) {}
				display.setCurrent(result);

			}
			// /details Ok
			if (c == detailsOk) {
				display.setCurrent(screen);
			}
			// next
			if (c == next) {

				// Mirrors back, moving one forward. At k equal to end, Next is removed and Back
				// and Cancel stay.
				try {
					result.deleteAll();
					result.removeCommand(exit);
					k = k + 1; // ***** incriment the k by 1 to get the next result
					if (k < end)// *****for enabling next button
						result.addCommand(next);
					if (k > 0)// *****for enabling back button
						result.addCommand(back);
					if (k == 0)// *****Disabling back button for 1st select
					{
						result.addCommand(next);
						result.removeCommand(back);
					}
					if (k == end) // ***** Disabling next button for last point
					{
						result.addCommand(back);
						result.removeCommand(next);
					}

					if (k != 0 && k != end) {
						result.removeCommand(exit);
					}
					else
						result.addCommand(exit);

					if ( curr[k]!=null){	
					result.append(country.getText() + " TO " + mulCont[k]
							+ "\n\n"); // ***** appending text to the main form
					result.append("1x" + currency.getText() + "=" + mulBaseOne[k]
							+ curr[k]);

					result.append(mulValue.getString() + "x" + currency.getText()
							+ "=" + exvalue[k] + curr[k]);

					MathFP.toFP(mulValue.getString());
					display.setCurrent(result);

					   }} catch (Exception e) {}
				display.setCurrent(result);

			}

			// /select country
			if (c == chooseBase || c == exit) {

				// Copies the exclusive selection into the main-form labels and into a details form
				// whose rate field can be edited. That field, rate11, is the base rate convert
				// later divides by.
				try {

					form1.deleteAll();
					symbol.setText(symbol1[mulcon1.getSelectedIndex()]);
					country.setText(countryar[mulcon1.getSelectedIndex()]);
					currency.setText(currency1[mulcon1.getSelectedIndex()]);
					rate.setText(rate1[mulcon1.getSelectedIndex()]);
					

					symbol11.setText(symbol1[mulcon1.getSelectedIndex()]);
					country1.setText(countryar[mulcon1.getSelectedIndex()]);
					currency11 = new StringItem("Currency", currency1[mulcon1
					                          					.getSelectedIndex()]);
					// rate11 is replaced on each pick, so an edit made in an earlier details form
					// is dropped.
					rate11 = new TextField("Rate",
							rate1[mulcon1.getSelectedIndex()].trim(), 12,
							TextField.NON_PREDICTIVE);
					form1.append(country1);
					form1.append(currency11);
					form1.append(symbol11);
					form1.append(rate11);

					MathFP.toFP(rate11.getString());
					// detailsOk's handler returns to the main form, so Ok on the details form goes
					// back there.
					form1.addCommand(detailsOk);
					form1.removeCommand(ratesOk);
					display.setCurrent(form1);

				} catch (Exception e) {
					Alert alert = new Alert("Warning",
							"Please select the country from the list!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
				}

				
				// The main screen gets the base labels. Cancel on a result returns to it; after Ok on
				// the base list form1 stays, so its rate can be edited, and its Ok returns.
				screen.deleteAll();
				screen.append(country);
				screen.append(currency);
				screen.append(symbol);
				screen.append(rate);
				screen.append(strItem1);
				screen.append(mulValue);
				screen.append(mulstrItem1);

				if (c == exit)
					display.setCurrent(screen);

			}
			// Works in two passes. The first fills form1 with a rate field for each selected
			// target; the second computes every result, stores it at k and shows the first page.
			if (c == convert) {


				form1.deleteAll();
				result.deleteAll();
				// Reset so that the first selected target fills slot 0. Slot 0 is emptied, so that with
				// no target selected the check below finds it null.
				k = -1;
				mulCont[0] = null;

				// The amount must be positive. Zero or a negative value ends the command here with
				// a warning.
				if (MathFP.toFP(mulValue.getString().trim()) <=0  || mulValue.getString() == null) {
					Alert alert = new Alert("Warning",
						"Please select the country from the list!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
					return;
				}

				try {
					if (MathFP.toFP(mulValue.getString().trim()) <=0 ||mulValue.getString() == null ||symbol.getText()==null) {
						Alert alert = new Alert("Warning",
							"Please select the country from the list!", null,
								AlertType.WARNING);
						alert.setTimeout(Alert.FOREVER);
						display.setCurrent(alert);
					}
				form1.deleteAll();
				form1.addCommand(backToScreen);
				// getSelectedFlags fills one flag per list entry, so selected.length equals the
				// list size however many entries are ticked.
				boolean[] selected = new boolean[con.size()];
				con.getSelectedFlags(selected);

				if ((MathFP.toFP(mulValue.getString().trim()) <=0 || mulValue.getString() == null) ||
						(selected.length <=0)  ) {
					Alert alert = new Alert("Warning",
						"Please select the country from the list!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
				}
				for (int i = 0; i < selected.length; i++) {
					if (selected[i]) {

						dispCurrency1[i].setText(symbol1[i]);
						dispCountry[i].setText(countryar[i]);
						dispCurrency[i] = new StringItem("Currency", currency1[i]);
						// Shows the stored table rate of each target. The computation below reads
						// rate1[i], not these fields.
						getrate[i] = new TextField("Rate",
								rate1[i], 12, TextField.NON_PREDICTIVE);
						getrate[i].setString(rate1[i]);
						form1.append(dispCountry[i]);
						form1.append(dispCurrency[i]);
						form1.append(dispCurrency1[i]);
						form1.append(getrate[i]);
						form1.addCommand(ratesOk);
						form1.removeCommand(detailsOk);

					}
				}

				display.setCurrent(form1);

		} catch (Exception e) {
				form1.addCommand(backToScreen);
				Alert alert = new Alert("Warning",
						"Fill all the fields!", null,
						AlertType.WARNING);
				alert.setTimeout(Alert.FOREVER);
				display.setCurrent(alert);
			}

			// Convert
			result.deleteAll();

			try {

				boolean[] selected = new boolean[con.size()];
				con.getSelectedFlags(selected);

				for (int i = 0; i < selected.length; i++) {
					if (selected[i]) {
						k++; // *****incriment k to fill the arrays in increasing order
						curr[k] = currency1[i]; // *****assigning value at k position
						mulCont[k] = countryar[i];

						// The target rate passes through a TextField limited to 12 characters. A
						// longer rate text makes the constructor throw, and the outer catch shows
						// the select-country warning.
						exr = new TextField(
								"Exp", rate1[i], 12,
								TextField.NON_PREDICTIVE);
						exrate[k] = exr.getString().trim();
						baserate[k] = rate11.getString();
						basevalue[k] = mulValue.getString().trim();

						if (MathFP.toFP(mulValue.getString().trim()) <=0 || mulValue.getString() == null) {
						Alert alert = new Alert("Warning",
							"Fill all the fields!", null,
								AlertType.WARNING);
						alert.setTimeout(Alert.FOREVER);
						display.setCurrent(alert);
						}

						String ratio = exrate[k];
						String ratio1 = baserate[k];
						String basevalue1 = basevalue[k];
						// The ratio is target rate divided by base rate, kept to four decimals.
						// Base GBP 0.5579 and target USD 1.0000 give about 1.79243, kept as
						// 1.7924.
						String tempstring =MathFP.toString(MathFP.div(MathFP.toFP(ratio), MathFP.toFP(ratio1)) );
						String ret = "";
						int count1 = tempstring.indexOf(".");
						String str1 = tempstring.substring(count1 + 1);
						String str2 = tempstring.substring(0, count1 + 1);
						// keep at most four decimals of the ratio
						if (str1.length() > 4) {
							str1 = str1.substring(0, 4);

						}
						ret = str2 + str1;
						// The cut ratio text is parsed back, so the amount comes from the
						// four-decimal ratio the user sees. With 1.7924 and an amount of 100 it is
						// 179.24.
						long ratio2 = MathFP.toFP(ret);
						long value1 = MathFP.mul(ratio2,MathFP.toFP(basevalue1));

						// for ratio
						mulBaseOne[k] = ret;

						String tempstring1 = MathFP.toString(value1);
						String ret3 = "";

						int count6 = tempstring1.indexOf(".");
						String str5 = tempstring1.substring(count6+1);
						String str6 = tempstring1.substring(0, count6+1);
						// keep at most two decimals of the value
						if(str5.length()> 2)
						{
							str5 = str5.substring(0,2);
						}
						ret3 = str6 + str5;

						exvalue[k] = ret3;

						}
					}

				// end is the last slot filled: 1 with two targets, 0 with one, and -1 with none. k
				// then moves to the first page.
				end = k;
				k = 0;
				// With no target ticked, mulCont[0] is still null from the reset, so calling
				// equals on it throws and the outer catch shows the select-country warning. An
				// empty base country label shows the fill-fields warning instead.
				if ((mulCont[k].equals(null))||(mulCont[k].trim().equals(null)) ||
						(mulBaseOne[k].equals(null))|| (symbol.getText().trim().equals(null))||currency.getText()==null|| country.getText().trim().equals(""))

				{
					Alert alert = new Alert("Warning",
							"Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);
					return;

				}
				result.append(country.getText() + " TO " + mulCont[k] + "\n\n"); // *****
				// appending text
				// to the main
				// form
				result.append("1" + currency.getText() + "=" + mulBaseOne[k]
						+ curr[k] + "\n");

				try {

					// ******appending text to the main form
					result.append(mulValue.getString() + "x" + currency.getText() + "="
							+ exvalue[k] + curr[k]);
				}
				catch (Exception e) {
					Alert alert = new Alert("Warning",
							"Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}
				result.removeCommand(next);
				result.removeCommand(back);
				result.removeCommand(exit);
				if (end > 0) // ***** next button only when there is more than one result
					result.addCommand(next);

				// A new Cancel command of EXIT type replaces exit. The handler tests c == exit, so
				// this new object is what the result form's Cancel now matches.
				exit = new Command("Cancel", Command.EXIT, 1);
				result.addCommand(exit);
				display.setCurrent(result);

				} catch (Exception e) {

					Alert alert = new Alert("Warning ",
							"Please select the country from the list!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}

			}

		}

		/**
		 * set2 opens the multi-select target list with convert; set1 opens the exclusive base list
		 * with chooseBase.
		 */
		public void commandAction(Command c, Item item) {
			// Commands:set2,set1

			if (c == set2) {
				// multi is cleared first because con or mulcon1 may still be on it, and an Item
				// can sit in only one Form.
				multi.deleteAll();
				multi.append(con);
				multi.addCommand(exitCommand);
				// Removing a command that is not on the form has no effect in MIDP, so this swap
				// works whichever list was shown before.
				multi.removeCommand(chooseBase);
				multi.addCommand(convert);
				multi.setCommandListener(this);

				display.setCurrent(multi);
				try {
					if (rate.getText() == "") {
						Alert alert = new Alert("Warning",
								"Fill all the fields!", null,
								AlertType.WARNING);
						alert.setTimeout(Alert.FOREVER);
						display.setCurrent(alert);

					}

				} catch (Exception e) {
					Alert alert = new Alert("Warning",
							"Fill all the fields!", null,
							AlertType.WARNING);
					alert.setTimeout(Alert.FOREVER);
					display.setCurrent(alert);

				}
			}

			if (c == set1) {
				multi.deleteAll();
				multi.append(mulcon1);
				multi.addCommand(exitCommand);
				// Swaps convert for chooseBase, so Ok on this list sets the base instead of
				// starting a conversion.
				multi.removeCommand(convert);
				multi.addCommand(chooseBase);
				multi.setCommandListener(this);
				display.setCurrent(multi);

			}

		}
	}
}
