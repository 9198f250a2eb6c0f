/*
 * Walks the main menu's cursor and entries and the help and about pages by keys.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MenuTest {
	PaintCanvas canvas = Game.start();

	@Test
	public void theCursorWrapsAndEachEntryLeadsToItsScreen() {
		Game.mainMenu();
		assertEquals(0, canvas.select);
		Game.tap(Canvas.KEY_NUM2);
		// Key 2 from entry 0 wraps to 4 and key 8 from 4 wraps to 0.
		assertEquals(4, canvas.select);
		Game.tap(Canvas.KEY_NUM8);
		assertEquals(0, canvas.select);
		// Entries 0 to 3 lead to status 2, 3, 8 and 9.
		int[] screen = { 2, 3, 8, 9 };
		for (int entry = 0; entry < 4; entry++) {
			Game.mainMenu();
			Game.choose(entry);
			int status = screen[entry];
			Game.await("the screen of entry " + entry, () -> canvas.gamestatus == status);
		}
	}

	@Test
	public void fireTurnsTheHelpAndAboutPagesAndTheLastFadesBack() {
		// Help has four pages and about has three. Fire steps slideshow one page at a time, and
		// the last page returns to the main menu without fire.
		int[] pages = { 4, 3 };
		for (int entry = 2; entry <= 3; entry++) {
			Game.mainMenu();
			Game.choose(entry);
			Game.await("the first page", () -> canvas.gamestatus >= 8 && canvas.intro == 0);
			for (int page = 1; page < pages[entry - 2]; page++) {
				assertEquals(page - 1, canvas.slideshow);
				Game.tap(Canvas.KEY_NUM5);
				assertEquals(page, canvas.slideshow);
			}
			Game.await("the main menu", () -> canvas.gamestatus == 1);
		}
	}
}
