import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Full-screen game canvas that loads the images, the 3D scene and the sounds, then drives its own
 * loop on a separate thread.
 */
class PaintCanvas extends Canvas implements Runnable {
	// SOUNDS
	InputStream is1, is2, is3;
	Player play1, play2, play3;
	Manager manager;
	// PANTALLA
	int width, height, widthh, heighth;
	float distance = 0f;
	int planeposY, heading;
	Font font;
	int fontw, fonth;
	/**
	 * Integer flags and counters, where 0 means off or the start state.
	 */
	int view = 0, stall = 0, overspeed = 0, shadow = 0, landing = 0;
	int intro = 150, introspeed = 16, slideshow = 0;
	int control = 0, msgcolorred = 0, msgcolorgreen = 0, msgcolorblue = 0;
	int colorblink = 0, select = 0, selection = 0, maxselect = 5;
	// CONTROLES
	int keyCode;
	String gameAction;
	// CONTROL DE VUELO
	float locationx = -327.0f, locationy = -690.0f, locationz = 0f, angle = 0f;
	float actualspeed = 250f, speed = 0f, pitch = 0f, bank = 0f, angolobirillo = 0f;
	String aircraftname = "n/a";
	float cruisespeed = 0f, stallspeed = 0f, idlespeed = 0f, maxspeed = 0f, turnrate = 2f;
	float rollrate = 2f, pitchrate = 2f, pitchlimit = 30f, rolllimit = 60f;
	float targetspeed = 100f, currentspeed = 0f, sinkfactor = 0f, gradiente = 1f, resistenza = 0.8f, vspeed = 0f;
	// DISPLAY & CAM
	Display dispcanva;
	Object3D[] root;
	World world;
	Camera cam;
	Fog fog;
	float inverter = 1f;
	// INSTRUMENTS & MESSAGES
	int plane = 1, speedi = 0, altitudei = 0, throttle = 0;
	int maxplanes = 4, pos = 1, wind = 1, winddir = 0;
	/**
	 * Default labels for takeoff position, wind and wind direction, which correspond to pos = 1,
	 * wind = 1 and winddir = 0.
	 */
	String positionstring = "\u0412\u0437\u043b\u0435\u0442\u043d\u0430\u044f", windstring = "\u041d\u0435\u0442", winddirstring = "\u0421\u0435\u0432\u0435\u0440";
	String speedstr = "", altitudestr = "", headstr = "0 deg", throttlestr = "\u0406\u0406\u0406\u0406";
	String messaggio1 = "", messaggio2 = "";
	// MODO GRAFICO
	int gamestatus = 0, crash = 0, touchdown = 0, counter = 0, standardtimer = 50;
	int planenow = 0, magic = 0;
	// IMAGES
	Image splash, splashnew, splashfire, splashselect, splashmenu, splashlessons, splashchallenges, glasscrack, iconairspeed,
			iconaltitude, iconheading, iconthrottle, magic1,
				magic2, magic3, c172, c1721, c1722,
				c1723, c1724, c1725, c1726, c172shadow, pitts, pitts1, pitts2,
				pitts3, pitts5, pitts6, pitts7, pittsshadow, p51,
				p511, p512, p513, p515, p516, p51shadow, f16, f161, f162, f163,
				f164, f165, f166, f16shadow;
	private FreeFlight freeflight;
		
