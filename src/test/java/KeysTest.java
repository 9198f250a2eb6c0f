/*
 * Calls the canvas's key callbacks directly, each just after a frame ends, and reads the
 * gameAction name and keyCode they leave for the loop. Press and repeat set a per-key action, and
 * release of a listed key sets the empty one.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class KeysTest {
	PaintCanvas canvas = Game.start();

	/** Calls a key callback between two frames, so that the loop does not act on it. */
	private String after(Runnable callback) {
		// Waiting for a frame end gives the callback and the read a full frame interval before the
		// loop can act on the action.
		Game.frame();
		callback.run();
		return canvas.gameAction;
	}

	@Test
	public void pressRepeatAndReleaseSetTheActionThatTheLoopReads() {
		int[] keys = { Canvas.KEY_NUM5, Canvas.KEY_NUM4, Canvas.KEY_NUM6, Canvas.KEY_NUM2, Canvas.KEY_NUM8,
				Canvas.KEY_NUM1, Canvas.KEY_NUM3, Canvas.KEY_NUM7, Canvas.KEY_NUM9, Canvas.KEY_POUND, Canvas.KEY_STAR,
				Canvas.KEY_NUM0 };
		// Key 9 gives the action "0" and key 0 gives "9"; keys 3, 7, # and * keep their own
		// symbol.
		String[] actions = { "Огонь", "Влево", "Вправо", "Вверх", "Вниз", "1", "3", "7", "0", "#", "*", "9" };
		// key 1 is this device's GAME_A, which counts as fire when it repeats
		String[] repeated = { "Огонь", "Влево", "Вправо", "Вверх", "Вниз", "Огонь", "3", "7", "0", "#", "*", "9" };
		for (int i = 0; i < keys.length; i++) {
			int key = keys[i];
			assertEquals(actions[i], after(() -> canvas.keyPressed(key)));
			assertEquals(key, canvas.keyCode);
			assertEquals(repeated[i], after(() -> canvas.keyRepeated(key)));
			assertEquals("Пустой", after(() -> canvas.keyReleased(key)));
		}
		// The device's own code for the UP game action gives the same action as key 2.
		int up = canvas.getKeyCode(Canvas.UP);
		assertEquals("Вверх", after(() -> canvas.keyPressed(up)));
		assertEquals("Пустой", after(() -> canvas.keyReleased(up)));
	}

	@Test
	public void onlyTheListedKeysResetTheAction() {
		// A code outside the list, such as this soft key, leaves fire set when released. Releasing
		// key 4 clears the action although key 4 was never pressed.
		int softKey = -6;
		assertEquals("Огонь", after(() -> {
			canvas.keyPressed(Canvas.KEY_NUM5);
			canvas.keyPressed(softKey);
			canvas.keyReleased(softKey);
		}));
		assertEquals("Пустой", after(() -> canvas.keyReleased(Canvas.KEY_NUM4)));
	}
}
