/*
 * Drives the converter through the Phone helpers and checks what the user would see: converted
 * values, tickers, result pages, the commands on each page and the warnings. Each test first
 * imports the default rates and then either uses convert for the single screen or builds a
 * multiple conversion step by step.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.Before;
import org.junit.Test;

public class ConversionTest {
	/**
	 * Runs before every test, so each one begins at the main menu of a fresh MIDlet with an empty
	 * record store.
	 */
	@Before
	public void startApp() {
		start();
	}

	/**
	 * On the single screen: base, exchange and value, then Convert.
	 */
	private static void convert(String base, String exchange, String value) {
		importRates("Single");
		// The index picks which Browse Country button is pressed: 0 is the first on the form
		// (base) and 1 the second (exchange).
		browse(0, base);
		press("Ok");
		browse(1, exchange);
		press("Ok");
		field("Value").setString(value);
		press("Convert");
	}

	@Test
	public void singleConversion() {
		convert("Europe", "United Kingdom", "100");
		assertEquals("67.95", field("Converted Value").getString());
		assertEquals("100EUR=67.95GBP", current().getTicker().getString());
	}

	@Test
	public void multipleConversion() {
		importRates("Multiple");
		button("Browse Country", 0);
		pick(new String[] { "United States" });
		// The trailing space matters: press matches labels exactly, so "Ok " and "Ok" are
		// different commands.
		press("Ok ");
		press("Ok");
		field("Value").setString("10");
		button("MultiCurrency", 0);
		pick(new String[] { "United Kingdom", "Japan", "India" });
		press("Ok ");
		assertEquals("United States TO United Kingdom\n\n|1Dollars=0.5579Pounds\n|10xDollars=5.57Pounds|",
				texts());
		// commands() sorts the labels, so this order is alphabetical and not the order on screen.
		assertEquals("Cancel|Next|", commands());
		press("Next");
		assertEquals("United States TO Japan\n\n|1xDollars=109.835Yen|10xDollars=1098.35Yen|", texts());
		assertEquals("Back|Next|", commands());
		press("Next");
		assertEquals("United States TO India\n\n|1xDollars=45.845Rupees|10xDollars=458.45Rupees|", texts());
		assertEquals("Back|Cancel|", commands());
		press("Cancel");
		assertEquals("MultipleCurency", current().getTitle());
		// With every target unticked, a warning comes instead of the last result.
		button("MultiCurrency", 0);
		ChoiceGroup targets = (ChoiceGroup) ((Form) current()).get(0);
		// A new boolean array is all false, so every target is unticked before Ok is pressed.
		targets.setSelectedFlags(new boolean[targets.size()]);
		press("Ok ");
		assertEquals("Please select the country from the list!", ((Alert) current()).getString());
	}

	@Test
	public void convertWithEmptyValueWarnsUntilDismissed() {
		convert("Europe", "United Kingdom", "");
		Displayable warning = current();
		assertEquals("Fill all the fields!", ((Alert) warning).getString());
		// Presses OK on the alert captured above, so the press still reaches it even if another
		// screen is now current.
		press(warning, "OK");
		assertEquals("SingleCurency", current().getTitle());
	}

	@Test
	public void multipleWithoutBaseCountryWarns() {
		importRates("Multiple");
		field("Value").setString("10");
		button("MultiCurrency", 0);
		// No base rate yet: a warning comes first, over the list of targets.
		press("OK");
		pick(new String[] { "Japan" });
		press("Ok ");
		assertEquals("Please select the country from the list!", ((Alert) current()).getString());
	}

	@Test
	public void turkeyConverts() {
		convert("United States", "Turkey", "2");
		assertEquals("2USD=3052580.0TRL", current().getTicker().getString());
	}
}
