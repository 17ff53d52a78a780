import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. Its main menu opens the single or the multiple conversion, and every Exit and
 * Cancel in Currency comes back here through start().
 */
public class CurrencyConverter extends MIDlet implements CommandListener {
	private Command exitCommand;
	private List menu;

	public CurrencyConverter() {
		exitCommand = new Command("Exit", Command.EXIT, 1);
		// An IMPLICIT list reports a choice as List.SELECT_COMMAND, and commandAction reads index
		// 0 as Single and any other index as Multiple, so the entry order matters.
		menu = new List("CurrencyConverter", Choice.IMPLICIT, new String[] {
				"Single", "Multiple" }, null);
		menu.addCommand(exitCommand);
		menu.setCommandListener(this);
	}

	public void startApp() {
		start();
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
	}

	/**
	 * Shows the main menu.
	 */
	public void start() {
		// The same List is shown each time, so Exit and Cancel in Currency land on this exact menu
		// object.
		Display.getDisplay(this).setCurrent(menu);
	}

	public void commandAction(Command c, Displayable d) {
		if (c == exitCommand) {
			destroyApp(true);
			notifyDestroyed();
		}
		// Exit never equals SELECT_COMMAND, so this test simply fails after Exit.
		if (c == List.SELECT_COMMAND) {
			if (menu.getSelectedIndex() == 0) {
				// MULTI stays 1 once Multiple was used, so it is reset for the single screen.
				Currency.MULTI = 0;
				new Currency(this).start();
			} else
				new Currency(this, 1).start();
		}
	}
}
