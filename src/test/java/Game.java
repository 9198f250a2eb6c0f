import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts FreeFlight in MicroEmulator's Headless host, once per JVM, and drives its canvas by keys.
 * The game's loop runs a frame every 70 ms on its own thread and colorblink changes at the end of
 * each frame, so a key pressed and released at two frame ends is read by exactly one frame.
 */
class Game {
	/**
	 * Every await and repeat fails after 30 seconds.
	 */
	static final long TIMEOUT = 30000;
	static PaintCanvas canvas;

	interface Condition {
		boolean holds();
	}

	/**
	 * This is synchronized so that test classes starting together share a single host.
	 */
	static synchronized PaintCanvas start() {
		if (canvas == null) {
			// The system class loader lets the instanceof check and the cast below match the
			// tests' own PaintCanvas class.
			Thread host = new Thread(() -> Headless.main(new String[] { "--usesystemclassloader", "FreeFlight" }));
			// As a daemon thread, the host does not keep the JVM alive once the tests end.
			host.setDaemon(true);
			host.start();
			await("the canvas is shown", () -> {
				MIDlet midlet = MIDletBridge.getCurrentMIDlet();
				return midlet != null && Display.getDisplay(midlet).getCurrent() instanceof PaintCanvas;
			});
			canvas = (PaintCanvas) Display.getDisplay(MIDletBridge.getCurrentMIDlet()).getCurrent();
		}
		return canvas;
	}

	static void await(String what, Condition condition) {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!condition.holds()) {
			assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
			try {
				// The condition is polled every millisecond.
				Thread.sleep(1);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Repeats a step until the condition holds. */
	static void repeat(String what, Runnable step, Condition done) {
		long end = System.currentTimeMillis() + TIMEOUT;
		// The condition is checked before each step, so zero steps run if it already holds.
		while (!done.holds()) {
			assertTrue("timed out on the way to " + what, System.currentTimeMillis() < end);
			step.run();
		}
	}

	/** Waits for the end of the next frame. */
	static void frame() {
		int blink = canvas.colorblink;
		await("a frame ends", () -> canvas.colorblink != blink);
	}

	static void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** Presses a key for exactly one frame, then lets one more frame pass. */
	static void tap(int keyCode) {
		// This first frame puts the press between two frame ends. The last frame lets the loop act
		// on the release.
		frame();
		canvas.keyPressed(keyCode);
		frame();
		canvas.keyReleased(keyCode);
		frame();
	}

	/** Holds a key until the condition holds. */
	static void hold(int keyCode, String what, Condition condition) {
		frame();
		canvas.keyPressed(keyCode);
		try {
			await(what, condition);
		} finally {
			// The key is released even on a timeout, so it cannot stay held into the next test.
			canvas.keyReleased(keyCode);
		}
	}

	/** Moves a five-entry menu's cursor to the entry and fires it. */
	static void choose(int entry) {
		// Key 8 moves the cursor down one entry and wraps from the last entry to the first.
		repeat("entry " + entry, () -> tap(Canvas.KEY_NUM8), () -> canvas.select == entry);
		tap(Canvas.KEY_NUM5);
	}

	/** Brings the game to its main menu from any screen, by keys. */
	static void mainMenu() {
		start();
		repeat("the main menu", () -> {
			int status = canvas.gamestatus;
			// Statuses 10 to 89 are flight: 10 is free flight and 10 + n is lesson n.
			if (status >= 10 && status < 90) {
				// a lesson step that locks the controls is skipped by fire
				tap(canvas.control == 1 ? Canvas.KEY_NUM9 : Canvas.KEY_NUM5);
			} else if (status == 98) {
				// On the pause menu, entry 0 is the one that leaves for the intro.
				repeat("Да", () -> tap(Canvas.KEY_NUM2), () -> canvas.select == 0);
				tap(Canvas.KEY_NUM5);
			} else if (status == 2 || status == 3) {
				// On the setup and the lesson menu, entry 4 leads back.
				choose(4);
				frames(12);
			} else {
				// The intro, the help and about pages and the crash screen all go on with fire.
				tap(Canvas.KEY_NUM5);
			}
		}, () -> canvas.gamestatus == 1);
		await("the menu has faded in", () -> canvas.intro == 0);
	}

	/** Sets a quick-flight row with the right key until the condition holds. */
	static void setRow(int row, Condition done) {
		repeat("row " + row, () -> tap(Canvas.KEY_NUM8), () -> canvas.select == row);
		// Key 6 steps the row's value forward and wraps at the end.
		repeat("the value of row " + row, () -> tap(Canvas.KEY_NUM6), done);
	}

	/** The quick-flight setup, from the main menu. */
	static void setup() {
		mainMenu();
		choose(0);
		await("the quick-flight setup", () -> canvas.gamestatus == 2);
	}

	/** Through the quick-flight setup to free flight. */
	static void fly(int plane, int pos, int wind, int winddir) {
		setup();
		setRow(0, () -> canvas.plane == plane);
		setRow(1, () -> canvas.pos == pos);
		setRow(2, () -> canvas.wind == wind);
		setRow(3, () -> canvas.winddir == winddir);
		choose(4);
		await("free flight", () -> canvas.gamestatus == 10);
	}

	/** Through the lesson menu to lesson 1 to 4. */
	static void lesson(int number) {
		mainMenu();
		choose(1);
		await("the lesson menu", () -> canvas.gamestatus == 3);
		// The lesson menu's entries 0 to 3 start lessons 1 to 4.
		choose(number - 1);
		await("lesson " + number, () -> canvas.gamestatus == 10 + number);
	}
}
