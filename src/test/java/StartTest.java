/*
 * Starts the host, checks the intro at status 0, and checks that fire leads to the main menu with
 * the cursor on entry 0.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {
	@Test
	public void theHostStartsTheGameAndFireLeadsFromTheIntroToTheMainMenu() {
		PaintCanvas canvas = Game.start();
		assertEquals(0, canvas.gamestatus);
		Game.tap(Canvas.KEY_NUM5);
		Game.await("the main menu", () -> canvas.gamestatus == 1);
		assertEquals(0, canvas.select);
	}
}
