/*
 * Runs a complete flight game on one full-screen MIDP canvas. The constructor loads the interface
 * and aircraft images, an M3G scene and three sounds, then starts a thread on run(). Every 70 ms
 * run() reads the input held in gameAction, advances the screen state kept in gamestatus, steps
 * the flight model, moves the scene's active camera and calls repaint. paint() renders the 3D
 * world through that camera and then draws the 2D menus, aircraft sprites, HUD and messages from
 * the fields run() has just updated. The key callbacks only turn key codes into gameAction
 * strings, and releasing a key writes the empty action "Пустой", which the screens treat as no
 * input. These fields are shared by the loop thread, paint and the key callbacks with no locking.
 */
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Camera;
import javax.microedition.m3g.Fog;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.Loader;
import javax.microedition.m3g.Object3D;
import javax.microedition.m3g.World;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Implements Runnable so the constructor can pass the canvas itself to a new Thread. The same
 * object is the game loop, the renderer and the key listener.
 */
class PaintCanvas extends Canvas implements Runnable {
	// SOUNDS
	InputStream is1, is2, is3;
	/**
	 * Players for the crash sound (play1, started on a crash), the touchdown sound (play2, started
	 * on a gentle ground contact) and the particle sound (play3, started from paint). Each is
	 * built from the matching stream and stays null if creating it throws.
	 */
	Player play1, play2, play3;
	Manager manager;
	// PANTALLA
	/**
	 * width and height are the canvas size. widthh and heighth are read as the centre point; the
	 * constructor computes them.
	 */
	int width, height, widthh, heighth;
	/**
	 * Extra height added to the chase camera offset. The constructor sets it to (width - 176) / 8,
	 * clamped at 0. A 240-pixel canvas gives 64 / 8 = 8, and a canvas 176 pixels wide or less
	 * gives 0.
	 */
	float distance = 0f;
	/**
	 * planeposY is the screen row where the aircraft sprite is centred. heading is the compass
	 * reading derived from angle at the end of each flight frame, and the lesson steps test it.
	 */
	int planeposY, heading;
	Font font;
	/**
	 * fonth is refreshed from the current font at the start of every paint and sets the spacing of
	 * the menu and message rows.
	 */
	int fontw, fonth;
	/**
	 * stall, overspeed and shadow are 0/1 flags recomputed in each flight frame. stall is 1 unless
	 * currentspeed is above stallspeed. overspeed is 1 on frames where the speed exceeds 1.25
	 * times maxspeed. shadow is 1 while the attitude is roughly upright.
	 */
	int view = 0, stall = 0, overspeed = 0, shadow = 0, landing = 0;
	/**
	 * intro is the fade level shared by the menus. It counts down from 150 to 0 at introspeed per
	 * frame. Confirming a choice sets introspeed to -16 so it climbs again, and a screen change only
	 * happens once it passes 150. At 16 per frame that is 10 frames, about 0.7 s. It is also the
	 * slide-in offset for the menu art, which starts 150 pixels off screen; 0 means fully in place.
	 */
	int intro = 150, introspeed = 16, slideshow = 0;
	/**
	 * control is set to 1 at the start of every frame, and a lesson step can set it to 0 for that
	 * frame so the steering and throttle keys are ignored. The message colour is reset to the same
	 * pale yellow every frame before any screen runs.
	 */
	int control = 0, msgcolorred = 0, msgcolorgreen = 0, msgcolorblue = 0;
	/**
	 * colorblink cycles 0..6 once per frame, and paint turns it into the pulsing colour of the
	 * highlighted row. select is the highlighted row. selection records which row was confirmed,
	 * and the screen acts on it only after the fade-out completes.
	 */
	int colorblink = 0, select = 0, selection = 0, maxselect = 5;
	// CONTROLES
	int keyCode; //Клавиша
	/**
	 * The current input as a string. Key callbacks write it on the event thread and the loop reads
	 * it every 70 ms, so a held key counts on every frame until it is released. Screens that want
	 * one step per press consume it by writing "Пустой". Comparisons use ==, which matches here
	 * because every stored value is a string literal, and equal literals share one interned
	 * instance.
	 */
	String gameAction; // Действие
	// CONTROL DE VUELO
	float locationx = -327.0f, locationy = -690.0f, locationz = 0f, angle = 0f;
	/**
	 * speed is the distance covered per frame in scene units; in flight it is currentspeed *
	 * 0.025. pitch and bank are in degrees, and the flight step keeps them within ±180.
	 */
	float actualspeed = 250f, speed = 0f, pitch = 0f, bank = 0f, angolobirillo = 0f;
	String aircraftname = "n/a";
	/**
	 * Per-aircraft handling values. run() overwrites them from plane at the top of every frame, so
	 * changing plane takes effect on the next frame. The speeds are in knots, as the HUD shows
	 * them.
	 */
	float cruisespeed = 0f, stallspeed = 0f, idlespeed = 0f, maxspeed = 0f, turnrate = 2f;
	float rollrate = 2f, pitchrate = 2f, pitchlimit = 30f, rolllimit = 60f;
	/**
	 * targetspeed is recomputed every flight frame from throttle and attitude, and currentspeed
	 * moves toward it. gradiente is the gain per frame when below the target, and resistenza is
	 * the loss per frame when above it as well as the ground friction factor. vspeed is the
	 * altitude change of the current frame, in scene units.
	 */
	float targetspeed = 100f, currentspeed = 0f, sinkfactor = 0f, gradiente = 1f, resistenza = 0.8f, vspeed = 0f;
	// DISPLAY & CAM
	Display dispcanva;
	/**
	 * Objects returned by the scene loader. Only the first one is used, cast to World.
	 */
	Object3D[] root;
	World world;
	/**
	 * The world's active camera. Both the menus and the flight step rebuild its transform each
	 * frame, so the rendered view follows the simulated position while the aircraft itself is a 2D
	 * sprite drawn on top.
	 */
	Camera cam;
	Fog fog;
	/**
	 * -1 while the aircraft is past 90 degrees of bank in either direction, otherwise 1. It flips
	 * the sign of the pitch term in the speed target and of the pitch response to Up and Down, so
	 * both stay correct upside down.
	 */
	float inverter = 1f;
	// INSTRUMENTS & MESSAGES (plane: cessna 172 by default)
	int plane = 1, speedi = 0, altitudei = 0, throttle = 0;
	/**
	 * maxplanes bounds plane to 1..4. pos picks the quick-flight start: 1 runway, 2 final
	 * approach, 3 at 2000 ft, 4 at 4000 ft. wind is the strength 0..3, and winddir is the
	 * direction the wind comes from, in 45-degree steps 0..7 starting at north.
	 */
	int maxplanes = 4, pos = 1, wind = 1, winddir = 0;
	String positionstring = "\u0412\u0437\u043b\u0435\u0442\u043d\u0430\u044f", windstring = "\u041d\u0435\u0442", winddirstring = "\u0421\u0435\u0432\u0435\u0440";
	/**
	 * HUD text, rebuilt by the flight step on every frame.
	 */
	String speedstr = "", altitudestr = "", headstr = "0 deg", throttlestr = "\u0406\u0406\u0406\u0406";
	/**
	 * The two lesson lines drawn below the top HUD. They are cleared at the start of every frame,
	 * so a lesson step must set them on each frame it wants them shown.
	 */
	String messaggio1 = "", messaggio2 = "";
	// MODO GRAFICO
	/**
	 * gamestatus is the screen selector: 0 intro, 1 main menu, 2 quick flight, 3 lessons, 4
	 * challenges, 8 help, 9 info, 10 and above flight, 98 exit prompt, 99 crash. standardtimer is
	 * the frames a lesson message stays up before it advances. 50 frames at 70 ms is about 3.5 s.
	 */
	int gamestatus = 0, crash = 0, touchdown = 0, counter = 0, standardtimer = 50;
	/**
	 * planenow picks the control-surface overlay sprites: 0 no key, 1 right, 2 left, 3 up, 4 down.
	 * magic is 0 until a free-flight extra key sets it to 1. From then on the loop adds 1 each
	 * frame, and paint draws particles only for values 2 to 8, so each use shows seven frames of
	 * effect, about half a second.
	 */
	int planenow = 0, magic = 0;
	// IMAGES: interface images, particle effects (magic1..3), then the sprites and the shadow of
	// each aircraft: Cessna 172, Pitts, Mustang and F16.
	Image splash, splashnew, splashfire, splashselect, splashmenu, splashlessons, splashchallenges, glasscrack, iconairspeed,
			iconaltitude, iconheading, iconthrottle, magic1,
				magic2, magic3, c172, c1721, c1722,
				c1723, c1724, c1725, c1726, c172shadow, pitts, pitts1, pitts2,
				pitts3, pitts5, pitts6, pitts7, pittsshadow, p51,
				p511, p512, p513, p515, p516, p51shadow, f16, f161, f162, f163,
				f164, f165, f166, f16shadow;
	/**
	 * The midlet that owns the canvas. It supplies the Display used for vibration and ends the
	 * application from the main menu.
	 */
	private FreeFlight freeflight;
		