	public PaintCanvas(FreeFlight freeflight) {

		this.freeflight = freeflight;
		dispcanva = Display.getDisplay(freeflight);
		width = this.getWidth();
		height = this.getHeight();
		// Half sizes are cached once here, so any later change in screen size is not picked up by
		// this class.
		widthh = width / 2;
		heighth = height / 2;
		// Horizontal spacing offset grows with screen width beyond 176 px, one unit per 8 px: a
		// 240 px wide screen gives (240-176)/8 = 8. Narrower screens would go negative, so the
		// value is clamped to 0 below.
		distance = width - 176;
		distance = distance / 8f;
		if (distance < 0) {
			distance = 0;
		}
		// Sprite row sits three quarters of the way down the screen: with height 320, heighth is
		// 160 and planeposY is 160 + 80 = 240.
		planeposY = heighth + (heighth / 2);
		// Full screen mode is set after the size has been read; getWidth and getHeight may report
		// the smaller non-full-screen area at this point.
		setFullScreenMode(true);

		try
		{
			splash = Image.createImage("/splash.png");
		} catch (IOException e) {}
		try
		{
			splashnew = Image.createImage("/splashnew.png");
		} catch (IOException e) {}

	
		// ---------- loading resources ------------------
		try {
			splashfire = Image.createImage("/splashfire.png");
		} catch (IOException e) {
		}
		try {
			splashselect = Image.createImage("/splashselect.png");
		} catch (IOException e) {
		}
		try {
			splashchallenges = Image.createImage("/splashchallenges.png");
		} catch (IOException e) {
		}
		try {
			splashlessons = Image.createImage("/splashlessons.png");
		} catch (IOException e) {
		}
		try {
			splashmenu = Image.createImage("/splashmenu.png");
		} catch (IOException e) {
		}
		try {
			glasscrack = Image.createImage("/glasscrack.png");
		} catch (IOException e) {
		}
		try {
			iconairspeed = Image.createImage("/airspeed.png");
		} catch (IOException e) {
		}
		try {
			iconaltitude = Image.createImage("/altitude.png");
		} catch (IOException e) {
		}
		try {
			iconheading = Image.createImage("/heading.png");
		} catch (IOException e) {
		}
		try {
			iconthrottle = Image.createImage("/throttle.png");
		} catch (IOException e) {
		}
		try {
			magic1 = Image.createImage("/magic1.png");
		} catch (IOException e) {
		}
		try {
			magic2 = Image.createImage("/magic2.png");
		} catch (IOException e) {
		}
		try {
			magic3 = Image.createImage("/magic3.png");
		} catch (IOException e) {
		}
		try {
			c172 = Image.createImage("/c172.png");
		} catch (IOException e) {
		}
		try {
			c1721 = Image.createImage("/c1721.png");
		} catch (IOException e) {
		}
		try {
			c1722 = Image.createImage("/c1722.png");
		} catch (IOException e) {
		}
		try {
			c1723 = Image.createImage("/c1723.png");
		} catch (IOException e) {
		}
		try {
			c1724 = Image.createImage("/c1724.png");
		} catch (IOException e) {
		}
		try {
			c1725 = Image.createImage("/c1725.png");
		} catch (IOException e) {
		}
		try {
			c1726 = Image.createImage("/c1726.png");
		} catch (IOException e) {
		}
		try {
			c172shadow = Image.createImage("/c172shadow.png");
		} catch (IOException e) {
		}
		try {
			pitts = Image.createImage("/Pitts.png");
		} catch (IOException e) {
		}
		try {
			pitts1 = Image.createImage("/Pitts1.png");
		} catch (IOException e) {
		}
		try {
			pitts2 = Image.createImage("/Pitts2.png");
		} catch (IOException e) {
		}
		try {
			pitts3 = Image.createImage("/Pitts3.png");
		} catch (IOException e) {
		}
		try {
			pitts5 = Image.createImage("/Pitts5.png");
		} catch (IOException e) {
		}
		try {
			pitts6 = Image.createImage("/Pitts6.png");
		} catch (IOException e) {
		}
		try {
			pitts7 = Image.createImage("/Pitts7.png");
		} catch (IOException e) {
		}
		try {
			pittsshadow = Image.createImage("/Pittsshadow.png");
		} catch (IOException e) {
		}
		try {
			p51 = Image.createImage("/p51.png");
		} catch (IOException e) {
		}
		try {
			p511 = Image.createImage("/p511.png");
		} catch (IOException e) {
		}
		try {
			p512 = Image.createImage("/p512.png");
		} catch (IOException e) {
		}
		try {
			p513 = Image.createImage("/p513.png");
		} catch (IOException e) {
		}
		try {
			p515 = Image.createImage("/p515.png");
		} catch (IOException e) {
		}
		try {
			p516 = Image.createImage("/p516.png");
		} catch (IOException e) {
		}
		try {
			p51shadow = Image.createImage("/p51shadow.png");
		} catch (IOException e) {
		}
		try {
			f16 = Image.createImage("/f16.png");
		} catch (IOException e) {
		}
		try {
			f161 = Image.createImage("/f161.png");
		} catch (IOException e) {
		}
		try {
			f162 = Image.createImage("/f162.png");
		} catch (IOException e) {
		}
		try {
			f163 = Image.createImage("/f163.png");
		} catch (IOException e) {
		}
		try {
			f164 = Image.createImage("/f164.png");
		} catch (IOException e) {
		}
		try {
			f165 = Image.createImage("/f165.png");
		} catch (IOException e) {
		}
		try {
			f166 = Image.createImage("/f166.png");
		} catch (IOException e) {
		}
		try {
			f16shadow = Image.createImage("/f16shadow.png");
		} catch (IOException e) {
		}

		// The world is taken from the first object in the loaded file. If loading fails, root
		// stays null and the cast below throws, so the scenery file is required while every image
		// is optional.
		try {
			root = Loader.load("/scenery.m3g");
		} catch (IOException e) {
		}
		world = (World) root[0];
		// The camera comes from the scene file; the world must define an active camera, or cam is
		// null.
		cam = world.getActiveCamera();

		// Only the crash player is prefetched, so its first playback starts without the load
		// delay; the touchdown and magic players are fetched on first start instead.
		try {
			// A missing resource returns a null stream, which createPlayer rejects, so the player
			// stays null. Code that plays these sounds must allow for play1, play2 or play3 being
			// null.
			is1 = this.getClass().getResourceAsStream("/crash.wav");
			play1 = Manager.createPlayer(is1, "audio/x-wav");
			play1.prefetch();
		} catch (IOException igore) {
		} catch (MediaException igore) {
		}
		try {
			is2 = this.getClass().getResourceAsStream("/touchdown.wav");
			play2 = Manager.createPlayer(is2, "audio/x-wav");
		} catch (IOException igore2) {
		} catch (MediaException igore2) {
		}
		try {
			is3 = this.getClass().getResourceAsStream("/magic.wav");
			play3 = Manager.createPlayer(is3, "audio/x-wav");
		} catch (IOException igore3) {
		} catch (MediaException igore3) {
		}

		
		
		(new Thread(this)).start();
	}

	
}
