/*
 * Checks the main menu's two entries, that Exit on the single screen returns to that same menu,
 * and that Single still opens the single screen after Multiple was used.
 */
import static javax.microedition.lcdui.Phone.*;
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.List;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	@Before
	public void startApp() {
		start();
	}

	@Test
	public void singleOnEmptyStoreOffersImportAndExitReturnsToMenu() {
		List menu = (List) current();
		assertEquals("CurrencyConverter", menu.getTitle());
		assertEquals("Single", menu.getString(0));
		assertEquals("Multiple", menu.getString(1));
		menu("Single");
		// item() throws an AssertionError when no such item exists, so this line asserts that
		// Import is offered on an empty store.
		item("Import");
		press("Exit");
		assertEquals(menu, current());
	}

	@Test
	public void singleAfterMultipleOpensSingleScreen() {
		importRates("Multiple");
		assertEquals("MultipleCurency", current().getTitle());
		press("Cancel");
		menu("Single");
		assertEquals("SingleCurency", current().getTitle());
	}
}