	/**
	 * Order matters here. The size-dependent values come first, then every image, the scene and
	 * the sounds, and only then does the thread start, so the first frame of run() and of paint
	 * finds the resources already loaded.
	 */
	public PaintCanvas(FreeFlight freeflight) {

		this.freeflight = freeflight;
		dispcanva = Display.getDisplay(freeflight);
		width = this.getWidth();
		height = this.getHeight();
		widthh = width / 2;
		heighth = height / 2;
		distance = width - 176;
		distance = distance / 8f;
		if (distance < 0) {
			distance = 0;
		}
		// The sprite row sits halfway between the centre and the bottom: a 320-pixel canvas gives
		// 160 + 80 = 240.
		planeposY = heighth + (heighth / 2);
		setFullScreenMode(true);

		// Each image has its own try block, so a missing file leaves only that field null while
		// the rest still load. paint draws these images without null checks, so each one must be
		// present for the screens that use it.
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

		// The scene file must load. The next line indexes root and casts its first element to
		// World, and the line after it needs that world to have an active camera.
		try {
			root = Loader.load("/scenery.m3g");
		} catch (IOException e) {
		}
		world = (World) root[0];
		cam = world.getActiveCamera();

		try {
			// The crash player is prefetched at start-up so its sound can begin with little delay.
			// The other two players are only created here and acquire their resources on their
			// first start call.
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

	/*
	 * Game canvas. run() updates the game state, the menus, the aircraft settings, the camera
	 * and the on-screen text each frame.
	 */
	public void run() {
		// The outer loop restarts the inner one after an InterruptedException from the sleep or an
		// IllegalThreadStateException. The game loop therefore ends only through the return taken
		// when the main menu's exit entry is confirmed.
		while (true) {
		try {
			while (true) { // main thread loop
			
			// Messages and colour are reset first, and any screen below that wants text sets it
			// again in the same frame.
			messaggio1="";
			messaggio2="";

			msgcolorred=240;
			msgcolorgreen=240;
			msgcolorblue=144;

			// Wraps plane into 1..maxplanes after a key in the previous frame changed it. Left
			// from 1 gives 0, which becomes 4, and Right from 4 gives 5, which becomes 1.
			if (plane==0) plane=maxplanes;
			if (plane>maxplanes) plane=1;


			// pos, wind and winddir are wrapped here, at the top of the frame after a menu key
			// changed them, and their labels are rebuilt from the wrapped values. pos cycles 1..4,
			// so 5 becomes 1 and 0 becomes 4.
			if (pos==5) pos=1;
			if (pos==0) pos=4;
			if (pos==1) positionstring="Взлетная";
			if (pos==2) positionstring="Финиш";
			if (pos==3) positionstring="2000 футов";
			if (pos==4) positionstring="4000 футов";

			
			// wind wraps within 0..3 in both directions and picks one of four strength labels. The
			// strength also scales the drift applied in flight.
			if (wind>3) wind=0;
			if (wind<0) wind=3;
			if (wind==0) windstring="Нет";
			if (wind==1) windstring="Легко";
			if (wind==2) windstring="Средне";
			if (wind==3) windstring="Трудно";


			// winddir wraps within 0..7, and each step is 45 degrees. So 2 means the wind comes
			// from the east and 6 from the west, matching the drift applied in flight.
			if (winddir<0) winddir=7;
			if (winddir>7) winddir=0;
			
			if (winddir==0) winddirstring="Север";
			if (winddir==1) winddirstring="Северо-восток";
			if (winddir==2) winddirstring="Восток";
			if (winddir==3) winddirstring="Юго-восток";
			if (winddir==4) winddirstring="Юг";
			if (winddir==5) winddirstring="Юго-запад";
			if (winddir==6) winddirstring="Запад";
			if (winddir==7) winddirstring="Северо-запад";

// Aircraft parameters are copied from plane on every frame, so any change to plane applies from
// the next frame and nothing else has to reload them. All four sets use 360 for both limits. The
// flight step wraps bank and pitch into ±180 first, so those clamps never bind.
if (plane==1)
{
	aircraftname="Корабль 1";
	cruisespeed=105;
	stallspeed=50;
	idlespeed=70;
	maxspeed=135;
	
	turnrate=2;
	rollrate=2;
	pitchrate=1.5f;

	sinkfactor=0;
	gradiente=0.5f;
	resistenza=0.5f;

	pitchlimit=360;
	rolllimit=360;

}


// Aircraft 2 rolls three times as fast as aircraft 1 (6 against 2 degrees per frame) and pitches
// twice as fast.
if (plane==2)
{
	aircraftname="Корабль 2";
	cruisespeed=154;
	stallspeed=58;
	idlespeed=70;
	maxspeed=203;
	
	turnrate=2;
	rollrate=6;
	pitchrate=3;

	sinkfactor=0;
	gradiente=1;
	resistenza=0.5f;

	pitchlimit=360;
	rolllimit=360;
}

// Aircraft 3 and 4 have the highest speeds. Their stall speeds of 88 and 115 knots decide when the
// stall warning, tone and extra sink apply.
if (plane==3)
{
	aircraftname="Корабль 3";
	cruisespeed=250;
	stallspeed=88;
	idlespeed=110;
	maxspeed=426;
	
	turnrate=2;
	rollrate=3;
	pitchrate=2;

	sinkfactor=0;
	gradiente=0.7f;
	resistenza=0.8f;

	pitchlimit=360;
	rolllimit=360;
}

if (plane==4)
{
	aircraftname="Корабль 4";
	cruisespeed=350;
	stallspeed=115;
	idlespeed=160;
	maxspeed=577;
	
	turnrate=2;
	rollrate=5;
	pitchrate=2;

	sinkfactor=0;
	gradiente=0.8f;
	resistenza=0.8f;

	pitchlimit=360;
	rolllimit=360;
}

			// Controls are enabled by default on every frame. Lesson steps that show an
			// introduction switch them off again for that frame.
			control=1;

			// While any menu is shown, the camera circles over the scene as a backdrop. It moves 3
			// units forward per frame at a height of 500 and turns 1 degree per frame, a full
			// circle in 360 frames, about 25 s. touchdown stays 1 here; starting a flight sets it
			// from the start altitude.
			if (gamestatus<10)
			{
				speed=3;
				locationx-=speed*(float)Math.sin(Math.toRadians(angle));
				locationy+=speed*(float)Math.cos(Math.toRadians(angle));
				locationz=500;
				bank=0;
				angle-=1;
				// Keeps angle above -360 by adding a full turn. At 1 degree per frame, one
				// correction is always enough.
				if (angle<-360) angle+=360;
				touchdown=1;
			}
		
			// The intro screen fades in by lowering intro toward 0. Fire flips introspeed to -16
			// so intro climbs back, and once it passes 150 the main menu opens with its own fade
			// reset to 150 and 16.
			if (gamestatus==0)
			{
				intro-=introspeed;
				locationz=500;
				bank=0;
				if (intro<0) intro=0;
				if (gameAction=="Огонь") introspeed=-16;
				if (intro>150) 
				{
					intro=150;
					introspeed=16;
					gamestatus=1;
					// Clearing the action stops the Fire that left the intro from also confirming
					// the first main-menu row. A held key produces Fire again only through a key
					// repeat.
					gameAction="Пустой";
					select=0;
				}
			}
			
			// slideshow is cleared here so the help and info screens open at their first page.
			if (gamestatus==1)
			{
				slideshow=0;
				locationz=500;
				bank=0;
				intro-=introspeed;
				if (intro<0) intro=0;

				// Up and Down are not consumed, so the highlight moves one row per 70 ms frame for
				// as long as the key is held, wrapping between 0 and 4.
				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

				// Fire only records the row and reverses the fade. The screen change waits until
				// intro passes 150, about ten frames later.
				if (select==0 && gameAction=="Огонь") { selection=0; introspeed=-16; }
				if (select==1 && gameAction=="Огонь") { selection=1; introspeed=-16; }
				if (select==2 && gameAction=="Огонь") { selection=2; introspeed=-16; }
				if (select==3 && gameAction=="Огонь") { selection=3; introspeed=-16; }
				if (select==4 && gameAction=="Огонь") { selection=4; introspeed=-16; }
				
				if (intro>150) 
				{ 
					if (selection==0)
					{
						intro=150;
						introspeed=16;
						gamestatus=2;
						gameAction="Пустой";
						// Submenus open with row 4 highlighted: the start row in quick flight and
						// the back row in the lessons menu.
						select=4;
					}

					if (selection==1)
					{
						intro=150;
						introspeed=16;
						gamestatus=3;
						gameAction="Пустой";
						select=4;
					}

					if (selection==2)
					{
						intro=150;
						introspeed=16;
						gamestatus=8;
						gameAction="Пустой";
						select=4;
					}

					if (selection==3)
					{
						intro=150;
						introspeed=16;
						gamestatus=9;
						gameAction="Пустой";
						select=4;
					}
					
					// Entry 4 ends the application through the midlet, and this loop with it.
					if (selection==4) 
					{
						// destroyApp is called before the return, so the loop thread ends right
						// after the application is told to shut down.
						freeflight.destroyApp(true);
						return;
					}
					
				}
				
					
			}
			

			// Rows 0 to 3 edit the flight settings. Their new values are wrapped and relabelled at
			// the top of the next frame.
			if (gamestatus==2)
			{
				intro-=introspeed;
				if (intro<0) intro=0;

				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

				// Left lowers the highlighted setting, and Right or Fire raise it. Fire on the
				// aircraft row therefore steps through 1, 2, 3, 4 and back to 1.
				if (select==0) 
				{
					if (gameAction=="Влево") plane--;
					if (gameAction=="Вправо") plane++;
					if (gameAction=="Огонь") plane++;
				}


				if (select==1) 
				{
					if (gameAction=="Влево") pos--;
					if (gameAction=="Вправо") pos++;
					if (gameAction=="Огонь") pos++;
				}

				if (select==2) 
				{
					if (gameAction=="Влево") wind--;
					if (gameAction=="Вправо") wind++;
					if (gameAction=="Огонь") wind++;
				}

				if (select==3) 
				{
					if (gameAction=="Влево") winddir--;
					if (gameAction=="Вправо") winddir++;
					if (gameAction=="Огонь") winddir++;
				}


				// Fire on the last row starts the fade that begins the flight. It is checked
				// before the action is consumed below.
				if (select==4 && gameAction=="Огонь") introspeed=-16;

				// Left, Right and Fire are consumed at the end of the frame, so one press changes
				// a setting by one step. Up and Down, by contrast, repeat every frame while held.
				if (gameAction=="Влево") gameAction="Пустой";
				if (gameAction=="Вправо") gameAction="Пустой";
				if (gameAction=="Огонь") gameAction="Пустой";
				
				// When the fade completes, the aircraft is placed according to pos. The runway
				// start puts it on the ground at rest with idle throttle. The approach start is
				// 400 units up (1600 ft) at idlespeed + 10, also with idle throttle. The two
				// altitude starts use 500 and 1000 units (2000 and 4000 ft) at cruise speed with
				// cruise throttle.
				if (intro>150) 
				{ 
					if (pos==1)
					{
						locationx=-338.5f;
						locationy=-500;
						locationz=0;

						angle=0;
						currentspeed=0;
						pitch=0;
						bank=0;
					
						throttle=0;

					}

					if (pos==2)
					{
						locationx=-338.5f;
						locationy=-2690;
						locationz=400;

						angle=0;
						// idlespeed already holds the chosen aircraft's value, because the
						// parameter block at the top of this frame ran with the current plane.
						// Aircraft 1 therefore starts its approach at 80 knots.
						currentspeed=idlespeed+10;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=0;
					}

					if (pos==3)
					{
						locationx=0;
						locationy=0;
						locationz=500;

						angle=0;
						currentspeed=cruisespeed;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=1;
					}
					

					if (pos==4)
					{
						locationx=0;
						locationy=0;
						locationz=1000;

						angle=0;
						currentspeed=cruisespeed;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=1;
					}

					
					// Starting in the air clears touchdown, so the first ground contact can play
					// the touchdown effect. Starting on the runway keeps it set, so no effect
					// plays at rest.
					touchdown=1;
					if (locationz>0) touchdown=0;
					// The action is cleared so the Fire that confirmed the start doesn't also step
					// the throttle on the first flight frame. intro and introspeed are left as the
					// fade ended them: above 150 and -16.
					gamestatus=10;
					gameAction="Пустой";
					

				}
				
			}
			

			if (gamestatus==8)
			{
				intro-=introspeed;
				if (intro<0) intro=0;

				// The help screen has four pages, slideshow 0..3. Fire moves to the next page, and
				// the third Fire, which reaches the last page, also fades back to the main menu.
				// slideshow is cleared again on entering the main menu.
				if (gameAction=="Огонь")
				{
					// Fire is consumed only while a page remains, so one press advances one page.
					if (slideshow<3) 
					{
						gameAction="Пустой";
						slideshow++;
					}

					if (slideshow==3)
					{
						// selection still holds the main-menu row that opened this screen (2), so
						// it is set to 0 to make the branch below return to the main menu.
						selection=0; 
						introspeed=-16;
					}
				}


				if (intro>150)
				{
					if (selection==0)
					{
						intro=150;
						introspeed=16;
						gamestatus=1;
						gameAction="Пустой";
						select=0;
					}
				}

			}

			
			if (gamestatus==9)
			{
				intro-=introspeed;
				if (intro<0) intro=0;

				// Same as the help screen above, but with three pages, slideshow 0..2.
				if (gameAction=="Огонь")
				{
					// The info pages follow the same rule. The branch below needs selection 0,
					// because the main-menu row that opened this screen left it at 3.
					if (slideshow<2) 
					{
						gameAction="Пустой";
						slideshow++;
					}

					if (slideshow==2)
					{
						selection=0; 
						introspeed=-16;
					}
				}


				if (intro>150)
				{
					if (selection==0)
					{
						intro=150;
						introspeed=16;
						gamestatus=1;
						gameAction="Пустой";
						select=0;
					}
				}

			}

			// The camera transform is rebuilt from scratch each frame. setTranslation and
			// setOrientation replace the previous values; the yaw about z comes first, then bank
			// about y, then 90 + pitch about x. The extra 90 degrees turns the camera's default
			// view along -z into a view along +y. After the yaw, that direction is (-sin angle,
			// cos angle), the same vector the position moves along. The final -15 degrees tilts
			// the view down toward the scene.
			if (gamestatus<10)
			{
				cam.setTranslation(locationx,locationy,locationz);
				cam.setOrientation(angle,0,0,1);

				cam.postRotate(bank,0,1,0);
				cam.postRotate(90+pitch,1,0,0);
				
				cam.translate (20*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),20*speed*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),20);
				cam.postRotate(-15,1,0,0);

			}


			// The lessons menu is driven exactly like the main menu. Confirming a lesson sets the
			// aircraft, position and speed, then jumps straight into that lesson's state, 11 to
			// 14.
			if (gamestatus==3)
			{
				slideshow=0;
				intro-=introspeed;
				if (intro<0) intro=0;

				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

				if (select==0 && gameAction=="Огонь") { selection=0; introspeed=-16; }
				if (select==1 && gameAction=="Огонь") { selection=1; introspeed=-16; }
				if (select==2 && gameAction=="Огонь") { selection=2; introspeed=-16; }
				if (select==3 && gameAction=="Огонь") { selection=3; introspeed=-16; }
				if (select==4 && gameAction=="Огонь") { selection=4; introspeed=-16; }
				
				if (intro>150) 
				{ 
					// counter restarts so the first lesson message gets its full display time.
					counter=0;
					if (selection==0)
					{
						// plane is changed here, but its parameters are only reloaded at the top
						// of the next frame, before the lesson's first flight step.
						plane=1;

						locationx=0;
						locationy=0;
						locationz=500;

						angle=0;
						currentspeed=105;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=1;
						
						slideshow=0;
						// Lessons fly without wind, whatever the quick-flight menu last set.
						// winddir is left unchanged but has no effect at strength 0.
						wind=0;

						gamestatus=11;
					}

					if (selection==1)
					{
						plane=1;

						locationx=-338.5f;
						locationy=-2690;
						locationz=400;

						angle=0;
						currentspeed=90;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=0;
						
						slideshow=0;
						wind=0;

						gamestatus=12;
					}

					if (selection==2)
					{
						plane=1;

						locationx=-338.5f;
						locationy=-500;
						locationz=0;

						angle=0;
						currentspeed=0;
						pitch=0;
						bank=0;
					
						throttle=0;
						
						slideshow=0;
						wind=0;

						gamestatus=13;
					}

					if (selection==3)
					{
						plane=2;

						locationx=0;
						locationy=0;
						locationz=500;

						angle=0;
						currentspeed=120;
						speed=0;
						pitch=0;
						bank=0;
					
						throttle=1;
						
						slideshow=0;
						wind=0;

						gamestatus=14;
					}

					
					// The back row returns to the main menu with row 4 highlighted, which is the
					// exit row there.
					if (selection==4) 
					{
						intro=150;
						introspeed=16;
						gamestatus=1;
						gameAction="Пустой";
						select=4;
					}

					
					// The same rule as the quick-flight start applies: touchdown is cleared for
					// the airborne lessons and kept for lesson 3, which starts on the runway.
					touchdown=1;
					if (locationz>0) touchdown=0;
					

				}
				
			}
			

			if (gamestatus==4)
			{
				slideshow=0;
				intro-=introspeed;
				if (intro<0) intro=0;

				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

				if (select==0 && gameAction=="Огонь") { }
				if (select==3 && gameAction=="Огонь") { }
				if (select==4 && gameAction=="Огонь") { selection=4; introspeed=-16; }
				
				if (intro>150) 
				{ 
					if (selection==0)
					{
					}

					if (selection==3)
					{
					}
					
					if (selection==4) 
					{
						intro=150;
						introspeed=16;
						gamestatus=1;
						gameAction="Пустой";
						select=4;
					}

					
				}
				
			}





			



			// Lesson 1 is a script of numbered steps held in slideshow. Each step shows two lines
			// and advances either on a timer or when a flight condition is met, resetting counter.
			// The steps are checked in order within one frame, so after an advance the next step's
			// test runs at once, with counter at 0. Once past the last step, slideshow matches no
			// step and the flight continues with no message.
			if (gamestatus==11)
			{
				if (slideshow==0 ) 
				{ 
					// The first five steps switch the controls off and also advance on Fire. Fire
					// is consumed, so one press skips one message, while the aircraft keeps flying
					// on its own.
					control=0;

					messaggio1="Добро Пожаловать в";
					messaggio2="Полет";

					// counter restarts at 0 on every advance and the loop adds 1 at the end of
					// every frame. So counter > 50 first holds on the 52nd frame of the step,
					// about 3.6 s after it appeared.
					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}

				}

				
				if (slideshow==1 ) 
				{ 
					control=0;

					messaggio1="Урок 1:";
					messaggio2="Основы управления";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}


				if (slideshow==2) 
				{ 
					control=0;
				
					messaggio1="Как видно по";
					messaggio2="индикаторам в углах";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}


				if (slideshow==3) 
				{ 
					control=0;

					messaggio1="экрана, теперь мы";
					messaggio2="летим в 105 узлах, высота";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}

				
				if (slideshow==4) 
				{ 
					control=0;
				
					messaggio1="составляет 2000 футов";
					messaggio2="и направление на Север.";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}

				
				if (slideshow==5) 
				{ 
					// From here the controls are live, so Fire changes the throttle instead of
					// skipping text, and these steps advance only on their timer.
					control=1;
										
					messaggio1="Теперь ты можешь";	
					messaggio2="контролировать корабль.";	

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==6) 
				{ 
					control=1;
										
					messaggio1="";	
					messaggio2="";	

					// A blank pause of 80 frames instead of standardtimer, about 5.7 s of free
					// flying.
					if ( counter>80)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==7) 
				{ 
					control=1;
										
					messaggio1="Жми 2/8 для управления";	
					messaggio2="выс. (сниж. или подъем).";	

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==8) 
				{ 
					control=1;

					messaggio1="Жми 4/6 для управления";	
					messaggio2="виражами (влево/вправо).";	

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==9) 
				{ 
					control=1;
										
					messaggio1="Начнем. Опусти и фиксируй";	
					messaggio2="корабль ниже 1000 футов.";	
					
					// Altitude is kept in scene units and shown multiplied by 4 as feet, so the
					// 250-unit threshold is the 1000 ft the message asks for. The lesson starts at
					// 500 units, 2000 ft.
					if (locationz<250) 
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==10) 
				{ 
					control=1;
										
					messaggio1="Теперь поднимись и дос-";	
					messaggio2="тигни высоты 2000 футов.";	
					
					// 500 units is 2000 ft, the altitude the lesson started at.
					if (locationz>500) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==11) 
				{ 
					control=1;
										
					messaggio1="Поверни до курса на 270°,";	
					messaggio2="где находится Запад...";	
					
					// The heading must lie strictly between 265 and 275, a 10-degree window around
					// west. heading comes from the previous frame's flight step, since that step
					// runs after this block.
					if (heading>265 && heading<275) 
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==12) 
				{ 
					control=1;
										
					messaggio1="Хорошо! Теперь поверни";	
					messaggio2="до 135° где Юго-Восток.";	
					
					// The same 10-degree window, centred on 135.
					if (heading>130 && heading<140) 
					{
						slideshow++; 
						counter=0;
					}
				}

					
				if (slideshow==13) 
				{ 
					control=1;
										
					messaggio1="Отлично! Давай перейдем";	
					messaggio2="к управлению двигателя...";	

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}

				}

				if (slideshow==14) 
				{ 
					control=1;
										
					messaggio1="Жми 1/7 чтобы настроить";	
					messaggio2="ход вверх и вниз... или";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==15) 
				{ 
					control=1;
										
					messaggio1="используй кнопку 5 для";	
					messaggio2="циклов через настройки.";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==16) 
				{ 
					control=1;
										
					messaggio1="Поставь его на холостой";	
					messaggio2="ход и сбрось до 80 узлов.";	
					
					// Aircraft 1 idles toward 70 knots in level flight, so cutting to idle is
					// enough to pass below 80.
					if (currentspeed<80) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==17) 
				{ 
					control=1;
										
					messaggio1="Теперь поставь полный и";	
					messaggio2="подними скор. до 130 узл.";	
					
					// Aircraft 1 cruises at 105 knots and tops out at 135, so in level flight only
					// full throttle passes 130. Diving also works, since a negative pitch raises
					// the target.
					if (currentspeed>130) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==18) 
				{ 
					control=1;
										
					messaggio1="Отлично! Теперь давай";	
					messaggio2="попробуем вернуться.";	

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}

				}

				if (slideshow==19) 
				{ 
					control=1;
										
					messaggio1="Заглушение происходит";	
					messaggio2="когда поток воздуха";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==20) 
				{ 
					control=1;
										
					messaggio1="отделяется от крыла и";	
					messaggio2="это мешает подняться.";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==21) 
				{ 
					control=1;
										
					messaggio1="Снижаемся под 50 узлов";	
					messaggio2="(крит. скорость для C172).";	
					
					// stallspeed is the current aircraft's value, 50 knots for the aircraft 1 used
					// in this lesson.
					if (currentspeed<stallspeed) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==22) 
				{ 
					control=1;
										
					messaggio1="Чтобы возвратиться";	
					messaggio2="включи полный ход и";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==23) 
				{ 
					control=1;
										
					messaggio1="осторожно опускайся";	
					messaggio2="сбрасывая скорость.";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

			
				if (slideshow==24) 
				{ 
					control=1;
										
					messaggio1="Очень хорошо! Это все";	
					messaggio2="что тебе нужно знать для";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

			
				if (slideshow==25) 
				{ 
					control=1;
										
					messaggio1="полета на корабле в этой";	
					messaggio2="игре! Теперь практика";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==26) 
				{ 
					control=1;
										
					messaggio1="самостоятельно..., потом";	
					messaggio2="жми 0 когда будешь готов.";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

			
				if (slideshow==27) 
				{ 
					control=1;
										
					messaggio1="ПОЗДРАВЛЯЕМ:";
					messaggio2="УРОК 1 ПРОЙДЕН!";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

			
			}


			// Lesson 2 starts on the approach at 400 units with idle throttle and leaves the
			// controls on throughout. Every step advances on its timer, except the two that wait
			// for ground contact and for the stop.
			if (gamestatus==12)
			{
				if (slideshow==0 ) 
				{ 
					control=1;
										
					messaggio1="Урок 2:";
					messaggio2="Посадка корабля";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}
				
				if (slideshow==1 ) 
				{ 
					control=1;
										
					messaggio1="Чтобы посадить корабль";
					messaggio2="правильно, ты должен";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==2) 
				{ 
					control=1;
				
					messaggio1="быть внимат. к скорости,";
					messaggio2="воздушным потокам и";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}
			
				if (slideshow==3) 
				{ 
					control=1;
										
					messaggio1="ветру... Взлетная скорость";
					messaggio2="составляет";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==4) 
				{ 
					control=1;
										
					messaggio1="примерно 75 узлов. Ход";
					messaggio2="по необходимости. Будь";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==5) 
				{ 
					control=1;
										
					messaggio1="осторожен и не тормози!";
					messaggio2="";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==6) 
				{ 
					control=1;
				
					messaggio1="";
					messaggio2="";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==7) 
				{ 
					control=1;
										
					messaggio1="Числа нарисованные в";
					messaggio2="начале взлетной полосы";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==8) 
				{ 
					control=1;
										
					messaggio1="являются отметками";
					messaggio2="разделенными на 10.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

					
				if (slideshow==9) 
				{ 
					control=1;
										
					messaggio1="Посмотри на полосы";
					messaggio2="около центральной линии:";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==10) 
				{ 
					control=1;
										
					messaggio1="Три полосы за стороной";
					messaggio2="означают короткую посадку.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==11) 
				{ 
					control=1;
										
					messaggio1="Одна полоса за стороной";
					messaggio2="означает длинную посадку.";
	
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==12) 
				{ 
					control=1;
										
					messaggio1="Ты должен сесть в";
					messaggio2="область с двумя полосами.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==13) 
				{ 
					control=1;
										
					messaggio1="";
					messaggio2="";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==14) 
				{ 
					control=1;
					messaggio1="Когда ты заканчиваешь";
					messaggio2="приземление, то жми вверх";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

					
				if (slideshow==15) 
				{ 
					control=1;
					messaggio1="чтобы уменьшить верт.";
					messaggio2="скорость и столкновение.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				
				if (slideshow==16) 
				{ 
					control=1;
					messaggio1="";
					messaggio2="";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}
										

				if (slideshow==17) 
				{ 
					control=1;
										
					messaggio1="Теперь пробуй посадить";
					messaggio2="самолет обратно на землю!";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==18) 
				{ 
					control=1;
										
					messaggio1="";
					messaggio2="";

					// Equality can hold because the flight step clamps the altitude to exactly 0
					// on contact. A crash leaves this state for 99 before the step can advance.
					if ( locationz==0)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==19) 
				{ 
					control=1;
					messaggio1="Отлично! Ставь холостой";
					messaggio2="ход чтобы остановиться.";

					// On the ground at idle, the speed drops by 1.1 * resistenza per frame, 0.55
					// knots for aircraft 1. Rolling out from 75 knots therefore takes about 136
					// frames, roughly 9.5 s.
					if ( currentspeed<2)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==20) 
				{ 
					control=1;
										
					messaggio1="ПОЗДРАВЛЯЕМ:";
					messaggio2="УРОК 2 ПРОЙДЕН!";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

			}




			// Lesson 3 starts on the runway at rest. Its introduction advances on any key, not
			// just Fire, because the tests compare against the empty action. The action is then
			// cleared, so one press skips one message.
			if (gamestatus==13)
			{
				if (slideshow==0 ) 
				{ 
					control=0;
					// Throttle is forced to idle on each of these frames, so the aircraft stays
					// still while the text is shown.
					throttle=0;				
					messaggio1="Урок 3:";
					messaggio2="Взлет и посадка";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}


				if (slideshow==1 ) 
				{ 
					control=1;
					throttle=0;				
					messaggio1="Сажая образец отметь";
					messaggio2="гоночный звук в небе над";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}


				if (slideshow==2) 
				{ 
					control=0;
				
					messaggio1="аэропортом. Это означает";
					messaggio2="обеспечение свободного";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}

					
				if (slideshow==3) 
				{ 
					control=0;
										
					messaggio1="пути для маневра";
					messaggio2="садящихся и";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}


				if (slideshow==4) 
				{ 
					control=0;
										
					messaggio1="улетающих самолетов.";
					messaggio2="";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}


				if (slideshow==5) 
				{ 
					control=0;
										
					messaggio1="Чтобы смочь пройти этот";
					messaggio2="урок, ты должен следовать";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}

				
				if (slideshow==6) 
				{ 
					control=0;
										
					messaggio1="инструкциям очень точно.";
					messaggio2="Давай начнем!";

					if ( counter>standardtimer || gameAction!="Пустой")
					{
						slideshow++; 
						gameAction="Пустой";
						counter=0;
					}
				}


				if (slideshow==7) 
				{ 
					control=1;
										
					messaggio1="Ставь на полный ход чтобы";	
					messaggio2="иметь скорость для взлета.";	
					
					// With full throttle on the ground, aircraft 1 gains 1.4 * 0.5 = 0.7 knots per
					// frame, so reaching 60 knots takes about 86 frames, roughly 6 s.
					if (currentspeed>60) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==8) 
				{ 
					control=1;
										
					messaggio1="Потяни назад корабль";	
					messaggio2="чтобы взять высоту.";	
					
					// 50 units is 200 ft. The following checks use 125 units (500 ft) and 250
					// units (1000 ft).
					if (locationz>50) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==9) 
				{ 
					control=1;
										
					messaggio1="Сделай подъем на 500 фут.";	
					messaggio2="";	
					
					if (locationz>125) 
					{
						slideshow++; 
						counter=0;
					}
				}				
				
				
				if (slideshow==10) 
				{ 
					control=1;
										
					messaggio1="Поверни налево до 270°";	
					messaggio2="и поднимись на 1000 фут.";
					
					// The nested ifs require both the western heading window and more than 1000 ft
					// at the same time.
					if (heading>265 && heading<275) if (locationz>250) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==11) 
				{ 
					control=1;
										
					messaggio1="Это порыв встречного ветра.";
					messaggio2="Держи уровень полета.";	
					
					// Flying west means angle 90. The position step subtracts speed * sin(90) from
					// x every frame, so x falls toward -1200 along this leg.
					if (locationx<-1200) 
					{
						slideshow++; 
						counter=0;
					}
				}




				if (slideshow==12) 
				{ 
					control=1;
										
					messaggio1="Поверни налево до 180°";
					messaggio2="и удерживай 1000 футов.";	
					
					if (heading>175 && heading<185) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==13) 
				{ 
					control=1;
										
					messaggio1="Это подветрие.";
					messaggio2="Держи уровень полета.";	
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==14) 
				{ 
					control=1;
										
					messaggio1="Держи курс полета до";	
					messaggio2="дальнейших инструкций.";	
					
					// Heading 180 means angle 180. y then changes by speed * cos(180) = -speed per
					// frame, so the leg ends once y passes -2000.
					if (locationy<-2000) 
					{
						slideshow++; 
						counter=0;
					}
				}

				
				
				if (slideshow==15) 
				{ 
					control=1;
										
					messaggio1="Поверни налево до 90°.";	
					messaggio2="и удерживай 1000 футов.";	
					
					if (heading>85 && heading<95) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==16) 
				{ 
					control=1;
										
					messaggio1="Это основные навыки";	
					messaggio2="приземления образца.";	
					
					// Heading 90 means angle 270. x changes by -speed * sin(270) = +speed per
					// frame, so x rises past -900.
					if (locationx>-900) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==17) 
				{ 
					control=1;
										
					messaggio1="Поверни налево до 360°";	
					messaggio2="и начни снижение.";	
					
					// North is tested as a window that wraps around 0: above 340 or below 20.
					if (heading>340 || heading<20) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==18) 
				{ 
					control=1;
										
					messaggio1="Теперь ты на финишной";	
					messaggio2="и готов приземлиться.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==19) 
				{ 
					control=1;
										
					messaggio1="Выровни к взлетной полосе";	
					messaggio2="и аккуратно садись.";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				if (slideshow==20) 
				{ 
					control=1;
										
					messaggio1="";	
					messaggio2="";
					
					if (locationz==0) 
					{
						slideshow++; 
						counter=0;
					}
				}



				if (slideshow==21) 
				{ 
					control=1;
										
					messaggio1="Отлично! Теперь замедляй";	
					messaggio2="до полной астановки.";	
					
					if (currentspeed<2) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==22) 
				{ 
					control=1;
										
					messaggio1="ПОЗДРАВЛЯЕМ:";
					messaggio2="УРОК 3 ПРОЙДЕН!";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}

				}


			}


			// Lesson 4 flies aircraft 2 at 120 knots and 500 units with cruise throttle. Its
			// introduction uses the same Fire-or-timer rule as lesson 1.
			if (gamestatus==14)
			{
				if (slideshow==0 ) 
				{ 
					control=0;
					throttle=1;				
					messaggio1="Урок 4:";
					messaggio2="Основы аэробатики";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}



				if (slideshow==1 ) 
				{ 
					control=0;
										
					messaggio1="В этом уроке мы пройдем";
					messaggio2="некоторые основные";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}

							
				if (slideshow==2) 
				{ 
					control=0;
				
					messaggio1="пилотажные маневры.";
					messaggio2="Чтобы закончить этот урок";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}

					
				if (slideshow==3) 
				{ 
					control=0;
										
					messaggio1="ты должен быть очень";
					messaggio2="точным. Давай начнем!";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
						gameAction="Пустой";
					}
				}


				if (slideshow==4) 
				{ 
					control=0;
										
					messaggio1="Во-первых, мы попробуем";
					messaggio2="перевернутый полет...";

					if ( counter>standardtimer || gameAction=="Огонь")
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==5) 
				{ 
					control=1;
										
					messaggio1="Поверни на 180° и будешь";		
					messaggio2="вверх тормашками...";		
					
					// While the player rolls inverted, the loop pulls pitch back toward level by 1
					// degree per frame, so only the roll is left to the player. Values within ±1
					// are left alone.
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					// Inverted means more than 165 degrees of bank either way, within 15 degrees
					// of the ±180 wrap point.
					if (bank>165 || bank<-165) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==6) 
				{ 
					control=1;
										
					messaggio1="Хорошо! Теперь освойся в";		
					messaggio2="этом странном состоянии...";		
					
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					// Holds the aircraft inverted near ±180 degrees of bank, on the side it rolled
					// to, while the message is shown.
					if (bank>=0 && bank<179) bank+=1;
					if (bank<0 && bank>-179) bank-=1;

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==7) 
				{ 
					control=1;
										
					messaggio1="Поверни обратно на 180°";		
					messaggio2="и верни уровень полета...";		
					
					// Back to level means bank within 15 degrees of 0 and pitch within ±15
					// degrees. Bank is kept within ±180, so inverted is near either end.
					if (bank>-15 && bank<15 && pitch<15 && pitch>-15) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==8) 
				{ 
					// Controls are off here, and bank and pitch are eased back toward 0 by 1
					// degree per frame, so the aircraft levels itself before the roll.
					control=0;
										
					messaggio1="Хорошо. Теперь сделай";		
					messaggio2="полный круг...";		
					
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					// && binds tighter than ||. So this step advances after the full timer, or on
					// any key once counter * 2 passes the timer, which is at counter 26, about 1.8
					// s.
					if ( counter>standardtimer || gameAction!="Пустой" && counter*2>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==9) 
				{ 
					control=1;
										
					messaggio1="Поверни на 360°";		
					messaggio2="не меняя хода!";		
					
					// A full roll is checked in two halves: first past ±165 degrees of bank here,
					// then back within ±15 of level in the next step.
					if (bank>165 || bank<-165) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==10) 
				{ 
					control=1;
										
					messaggio1="Продолжай крутиться";		
					messaggio2="держа крылья на уровне...";		
					
					if (bank>-15 && bank<15 && pitch<15 && pitch>-15) 
					{
						slideshow++; 
						counter=0;
						// The action is cleared because the next step switches the controls off
						// and advances only on its timer.
						gameAction="Пустой";
					}
				}

			
				if (slideshow==11) 
				{ 
					control=0;
										
					messaggio1="Отлично! Теперь попробуй";		
					messaggio2="классическую петлю...";		
					
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}

				
				if (slideshow==12) 
				{ 
					control=1;
										
					messaggio1="Удерживая подай назад";		
					messaggio2="и... продолжай вращение!";		
					
					// Bank is held near 0 through every loop step, so the pitch checks describe a
					// wings-level loop.
					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					// The loop is tracked through the pitch wrap. Pitch passes 80 here and 170 in
					// the next step. The flight step then wraps it past 180 to the negative side,
					// so 181.5 becomes -178.5. The third check therefore waits for -90..0, and the
					// last for a return within ±15 of level.
					if (pitch>80)
					{
						slideshow++; 
						counter=0;
					}
				}




				if (slideshow==13) 
				{ 
					control=1;
										
					messaggio1="Хорошо, мы прошли это...";		
					messaggio2="...продолжай удерживать!";		
					
					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					if (pitch>170)
					{
						slideshow++; 
						counter=0;
					}
				}




				if (slideshow==14) 
				{ 
					control=1;
										
					messaggio1="Прекрасно. Теперь летим";		
					messaggio2="инвертно... продолжай!";		
					
					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					if (pitch>-90 && pitch<0)
					{
						slideshow++; 
						counter=0;
					}
				}




				if (slideshow==15) 
				{ 
					control=1;
										
					messaggio1="Отлично! Попробуй";		
					messaggio2="удержать другую часть...";		
					
					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					if (pitch>-15 && pitch<15)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==16) 
				{ 
					control=1;
										
					messaggio1="Превосходно! Все были";		
					messaggio2="довольны основными";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==17) 
				{ 
					control=1;
					// Throttle is forced back to cruise on each frame of this step.
					throttle=1;				
					messaggio1="маневрами. Не все";		
					messaggio2="реальные пилотажные";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==18) 
				{ 
					control=1;
										
					messaggio1="маневры находятся";		
					messaggio2="в этой игре. Есть другие";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==19) 
				{ 
					control=1;
										
					messaggio1="возможные трюки:";		
					messaggio2="Аймильмен, разрыв \u0421,";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==20) 
				{ 
					control=1;
										
					messaggio1="внешняя петля и поворот";		
					messaggio2="Шнайдера. Некоторые";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==21) 
				{ 
					control=1;
										
					messaggio1="могут привести к непред-";		
					messaggio2="сказуемым результатам.";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==22) 
				{ 
					control=1;
										
					messaggio1="Сейчас некоторое время";		
					messaggio2="попрактикуйся сам...";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==23) 
				{ 
					control=1;
										
					messaggio1="";		
					messaggio2="";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==24) 
				{ 
					control=1;
										
					messaggio1="";		
					messaggio2="";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==25) 
				{ 
					control=1;
										
					messaggio1="";		
					messaggio2="";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==26) 
				{ 
					control=1;
										
					messaggio1="Очень хорошо. Этого";		
					messaggio2="достаточно пока...";		
					
					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==27) 
				{ 
					control=1;
										
					messaggio1="ПОЗДРАВЛЯЕМ:";
					messaggio2="УРОК 4 ПРОЙДЕН!";

					if ( counter>standardtimer)
					{
						slideshow++; 
						counter=0;
					}
				}


			}




			// Free flight and the lesson states share this flight step. The pause and crash
			// states, 98 and 99, fall outside the range, so the simulation is frozen there.
			if (gamestatus>=10 && gamestatus<90)
			{
				// Once the aircraft is airborne, the touchdown effect is armed again for the next
				// ground contact.
				if (locationz>0) touchdown=0;

				inverter=1;
				// Bank and pitch change only a few degrees per frame, so one add or subtract keeps
				// them within ±180. inverter is derived from the wrapped bank.
				if (bank<-180) bank+=360;
				if (bank>180) bank-=360;
				if (bank>90) inverter=-1;
				if (bank<-90) inverter=-1;

				if (pitch<-180) pitch+=360;
				if (pitch>180) pitch-=360;

				// At idle on the ground, the speed only decays, by 1.1 * resistenza per frame, and
				// never below 0. At 1 unit or more, it tracks the same attitude-based target as
				// the other settings, but starting from idlespeed.
				if (throttle==0)
				{
					if (locationz<1)
					{
						currentspeed-=1.1f*resistenza;
					}

					if (currentspeed<0) currentspeed=0;

					if (locationz>=1)
	
					{
						targetspeed=idlespeed;
						// The target starts from the throttle's base speed. It loses cruisespeed *
						// sin(pitch) when climbing and 20 % of cruisespeed times (1 - cos bank) in
						// a bank. Example, aircraft 1 at idle, 10 degrees nose up and 30 degrees
						// of bank: 70 - 105 * 0.174 - 0.2 * 105 * 0.134 = 70 - 18.2 - 2.8, about
						// 49 knots. A dive has a negative sine and raises the target.
						targetspeed=targetspeed-cruisespeed*inverter*(float)Math.sin(Math.toRadians(pitch))-0.20f*cruisespeed*(1-(float)Math.cos(Math.toRadians(bank)));
						// A dead band of 1 knot either side of the target keeps the speed from
						// hunting. Outside it, the speed moves by resistenza down or gradiente up
						// per frame.
						if (currentspeed>targetspeed+1.0) currentspeed-=resistenza;
						if (currentspeed<targetspeed-1.0) currentspeed+=gradiente;
					}

				}

				// Cruise and full throttle have no ground check, so on the runway they accelerate
				// the aircraft toward the level target, cruisespeed or maxspeed.
				if (throttle==1)
				{
					targetspeed=cruisespeed;
					targetspeed=targetspeed-cruisespeed*inverter*(float)Math.sin(Math.toRadians(pitch))-0.20f*cruisespeed*(1-(float)Math.cos(Math.toRadians(bank)));
					if (currentspeed>targetspeed+1.0) currentspeed-=resistenza;
					if (currentspeed<targetspeed-1.0) currentspeed+=gradiente;
				}

				if (throttle==2)
				{
					targetspeed=maxspeed;
					targetspeed=targetspeed-cruisespeed*inverter*(float)Math.sin(Math.toRadians(pitch))-0.20f*cruisespeed*(1-(float)Math.cos(Math.toRadians(bank)));
					if (currentspeed>targetspeed+1.0) currentspeed-=resistenza;
					// Full throttle accelerates 1.4 times faster than the other settings.
					if (currentspeed<targetspeed-1.0) currentspeed+=1.4f*gradiente;
				}

				overspeed=0;
				// Above 1.25 times maxspeed (168.75 knots for aircraft 1), the speed is cut by 2
				// knots per frame and the overspeed flag is raised for this frame.
				if (currentspeed>1.25f*maxspeed) { currentspeed-=2; overspeed=1; }

				// Converts knots to scene units per frame: 105 knots gives 2.625 units every 70
				// ms.
				speed=currentspeed*0.025f;

				// planenow falls back to the neutral sprite when no key is held. The direction
				// branches below set it otherwise.
				if (gameAction=="Пустой") planenow=0;

				
				// Controls - directions
				if (control==1)
				{
				
					// Down raises the nose, like pulling back on a stick. On the ground it does so
					// only above stall speed, to rotate for take-off. In the air, inverter *
					// cos(bank) equals |cos(bank)| within ±180, so pitch always rises, scaled down
					// in a bank. At 150 degrees of bank, cos is -0.866 and inverter is -1, so
					// pitch rises by 0.866 * pitchrate. The bank also turns part of the input into
					// yaw.
					if (gameAction=="Вниз")
					{
						if (locationz<1 && currentspeed>stallspeed) 
						{
							pitch+=pitchrate;
						}
						if (locationz>=1)
						{
								pitch+=pitchrate*inverter*(float)Math.cos(Math.toRadians(bank));
								angle-=turnrate*0.25f*(float)Math.sin(Math.toRadians(bank));
						}
						planenow=4;
					}

					// Up lowers the nose by the same scaled amount and has no ground restriction.
					if (gameAction=="Вверх")
					{
						
						pitch-=pitchrate*inverter*(float)Math.cos(Math.toRadians(bank));
						angle+=turnrate*0.25f*(float)Math.sin(Math.toRadians(bank));
						planenow=3;
					}

					// In the air, Right rolls by rollrate scaled by cos(pitch), and with the nose
					// up or down it also yaws. On the ground it steers 1 degree per frame while
					// moving. Lowering angle raises heading, which is 360 - angle, so this turns
					// right.
					if (gameAction=="Вправо")
					{
						if (locationz>0)
						{
							bank+=rollrate*(float)Math.cos(Math.toRadians(pitch));
							angle+=turnrate*(float)Math.sin(Math.toRadians(pitch));
						}
						if (locationz<=0 && currentspeed>0) angle-=1;
						planenow=1;
					}

					if (gameAction=="Влево")
					{
						if (locationz>0)
						{
							bank-=rollrate*(float)Math.cos(Math.toRadians(pitch));
							angle-=turnrate*(float)Math.sin(Math.toRadians(pitch));
						}
						if (locationz<=0 && currentspeed>0) angle+=1;
						planenow=2;
					}

				}

				if (control==1)
				{
					// Keys 1 and 7 step the throttle up and down within 0..2. Fire is not
					// consumed, so it advances one setting on every frame it is held and wraps
					// from 2 back to idle.
					if (gameAction=="1") if (throttle<2) throttle++;
					if (gameAction=="7") if (throttle>0) throttle--;
					if (gameAction=="Огонь") throttle++;

					if (throttle>2) throttle=0;

					// Action "0", from key 9, opens the pause menu in state 98.
					if (gameAction=="0")
					{
						 gamestatus=98; 
					}
				}

				// Extra keys work only in free flight. Key 3 changes the aircraft. Star and hash
				// change altitude by 125 units (500 ft) within 250..2500. Action "9", from
				// key 0, levels the aircraft. magic is set when any of them is used.
				if (gamestatus==10)
				{
					// Key 3 steps to the next aircraft; plane is wrapped below, and the new
					// parameters load at the top of the next frame. These keys are not consumed,
					// so holding 3 changes the aircraft on every frame. Each extra key also
					// restarts the particle effect through magic.
					if (gameAction=="3") { plane++; magic=1; }
					if (gameAction=="*") if (locationz<2375) 
					{
						locationz+=125;
						magic=1;
					}
					if (gameAction=="#") if (locationz>250) 
					{
						locationz-=125;
						magic=1;
					}
					
					if (gameAction=="9")
					{
						// Past ±90 degrees of pitch the aircraft travels opposite to its yaw.
						// angle is turned by 180 degrees before the attitude is zeroed, so the
						// direction of travel is kept.
						if (pitch>90)  angle+=180;
						if (pitch<-90)  angle+=180;
						pitch=0;
						bank=0;
						crash=0;
						magic=1;
					}
				}

				if (plane>maxplanes) plane=1;
						
				if (bank>rolllimit) bank=rolllimit;
				if (bank<-rolllimit) bank=-rolllimit;
				if (pitch>pitchlimit) pitch=pitchlimit;
				if (pitch<-pitchlimit) pitch=-pitchlimit;

				// Bank turns the aircraft each frame by turnrate * sin(bank) degrees. 30 degrees
				// of right bank gives 2 * 0.5 = 1 degree per frame, a full circle in 360 frames,
				// about 25 s. Right bank is positive and lowers angle, so heading rises.
				angle-=turnrate*(float)Math.sin(Math.toRadians(bank));

				// stall starts at 1 and is cleared only when currentspeed is above stallspeed, so
				// standing still on the ground also counts as stalled.
				stall=1;

				// A 200 ms vibration warns during the 5 knots just above stall, in the air and
				// below full throttle.
				if (currentspeed>stallspeed && currentspeed<stallspeed+5 && locationz>1 && throttle<2) 
				{
					dispcanva.vibrate(200);
				}

				if (currentspeed>stallspeed) stall=0;

				if (currentspeed<stallspeed && locationz>0)
				{
					try 
					{
						// A short tone plays on every frame spent below stall speed while
						// airborne.
						Manager.playTone(100,100,50);
					}
					catch (MediaException e) {}
				}

				// Horizontal movement shrinks with cos(pitch). At 60 degrees the aircraft covers
				// half the ground distance, and past 90 it moves opposite to its yaw.
				locationx-=speed*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch));
				locationy+=speed*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch));
				// The climb is speed * sin(pitch) scaled by cos(bank), so at 90 degrees of bank
				// pitch gives no climb.
				vspeed=speed*(float)Math.sin(Math.toRadians(pitch))*(float)Math.cos(Math.toRadians(bank));

// Add inertia to vertical axis
				if (throttle==0 && currentspeed<cruisespeed) vspeed-=0.005f*(cruisespeed-stallspeed);
				// Extra sink or climb on top of the attitude. At idle below cruise, the aircraft
				// sinks by 0.005 * (cruisespeed - stallspeed), 0.275 units per frame for aircraft
				// 1. At full throttle above cruise, it climbs by 0.5 % of the excess speed.
				if (throttle==2 && currentspeed>cruisespeed) vspeed+=0.005f*(currentspeed-cruisespeed);

				// A stalled aircraft also loses 1 unit, 4 ft, every frame. This holds on the
				// ground too: a slow aircraft is pushed below 0 on each frame, so the contact
				// check below runs on every such frame.
				locationz= locationz + vspeed - stall*1;
				
				// wrap around the edges of the map
				if (locationx>3000) locationx=-3000;
				if (locationx<-3000) locationx=3000;
				if (locationy>3000) locationy=-3000;
				if (locationy<-3000) locationy=3000;

			shadow=0;
			landing=0;

			// shadow is 1 in a roughly upright attitude. That is bank within ±60 with pitch within
			// ±90, or bank past ±120 together with pitch past ±90, where the two half-turns
			// cancel. It decides both whether paint draws the shadow and whether ground contact
			// counts as a landing.
			if (bank<60 && bank>-60)
			if (pitch>-90 && pitch<90) shadow=1;

			if (bank<-120 && pitch>90) shadow=1;
			if (bank>120 && pitch>90) shadow=1;
			if (bank<-120 && pitch<-90) shadow=1;
			if (bank>120 && pitch<-90) shadow=1;


			if (bank<45 && bank>-45)
			if (pitch>-45 && pitch<45) landing=1;

			if (bank>135 && pitch>135) landing=1;
			if (bank<-135 && pitch<-135) landing=1;
			if (bank>135 && pitch>135) landing=1;
			if (bank<-135 && pitch<-135) landing=1;

				// Any ground contact first counts as a crash, with the altitude clamped to 0. The
				// crash is cancelled only inside one of the two runway rectangles, with the
				// aircraft upright and slower than cruisespeed. The runway start at x -338.5, y
				// -500 lies in the first rectangle. The cancel also levels the aircraft, turning
				// it by 180 degrees when pitch is past ±90.
				if (locationz<=0)
				{
					locationz=0;
					crash=1;

					if (locationx>-370 && locationx<-298 && locationy>-780 && locationy<780)
					if (shadow==1 && currentspeed<cruisespeed)
					{
						if (pitch>90) angle+=180;
						if (pitch<-90) angle+=180;
						pitch=0;
						bank=0;
						crash=0;
					}

					if (locationx>790 && locationx<850 && locationy>-700 && locationy<740)
					if (shadow==1 && currentspeed<cruisespeed)
					{
						if (pitch>90) angle+=180;
						if (pitch<-90) angle+=180;
						pitch=0;
						bank=0;
						crash=0;
					}
				}

					
					// The touchdown vibration and sound play once per landing: touchdown is set
					// here and cleared only when the aircraft is airborne again.
					if (crash==0 && touchdown==0 && locationz==0)
					{
						dispcanva.vibrate(200);
						try 
						{
							play2.start();
						}
						catch (MediaException e) {}

						touchdown=1;
					}

					// A crash gives a long 800 ms vibration and the crash sound. It restarts
					// counter for the crash screen's timeout and moves to state 99, where this
					// flight step no longer runs.
					if (crash==1) 
					{ 
						dispcanva.vibrate(800);
						try 
						{
							play1.start();
						}
						catch (MediaException e) {}
						counter=0; 
						gamestatus=99; 
					}

				// Altitude is capped at 2500 units, 10000 ft.
				if (locationz>2500) locationz=2500;

				// Wind drifts the aircraft only while it is off the ground, by 0.15 * wind units
				// per frame away from the direction the wind comes from. Strength 3 from the north
				// (winddir 0) moves y down by 0.45 units each frame, toward the south, since north
				// is +y.
				if (locationz!=0)
				{
					locationx-=0.15f*wind*(float)Math.sin(Math.toRadians(winddir*45));
					locationy-=0.15f*wind*(float)Math.cos(Math.toRadians(winddir*45));
				}
				
				// The camera gets the same transform sequence as in the menus, now built from the
				// simulated position and attitude.
				cam.setTranslation(locationx,locationy,locationz);
				cam.setOrientation(angle,0,0,1);

				cam.postRotate(bank,0,1,0);
				cam.postRotate(90+pitch,1,0,0);
				
				// Chase camera. It sits 20 units behind the aircraft, against the way it flies,
				// and 30+distance units above it.
				cam.translate (20*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),-20*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),30+distance);
				cam.postRotate(-15,1,0,0);

				// The speed is truncated for display, and the altitude is converted to feet at 4
				// per unit, so 500 units shows as 2000ft.
				speedi=(int)currentspeed;
				altitudei=(int)(locationz*4);

				speedstr=""+speedi+"kts";
				altitudestr=""+altitudei+"ft";
				// angle is normalised into 0..360 after this frame's movement and turned into a
				// compass heading: angle 90 gives 360 - 90 = 270, west. Past ±90 degrees of pitch,
				// the heading is turned by 180 to follow the direction of travel, and 360 is shown
				// as 0.
				if (angle>360) angle-=360;
				if (angle<0) angle+=360;
				heading=360-(int)angle;
				if (pitch>90) heading+=180; 
				if (pitch<-90) heading+=180; 
				if (heading>360) heading-=360;
				if (heading<0) heading+=360;
				if (heading==360) heading=0;

 				headstr=""+heading+"°";
				// Pads the heading to three digits: 45 becomes "045°" and 5 becomes "005°".
				if (heading<100) headstr="0"+heading+"°";
				if (heading<10) headstr="00"+heading+"°";

				if (throttle==0) throttlestr="Быстро";
				if (throttle==1) throttlestr="\u0406\u0406\u0406\u0406";
				if (throttle==2) throttlestr="Нитро";
				
			 }
			 

			// Pause menu with two rows, 0 Yes and 1 No. select keeps its value from before the
			// pause, and anything above 1 wraps to Yes. Yes goes to state 0, where intro and
			// introspeed still hold the values from the fade that started the flight (above 150
			// and -16), so state 0 moves on to the main menu on its first frame. No resumes state
			// 10, free flight, even when the pause was opened from a lesson.
			if (gamestatus==98)
			{
				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>1) select=0;
				if (select<0) select=1;

				if (select==0 && gameAction=="Огонь") gamestatus=0;
				if (select==1 && gameAction=="Огонь") gamestatus=10;
			
			}
			
			// The crash screen stays until Fire or 100 frames, about 7 s. Both paths reset the
			// attitude and warnings and return to the intro with a slower fade of 8 per frame,
			// about 19 frames from 150. The position is kept, so the menu backdrop resumes from
			// the crash site at 500 units.
			if (gamestatus==99)
			{
				if (gameAction=="Огонь") 
				{
					stall=0;
					overspeed=0;

					intro=150;
					introspeed=8;
					colorblink=0;
					select=0;
					maxselect=5;
					crash=0;
					counter=0;
					bank=0;
					pitch=0;
					gamestatus=0;
				}

				if (counter>100) 
				{
					stall=0;
					overspeed=0;

					intro=150;
					introspeed=8;
					colorblink=0;
					select=0;
					maxselect=5;
					pitch=0;
					crash=0;
					counter=0;
					bank=0;
					gamestatus=0;
				}

			}

			// counter drives the lesson timers and the crash timeout. It counts in every state and
			// is reset wherever a timer starts.
			counter++;

			colorblink++;
			if (colorblink>6) colorblink=0;

			if (magic>0) magic++;

			// repaint only queues a paint on the event thread, so paint runs asynchronously with
			// this loop and reads the fields as they are at that moment.
			repaint();
		
			// A fixed 70 ms sleep follows each update, so a frame takes 70 ms plus the update
			// time, at most about 14 frames per second. Every per-frame rate in the loop assumes
			// this step.
			Thread.sleep(70); 
			}
		} 
			
			catch (InterruptedException e) {}
			catch (IllegalThreadStateException e) {}
		}
	}

  /**
   * Draws every screen of the game: menus, info and help slides, the flight view with HUD, exit
   * prompt and crash overlay. Which screen is drawn depends only on gamestatus; run() advances the
   * fields read here and calls repaint.
   */
  //-----------------------------------------------------------------------
  public void paint(Graphics g)
  {
    // The font is read on every paint, and its height sets the spacing of every text row below.
    font=g.getFont(); fonth=font.getHeight();
    // The 3D world is drawn first, through the camera run() positioned. The Graphics must be
    // released from Graphics3D before any 2D drawing, so all sprites and text land on top of the
    // rendered scene.
    Graphics3D g3d=Graphics3D.getInstance();
    g3d.bindTarget(g);
    g3d.render(world);
    g3d.releaseTarget();

    // ##################################################
     // ########## NAVIGATION MENUS
     // ##################################################

    // INTRO
    if (gamestatus==0)
      {
      // intro doubles as a slide offset. At 150 the left art sits fully off screen at x -150, and
      // the right art 150 pixels past the right edge; both reach their place as intro falls to 0.
      g.drawImage(splash, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      g.drawImage(splashfire, width+intro,height-10,   Graphics.TOP|Graphics.RIGHT);
      }
    // MAIN MENU
    if (gamestatus==1)
      {
      g.drawImage(splashmenu, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // Each menu row is drawn twice: a black copy one pixel right and down as a shadow, then the
      // row in pale yellow, or in the blink colour if highlighted. Rows start 38 pixels down and
      // are one font height apart, so with 16-pixel text rows 1 to 5 sit at 54, 70, 86, 102 and
      // 118.
      g.setColor(0,0,0); g.drawString("Полет",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      // colorblink 0..6 maps to green levels 0, 100, 180, 255, 180, 100, 0 over full red. The
      // highlight therefore pulses from red through orange to yellow and back once every seven
      // frames, about half a second.
      if(select==0){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Полет",5,38+fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Тренировка",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==1){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Тренировка",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Движок",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==2){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Движок",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Об игре",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==3){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Об игре",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Выход",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==4){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Выход",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);

      g.drawImage(splashselect, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);

      }
 // QUICK FLIGHT MENU
    if (gamestatus==2)
      {
      g.drawImage(splashnew, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // The aircraft row shows aircraftname, which run() already set from plane at the top of the
      // frame. The other rows show the labels rebuilt from pos, wind and winddir.
      g.setColor(0,0,0); g.drawString("Корабль:"+aircraftname,6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==0){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Корабль:"+aircraftname,5,38+fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Позиция: "+positionstring,6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==1){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Позиция: "+positionstring,5,38+2*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Ветер: "+windstring,6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==2){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Ветер: "+windstring,5,38+3*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Ветер от: "+winddirstring,6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==3){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Ветер от: "+winddirstring,5,38+4*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("ПОЛЕТ",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==4){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
        g.drawString("ПОЛЕТ",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);

        g.drawImage(splashselect, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);

      }

    // LESSONS MENU
    if (gamestatus==3)
      {
      g.drawImage(splashlessons, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      g.setColor(0,0,0); g.drawString("1.Основы управления",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==0){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("1.Основы управления",5,38+fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("2.Посадка корабля",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==1){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("2.Посадка корабля",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("3.Взлет и посадка",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==2){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("3.Взлет и посадка",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("4.Основы аэробатики",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==3){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("4.Основы аэробатики",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Назад в меню",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==4){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Назад в меню",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);

      g.drawImage(splashselect, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);

      }
    // CHALLENGES MENU
    if (gamestatus==4)
      {
      g.drawImage(splashchallenges, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      g.setColor(0,0,0); g.drawString("1.Точное приземление",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==0){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("1.Точное приземление",5,38+fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("2.PITTS пилотаж",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==1){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("2.PITTS пилотаж",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("3.Гонка MUSTANG",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==2){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("3.Гонка MUSTANG",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("4.Показ трюков",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==3){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("4.Показ трюков",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);

      g.setColor(0,0,0); g.drawString("Назад в меню",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      if(select==4){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
      g.drawString("Назад в меню",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);

      g.drawImage(splashselect, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);

      }

    // INFO MENU
    if (gamestatus==9)
      {
      g.drawImage(splash, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // The info screen has three pages selected by slideshow, which run() advances on Fire.
      if (slideshow==0)
          {g.setColor(0,0,0); g.drawString("Мод сделал FlightModder",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Мод сделал FlightModder",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("Galaxy Flight - симулятор полета на",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Galaxy Flight - симулятор полета на",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("космических кораблях",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("космических кораблях",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("на J2ME и телефонах",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("на J2ME и телефонах",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("с поддержкой 3D Java.",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("с поддержкой 3D Java.",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
      if (slideshow==1)
          {g.setColor(0,0,0); g.drawString("Игра для развлечения и",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Игра для развлечения и",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("отдыха, в ней нет сюжет-",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("отдыха, в ней нет сюжет-",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("ной линии. Пройди",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("ной линии. Пройди",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("уроки, изучи основы",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("уроки, изучи основы",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("или просто полетай!",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("или просто полетай!",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
      if (slideshow==2)
          {g.setColor(0,0,0); g.drawString("Не судите строго мод делался пару годин",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Не судите строго мод делался пару годин",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("FlightModder",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("FlightModder",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("Версия 1.01.2",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Версия 1.01.2",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("2012",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("2012",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
       g.drawImage(splashfire, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);
      }

      // HELP MENU
      if (gamestatus==8)
        {
        g.drawImage(splash, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
        // Four help pages selected by slideshow. The fourth stays up while the fade back to the
        // main menu runs.
        if (slideshow==0)
          { g.setColor(0,0,0); g.drawString("Вот полный список",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Вот полный список",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("управления игрой.",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("управления игрой.",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("Помни, что некоторое",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Помни, что некоторое",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("управление не работает",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("управление не работает",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("во время летных уроков.",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("во время летных уроков.",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
        if (slideshow==1)
          { g.setColor(0,0,0); g.drawString("Основное управление:",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Основное управление:",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("4/6 вираж влево/вправо",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("4/6 вираж влево/вправо",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("2/8 подняться вверх/вниз",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("2/8 подняться вверх/вниз",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("1/5/7 смена дросселя",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("1/5/7 смена дросселя",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("9 выход в меню",6,39+5*fonth,Graphics.TOP|Graphics.LEFT);g.setColor(240,240,144);
          g.drawString("9 выход в меню",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
        if (slideshow==2)
          { g.setColor(0,0,0); g.drawString("Другое управление:",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Другое управление:",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("3 сменить корабль",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("3 сменить корабль",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("0 выравнивание высоты",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("0 выравнивание высоты",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("* высота +500 футов",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("* высота +500 футов",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("# высота -500 футов",6,39+5*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("# высота -500 футов",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
        if (slideshow==3)
          { g.setColor(0,0,0); g.drawString("Заслонки, такелаж и",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Заслонки, такелаж и",5,38+fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("рулевое управление не",6,39+2*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("рулевое управление не",5,38+2*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("имитируется в этой игре.",6,39+3*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("имитируется в этой игре.",5,38+3*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("Ставь холостой ход на",6,39+4*fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
          g.drawString("Ставь холостой ход на",5,38+4*fonth,Graphics.TOP|Graphics.LEFT);
          g.setColor(0,0,0); g.drawString("взлетной для тормоза.",6,39+5*fonth,Graphics.TOP|Graphics.LEFT);g.setColor(240,240,144);
          g.drawString("взлетной для тормоза.",5,38+5*fonth,Graphics.TOP|Graphics.LEFT);
          }
        g.drawImage(splashfire, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);
        }

    // ##################################################
    // ########## START FLIGHT VISUALIZATION
    // ##################################################

    if (gamestatus>=10)
    {
    // PLANE SHADOW
     if (shadow==1)
        {
        // The shadow is drawn 3 pixels lower for every foot of altitude, so it sits just under the
        // aircraft on the ground and leaves the screen soon after take-off. At 100 ft it is
        // already 300 pixels further down.
        if (plane==1) {g.drawImage(c172shadow, widthh,planeposY+15+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==2) {g.drawImage(pittsshadow, widthh,planeposY+10+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==3) {g.drawImage(p51shadow, widthh,planeposY+15+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==4) {g.drawImage(f16shadow, widthh,planeposY+10+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        }

    //PLANE DRAW
       if (plane==1){g.drawImage(c172, widthh,planeposY-5, Graphics.HCENTER|Graphics.VCENTER);}
       // The base sprite is drawn first, then the overlays for the current control input on top of
       // it; planenow 0 draws the neutral surfaces.
       if (plane==1&&planenow==0){g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==1){g.drawImage(c1721, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==2){g.drawImage(c1722, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==3){g.drawImage(c1723, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==4){g.drawImage(c1724, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}

       // Aircraft 2 has separate left and right parts, anchored 59 and 60 pixels either side of
       // centre. A roll input draws one replacement part on one side and leaves out the other
       // side's part.
       if (plane==2){g.drawImage(pitts, widthh,planeposY, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==2&&planenow==0){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       if (plane==2&&planenow==1){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts1, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);}
       if (plane==2&&planenow==2){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts2, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       if (plane==2&&planenow==3){g.drawImage(pitts3, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       if (plane==2&&planenow==4){g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}

       if (plane==3){g.drawImage(p51, widthh,planeposY-5, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==0){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==1){g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p511, widthh,planeposY-1, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==2){g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p512, widthh,planeposY-1, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==3){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p513, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==4){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);}

       if (plane==4){g.drawImage(f16, widthh,planeposY-10, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==4&&planenow==0){g.drawImage(f165, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==1){g.drawImage(f161, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==2){g.drawImage(f162, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==3){g.drawImage(f163, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==4){g.drawImage(f164, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}

    // The HUD and messages are hidden on the crash screen, while the aircraft sprite is still
    // drawn under the cracked glass.
    if (gamestatus!=99)
      {
   // HUD GLASS OVERLAY IMAGES
      g.drawImage(iconaltitude,width-5,1,   Graphics.TOP|Graphics.RIGHT);
      // HUD text uses the same shadow technique as the menus: black offset by one pixel, then pale
      // yellow.
      g.setColor(0,0,0); g.drawString(altitudestr,width-5,8,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(240,240,144);
      g.drawString(altitudestr,width-6,7,   Graphics.TOP|Graphics.RIGHT);

      g.drawImage(iconairspeed,5,1,   Graphics.TOP|Graphics.LEFT);
      g.setColor(0,0,0);
      g.drawString(speedstr,6,8,   Graphics.TOP|Graphics.LEFT);
      g.setColor(240,240,144);
      g.drawString(speedstr,5,7,   Graphics.TOP|Graphics.LEFT);

      g.drawImage(iconheading,5,height-6,   Graphics.TOP|Graphics.LEFT);
      // The bottom HUD text is placed at height+fontw. fontw is never set, so it stays 0 and the
      // text's top sits at height, the size that the constructor read before full screen mode.
      g.setColor(0,0,0); g.drawString(headstr,6,height+fontw+1,   Graphics.TOP|Graphics.LEFT);
      g.setColor(240,240,144);
      g.drawString(headstr,5,height+fontw,   Graphics.TOP|Graphics.LEFT);

      g.drawImage(iconthrottle,width-5,height-6,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(0,0,0);
      g.drawString(throttlestr,width-5,height+fontw+1,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(240,240,144);
      g.drawString(throttlestr,width-6,height+fontw,   Graphics.TOP|Graphics.RIGHT);

    // The stall label shows only above 0 ft, so standing on the runway, which also counts as
    // stalled, shows no warning. The overspeed label appears only in free flight, on the first
    // message row.
    if (altitudei>0&&stall==1){g.setColor(0,0,0); g.drawString("Корпус",widthh,8,   Graphics.TOP|Graphics.HCENTER);g.setColor(255,0,0);g.drawString("Корпус", widthh+1,7,   Graphics.TOP|Graphics.HCENTER);}
    if (overspeed==1 &&gamestatus==10){g.setColor(0,0,0); g.drawString("Корпус",widthh,2+12+fonth,   Graphics.TOP|Graphics.HCENTER);g.setColor(255,0,0);g.drawString("Корпус", widthh+1,1+12+fonth,   Graphics.TOP|Graphics.HCENTER);}

    //MISC EFFECTS
// Particles Group 1
    if (magic==2) {g.drawImage(magic1, widthh+40,planeposY-25, Graphics.TOP|Graphics.RIGHT);
                   // Particles for magic 2..8, one pattern per frame, drawn around the aircraft.
                   // The particle sound starts from paint on the frame that shows magic 2.
                   g.drawImage(magic1, widthh-10,planeposY-5, Graphics.TOP|Graphics.RIGHT);
                   g.drawImage(magic1, widthh+5,planeposY+10, Graphics.TOP|Graphics.RIGHT);
                   try {play3.start();} catch(MediaException e) { }
    }
    if (magic==3) {
                   g.drawImage(magic2, widthh+40,planeposY-24, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+15,planeposY-9, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-10,planeposY-4, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-55,planeposY+6, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+5,planeposY+11, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-25,planeposY-34, Graphics.HCENTER|Graphics.VCENTER);
     }

// Particles Group 2
    if (magic==4) {g.drawImage(magic3, widthh+40,planeposY-24, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-30,planeposY-19, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+15,planeposY-9, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh-10,planeposY-4, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+60,planeposY+1, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-55,planeposY+6, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh+5,planeposY+11, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-20,planeposY+21, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-25,planeposY-34, Graphics.HCENTER|Graphics.VCENTER);
     }
    if (magic==5) {
                   g.drawImage(magic2, widthh+40,planeposY-23, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-30,planeposY-18, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh+15,planeposY-8, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-10,planeposY-3, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+60,planeposY+2, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh-55,planeposY+7, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+5,planeposY+12, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-20,planeposY+22, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh-25,planeposY-33, Graphics.HCENTER|Graphics.VCENTER);
     }
// Particles Group 3
    if (magic==6) {g.drawImage(magic1, widthh+40,planeposY-22, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh-30,planeposY-17, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+15,planeposY-7, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-10,planeposY-3, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh+60,planeposY+3, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-55,planeposY+8, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+5,planeposY+13, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic3, widthh-20,planeposY+23, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-25,planeposY-31, Graphics.HCENTER|Graphics.VCENTER);
     }
    if (magic==7) {
                   g.drawImage(magic2, widthh-30,planeposY-21, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+15,planeposY-6, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+60,planeposY+4, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-55,planeposY+9, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-20,planeposY+24, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-25,planeposY-30, Graphics.HCENTER|Graphics.VCENTER);
     }
// Particles Group 4
    if (magic==8) {
                   g.drawImage(magic1, widthh-30,planeposY-20, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+60,planeposY+5, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-20,planeposY+25, Graphics.HCENTER|Graphics.VCENTER);
     }

    // TEXT MESSAGES
   if (gamestatus<90){g.setColor(0,0,0); g.drawString(messaggio1,widthh+1,2+12+fonth,   Graphics.TOP|Graphics.HCENTER);
   // Lesson messages are drawn centred on two rows below the top HUD for all flight states below
   // 90, with a black shadow and the colour run() set this frame.
   g.setColor(msgcolorred,msgcolorgreen,msgcolorblue);
   g.drawString(messaggio1,widthh,1+12+fonth,   Graphics.TOP|Graphics.HCENTER);
   g.setColor(0,0,0); g.drawString(messaggio2,widthh+1,2+12+2*fonth,   Graphics.TOP|Graphics.HCENTER);
   g.setColor(msgcolorred,msgcolorgreen,msgcolorblue);
   g.drawString(messaggio2,widthh,1+12+2*fonth,   Graphics.TOP|Graphics.HCENTER);
   }
    }// END HUD

    }// END FLIGHT VISUALIZATION

    // Exit confirmation
    if (gamestatus==98)
        {g.setColor(0,0,0); g.drawString("Выход?",widthh+1,2+12+fonth,   Graphics.TOP|Graphics.HCENTER);
           // The pause prompt has two centred rows, Yes at 0 and No at 1, highlighted with the
           // same blink colours as the menus.
           g.setColor(240,240,144);
           g.drawString("Выход?",widthh,1+12+fonth,   Graphics.TOP|Graphics.HCENTER);
           g.setColor(0,0,0); g.drawString("Да",widthh+1,2+12+2*fonth,   Graphics.TOP|Graphics.HCENTER);
           g.setColor(240,240,144);
           if(select==0){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
           g.drawString("Да",widthh,1+12+2*fonth,   Graphics.TOP|Graphics.HCENTER);
           g.setColor(0,0,0); g.drawString("Нет",widthh+1,2+12+3*fonth,   Graphics.TOP|Graphics.HCENTER);
           g.setColor(240,240,144);
           if(select==1){if(colorblink==0){g.setColor(255,0,10);}if(colorblink==1){g.setColor(255,100,10);}if(colorblink==2){g.setColor(255,180,10);}if(colorblink==3){g.setColor(255,255,10);}if(colorblink==4){g.setColor(255,180,10);}if(colorblink==5){g.setColor(255,100,10);}if(colorblink==6){g.setColor(255,0,10);}}
           g.drawString("Нет",widthh,1+12+3*fonth,   Graphics.TOP|Graphics.HCENTER);
        }
    // Crack the glass if necessary
    if (gamestatus==99)
       {g.drawImage(glasscrack, widthh,heighth, Graphics.HCENTER|Graphics.VCENTER);
       }
  } // End graphics


    /**
     * Turns a key press into the action string. Game actions are tested first, each paired with
     * its number key, so a key that maps to both gives the same result. The first matching branch
     * wins, so key 5 is always Fire. Keys not listed leave gameAction unchanged.
     */
    public void keyPressed(int keyCode) {
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);
        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            gameAction = "Огонь";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Влево";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Вправо";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Вверх";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Вниз";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "1";
        } else if (keyCode == Canvas.KEY_NUM3 || action == Canvas.GAME_B) {
            gameAction = "3";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "7";
        } else if (keyCode == Canvas.KEY_NUM9 || action == Canvas.GAME_C) {
            gameAction = "0";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "#";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "*";
        } else if (keyCode == Canvas.KEY_NUM0 || action == Canvas.GAME_D) {
            gameAction = "9";
        }
    }

    /**
     * Repeats set the same actions as presses, and GAME_A also counts as Fire. A screen that
     * consumed an action by writing the empty value sees it again at the device's repeat rate
     * while the key stays down.
     */
    public void keyRepeated(int keyCode) {
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);

        // При повторе GAME_A тоже считается огнём
        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5 || action == Canvas.GAME_A) {
            gameAction = "Огонь";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Влево";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Вправо";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Вверх";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Вниз";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "1";
        } else if (keyCode == Canvas.KEY_NUM3 || action == Canvas.GAME_B) {
            gameAction = "3";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "7";
        } else if (keyCode == Canvas.KEY_NUM9 || action == Canvas.GAME_C) {
            gameAction = "0";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "#";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "*";
        } else if (keyCode == Canvas.KEY_NUM0 || action == Canvas.GAME_D) {
            gameAction = "9";
        }
    }

    /**
     * Releasing any listed key clears the action, even if another key is still held. Key codes
     * outside the list leave it as it was.
     */
    public void keyReleased(int keyCode) {
        this.keyCode = keyCode;
        int action = getGameAction(keyCode);

        if (action == Canvas.FIRE || keyCode == Canvas.KEY_NUM5) {
            gameAction = "Пустой";
        } else if (action == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
            gameAction = "Пустой";
        } else if (action == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
            gameAction = "Пустой";
        } else if (action == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
            gameAction = "Пустой";
        } else if (action == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM1) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM7) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM3) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM9) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_POUND) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_STAR) {
            gameAction = "Пустой";
        } else if (keyCode == Canvas.KEY_NUM0) {
            gameAction = "Пустой";
        }

    }

    public void destroy() {
        hideNotify();
    }
}
