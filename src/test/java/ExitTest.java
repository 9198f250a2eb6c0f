/*
 * Exits through the last main-menu entry, then waits until the host is back at its launcher and no
 * thread is still running the canvas's run loop. The launcher must still be current after that
 * wait, so the game has not restarted.
 */
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;

public class ExitTest {
	@Test
	public void theLastEntryOfTheMainMenuEndsTheMidletAndItsLoop() {
		Game.mainMenu();
		Game.choose(4);
		Game.await("the host is back at its launcher", () -> {
			MIDletContext context = MIDletBridge.getMIDletContext();
			return context != null && context.isLauncher();
		});
		// The launcher is read before waiting for the loop to end, so any later change of context
		// fails the final check.
		MIDletContext launcher = MIDletBridge.getMIDletContext();
		Game.await("the game's loop has ended", () -> Thread.getAllStackTraces().values().stream()
				.flatMap(Arrays::stream)
				.noneMatch(frame -> frame.getClassName().equals("PaintCanvas") && frame.getMethodName().equals("run")));
		assertSame(launcher, MIDletBridge.getMIDletContext());
	}
}
