package javax.microedition.lcdui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Test helper: starts the MIDlet headless and presses what a user presses, as a phone does
 * (commands through the screen's listener, StringItem buttons through Item.select()). It lives in
 * this package because select(), getCommands() and getCommandListener() are package-private.
 */
public class Phone {
	/**
	 * Starts a fresh MIDlet with an empty record store.
	 */
	public static void start() {
		Headless.main(new String[] { "CurrencyConverter" });
	}

	/**
	 * From the main menu, opens entry on an empty store, imports the default rates and presses
	 * Ok, which opens the conversion screen.
	 */
	public static void importRates(String entry) {
		menu(entry);
		button("Import", 0);
		press("Ok");
	}

	/**
	 * On the single screen, picks country with the n-th Browse Country; its details are shown.
	 */
	public static void browse(int n, String country) {
		button("Browse Country", n);
		pick(new String[] { country });
		press("Ok");
	}

	/**
	 * The screen shown, once every setCurrent made so far has taken effect on the event thread.
	 */
	public static Displayable current() {
		Display display = Display.getDisplay(MIDletBridge.getCurrentMIDlet());
		final CountDownLatch done = new CountDownLatch(1);
		display.callSerially(new Runnable() {
			public void run() {
				done.countDown();
			}
		});
		try {
			// The timeout makes a stuck event thread fail the test instead of hanging it.
			if (!done.await(10, TimeUnit.SECONDS))
				throw new AssertionError("the event thread did not answer");
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
		return display.getCurrent();
	}

	public static void press(String label) {
		press(current(), label);
	}

	/**
	 * Presses the command labelled label on d, which may no longer be the screen shown.
	 */
	public static void press(Displayable d, String label) {
		// The listener is called on the test thread, not the event thread, as current() is.
		for (int i = 0; i < d.getCommands().size(); i++) {
			Command c = (Command) d.getCommands().elementAt(i);
			if (c.getLabel().equals(label)) {
				// Only the first command with an exactly equal label is pressed.
				d.getCommandListener().commandAction(c, d);
				return;
			}
		}
		throw new AssertionError("no command '" + label + "' on " + d.getTitle());
	}

	/**
	 * Chooses an entry of the main menu.
	 */
	public static void menu(String entry) {
		List menu = (List) current();
		// With no matching entry, the selection stays as it was and the select still fires.
		for (int i = 0; i < menu.size(); i++)
			if (menu.getString(i).equals(entry))
				menu.setSelectedIndex(i, true);
		menu.getCommandListener().commandAction(List.SELECT_COMMAND, menu);
	}

	/**
	 * Presses the n-th (from 0) StringItem button labelled label on the form shown.
	 */
	public static void button(String label, int n) {
		Form form = (Form) current();
		for (int i = 0; i < form.size(); i++) {
			Item item = form.get(i);
			// n counts down only on matching buttons: n = 1 presses the second "Browse Country".
			if (item instanceof StringItem && label.equals(item.getLabel()) && n-- == 0) {
				item.select();
				return;
			}
		}
		throw new AssertionError("no button '" + label + "' on " + form.getTitle());
	}

	/**
	 * Ticks the named countries in the chooser on the form shown.
	 */
	public static void pick(String[] countries) {
		// The chooser is taken to be the form's first item; anything else throws
		// ClassCastException.
		ChoiceGroup chooser = (ChoiceGroup) ((Form) current()).get(0);
		for (int k = 0; k < countries.length; k++)
			for (int i = 0; i < chooser.size(); i++)
				if (chooser.getString(i).equals(countries[k]))
					chooser.setSelectedIndex(i, true);
	}

	/**
	 * The first item on the form shown whose label, trimmed, is label.
	 */
	public static Item item(String label) {
		Form form = (Form) current();
		for (int i = 0; i < form.size(); i++)
			if (form.get(i).getLabel() != null && form.get(i).getLabel().trim().equals(label))
				return form.get(i);
		throw new AssertionError("no item '" + label + "' on " + form.getTitle());
	}

	public static TextField field(String label) {
		return (TextField) item(label);
	}

	/**
	 * The labels of the commands on the screen shown, in alphabetical order.
	 */
	public static String commands() {
		Displayable d = current();
		java.util.List<String> labels = new java.util.ArrayList<String>();
		for (int i = 0; i < d.getCommands().size(); i++)
			labels.add(((Command) d.getCommands().elementAt(i)).getLabel());
		// Sorting makes the result independent of the order the commands were added.
		java.util.Collections.sort(labels);
		String all = "";
		for (String label : labels)
			all += label + "|";
		return all;
	}

	/**
	 * The texts of the form shown, labels left out.
	 */
	public static String texts() {
		Form form = (Form) current();
		String all = "";
		for (int i = 0; i < form.size(); i++)
			if (form.get(i) instanceof StringItem)
				all += ((StringItem) form.get(i)).getText() + "|";
		return all;
	}
}
