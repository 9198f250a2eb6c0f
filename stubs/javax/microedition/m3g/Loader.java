// Stand-in for the phone's M3G renderer (JSR 184), which no registry serves: only what the game
// calls. It reads no scene: a resource that is there gives one empty World with a Camera as its
// active camera.
package javax.microedition.m3g;

import java.io.IOException;
import java.io.InputStream;

public class Loader {
	public static Object3D[] load(String name) throws IOException {
		InputStream in = Loader.class.getResourceAsStream(name);
		if (in == null) {
			throw new IOException("resource not found: " + name);
		}
		in.close();
		return new Object3D[] { new World() };
	}
}
