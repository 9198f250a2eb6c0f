// Stand-in for the phone's M3G renderer (JSR 184), which no registry serves: only what the game
// calls. Nothing is rendered, so the camera keeps no transform.
package javax.microedition.m3g;

public class Camera extends Object3D {
	public void setTranslation(float x, float y, float z) {
	}

	public void setOrientation(float angle, float ax, float ay, float az) {
	}

	public void postRotate(float angle, float ax, float ay, float az) {
	}

	public void translate(float x, float y, float z) {
	}
}
