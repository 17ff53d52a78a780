import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;

public class DataTest {
	@Before
	public void startApp() {
		start();
	}

	@Test
	public void importStoresDefaultRates() {
		menu("Single");
		button("Import", 0);
		// The only StringItem text on the form after Import is the success message.
		assertEquals("Record has been successfully loaded to the mobile|", texts());
		press("Ok");
		assertEquals("SingleCurency", current().getTitle());
		press("Cancel");
		// A new screen reads the rates back from the store: no Import any more.
		menu("Single");
		browse(0, "Europe");
		assertEquals("0.8210", field("Rate").getString());
	}

	@Test
	public void updateSavesBaseRate() {
		importRates("Single");
		browse(0, "Europe");
		field("Rate").setString("0.9000");
		// Kept before Update, because the alert replaces the details form as the current screen
		// and Ok must still be pressed on the form.
		Displayable details = current();
		press("Update");
		assertEquals("Record has been successfully updated", ((Alert) current()).getString());
		press(details, "Ok");
		press("Cancel");
		menu("Multiple");
		button("Browse Country", 0);
		pick(new String[] { "Europe" });
		press("Ok ");
		press("Ok");
		// The multiple screen shows the rate as a StringItem, not a TextField, so item() is used
		// with a cast instead of field().
		assertEquals("0.9000", ((StringItem) item("Rate")).getText());
	}

	@Test
	public void updateOnExchangeSideSavesExchangeRate() {
		importRates("Single");
		browse(0, "Europe");
		press("Ok");
		browse(1, "United Kingdom");
		field("Rate").setString("0.6000");
		Displayable details = current();
		press("Update");
		press(details, "Ok");
		press("Cancel");
		menu("Single");
		browse(0, "United Kingdom");
		assertEquals("0.6000", field("Rate").getString());
	}
}
