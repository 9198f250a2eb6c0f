import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
	@Test
	public void theLastEntryOfTheMainMenuEndsTheMidlet() {
		Game.mainMenu();
		Game.choose(4);
		Game.await("the host is back at its launcher", () -> MIDletBridge.getMIDletContext().isLauncher());
	}
}
