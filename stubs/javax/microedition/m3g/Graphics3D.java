// Stand-in for the phone's M3G renderer (JSR 184), which no registry serves: only what the game
// calls. render clears the bound target to black, as a world with no background does, and draws
// nothing else.
package javax.microedition.m3g;

import javax.microedition.lcdui.Graphics;

public class Graphics3D {
	private static final Graphics3D INSTANCE = new Graphics3D();
	private Graphics target;

	public static Graphics3D getInstance() {
		return INSTANCE;
	}

	public void bindTarget(Object target) {
		this.target = (Graphics) target;
	}

	public void render(World world) {
		// With no target bound this throws NullPointerException, where M3G throws
		// IllegalStateException.
		target.setColor(0, 0, 0);
		target.fillRect(target.getClipX(), target.getClipY(), target.getClipWidth(), target.getClipHeight());
	}

	public void releaseTarget() {
		target = null;
	}
}
