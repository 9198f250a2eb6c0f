// Stand-in for the phone's M3G renderer (JSR 184), which no registry serves: only what the game calls.
package javax.microedition.m3g;

public class Fog extends Object3D {
}
