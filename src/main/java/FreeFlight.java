import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet that the phone starts. It shows the game canvas, which runs the game on its own thread.
 */
public class FreeFlight extends MIDlet {
	private PaintCanvas canvas;

	public void startApp() {
		// The canvas is made only once, so a later startApp shows the same canvas again.
		if (canvas == null) {
			canvas = new PaintCanvas(this);
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	public void pauseApp() {
	}

	public void destroyApp(boolean unconditional) {
		canvas.destroy();
		notifyDestroyed();
	}
}
