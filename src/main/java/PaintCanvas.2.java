import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.m3g.Camera;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/*
 * Game canvas. run() updates the game state, the menus, the aircraft settings, the camera
 * and the on-screen text each frame.
 */
class PaintCanvas extends Canvas implements Runnable {

    private FreeFlight freeflight;

	int stall=0;
	int overspeed=0;
	int shadow=0;
	int landing=0;

	/**
	 * Fade level shared by the menus. It counts down from 150 to 0 at introspeed per frame.
	 * Confirming a choice sets introspeed to -16 so it climbs again, and a screen change only
	 * happens once it passes 150. At 16 per frame that is 10 frames, about 0.7 s.
	 */
	int intro=150;
	int introspeed=16;
	int slideshow=0;
	int control=0;

	int msgcolorred=0;
	int msgcolorgreen=0;
	int msgcolorblue=0;
	int colorblink=0;

	int select=0;
	int selection=0;
	int maxselect=5;

	String gameAction;

	float locationx=-327;
	float locationy=-690;
	float locationz=0;
	float angle=0;
	float speed=0;
	float pitch=0;
	float bank=0;

	String aircraftname="n/a";
	float cruisespeed=0;
	float stallspeed=0;
	float idlespeed=0;
	float maxspeed=0;
	float turnrate=2;
	float rollrate=2;
	float pitchrate=2;
	float pitchlimit=30;
	float rolllimit=60;
	float targetspeed=100;
	float currentspeed=0;
	float sinkfactor=0;
	float gradiente=1;
	float resistenza=0.8f;
	float vspeed=0;

	Display dispcanva;
	Camera cam;

	String messaggio1="";
	String messaggio2="";

	// engine variables

	float inverter=1;
	int plane=1;
	
	int speedi=0;
	int altitudei=0;
	int throttle=0;
	int maxplanes=4;
	
	int pos=1;
	String positionstring="Взлетная";

	int wind=1;
	String windstring="Нет";
	
	int winddir=0;
	String winddirstring="Север";

	String speedstr="";
	String altitudestr="";
	String headstr="0 deg";

	String throttlestr="\u0406\u0406\u0406\u0406";

	float distance=0;

	int heading;
	
	
	int planenow=0;

	// intro variables
	
	int gamestatus=0;

	int crash=0;
	int touchdown=0;

	int counter=0;
	/**
	 * Frames a lesson message stays up before it advances. 50 frames at 70 ms is about 3.5 s.
	 */
	int standardtimer=50;

	
	int magic=0;

    Player play1,play2;

	public void run() {
		while (true) {
		try {
			// The inner loop runs until an exception ends it. The outer loop then starts it again
			// with every field unchanged.
			while (true) { // main thread loop
			
			// The messages and their colour are reset each frame, so a lesson step has to set its
			// text again on every frame it is shown.
			messaggio1="";
			messaggio2="";

			msgcolorred=240;
			msgcolorgreen=240;
			msgcolorblue=144;

			// plane wraps in the range 1..maxplanes. Stepping left from 1 gives 0, which becomes
			// maxplanes.
			if (plane==0) plane=maxplanes;
			if (plane>maxplanes) plane=1;


			// pos wraps in the range 1..4: 5 goes to 1 and 0 goes to 4. The label is picked after
			// the wrap so it always matches.
			if (pos==5) pos=1;
			if (pos==0) pos=4;
			if (pos==1) positionstring="Взлетная";
			if (pos==2) positionstring="Финиш";
			if (pos==3) positionstring="2000 футов";
			if (pos==4) positionstring="4000 футов";

			
			// wind strength wraps in the range 0..3. It scales the drift applied in flight.
			if (wind>3) wind=0;
			if (wind<0) wind=3;
			if (wind==0) windstring="Нет";
			if (wind==1) windstring="Легко";
			if (wind==2) windstring="Средне";
			if (wind==3) windstring="Трудно";


			// winddir wraps in the range 0..7. Each step is 45 degrees in the drift calculation,
			// so 2 means 90 degrees.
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

// Aircraft parameters are set again from plane on every frame. Any change made to these fields
// elsewhere lasts only until the next frame. Speeds are in knots, and the rates are degrees per
// frame.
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

	// With the limits at 360 and pitch and bank kept within ±180, the clamps further down never
	// take effect for these aircraft.
	pitchlimit=360;
	rolllimit=360;

}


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

			// Input is enabled by default each frame. A lesson step sets control to 0 to lock the
			// controls while text is shown.
			control=1;

			// Menu backdrop: the camera circles at 500 units (2000 ft) at a fixed speed of 3.
			// angle drops by 1 per frame, so one full circle takes 360 frames, about 25 s.
			// touchdown is held at 1 so no landing effect fires here.
			if (gamestatus<10)
			{
				speed=3;
				locationx-=speed*(float)Math.sin(Math.toRadians(angle));
				locationy+=speed*(float)Math.cos(Math.toRadians(angle));
				locationz=500;
				bank=0;
				angle-=1;
				if (angle<-360) angle+=360;
				touchdown=1;
			}
		
			if (gamestatus==0)
			{
				intro-=introspeed;
				locationz=500;
				bank=0;
				if (intro<0) intro=0;
				// Fire reverses the fade. The move to the menu happens when intro passes 150.
				if (gameAction=="Огонь") introspeed=-16;
				if (intro>150) 
				{
					intro=150;
					introspeed=16;
					gamestatus=1;
					gameAction="Пустой";
					select=0;
				}
			}
			
			if (gamestatus==1)
			{
				slideshow=0;
				locationz=500;
				bank=0;
				intro-=introspeed;
				if (intro<0) intro=0;

				// The menu cursor wraps across its five entries, 0..4.
				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

				// Each entry only records the choice and starts the fade. The action waits for the
				// fade to finish.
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
					
					// Entry 4 ends the application through the midlet.
					if (selection==4) 
					{
						freeflight.destroyApp(true);
					}
					
				}
				
					
			}
			

			if (gamestatus==2)
			{
				// Free-flight setup. The cursor rows are 0 aircraft, 1 position, 2 wind, 3 wind
				// direction and 4 start. The wrapping of each value is done at the top of the next
				// frame.
				intro-=introspeed;
				if (intro<0) intro=0;

				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>4) select=0;
				if (select<0) select=4;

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


				if (select==4 && gameAction=="Огонь") introspeed=-16;

				// Left, Right and Fire are used up here, so one key press moves a value by only
				// one step and does not repeat on every frame.
				if (gameAction=="Влево") gameAction="Пустой";
				if (gameAction=="Вправо") gameAction="Пустой";
				if (gameAction=="Огонь") gameAction="Пустой";
				
				if (intro>150) 
				{ 
					// Start positions. Position 1 puts the aircraft at rest on the runway.
					// Position 2 is 400 units (1600 ft) out on final approach at idle+10 kts.
					// Positions 3 and 4 are airborne at cruise speed at 2000 ft and 4000 ft.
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

					
					// touchdown starts at 1 when on the ground, so starting on the runway does not
					// play the landing sound. An airborne start clears it so the first landing is
					// detected.
					touchdown=1;
					if (locationz>0) touchdown=0;
					gamestatus=10;
					gameAction="Пустой";
					

				}
				
			}
			

			if (gamestatus==8)
			{
				intro-=introspeed;
				if (intro<0) intro=0;

				// Slideshow 8 has three pages. Fire moves to the next page, and the third Fire
				// fades back to the main menu. slideshow is cleared again on entering the main
				// menu.
				if (gameAction=="Огонь")
				{
					if (slideshow<3) 
					{
						gameAction="Пустой";
						slideshow++;
					}

					if (slideshow==3)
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

			
			if (gamestatus==9)
			{
				intro-=introspeed;
				if (intro<0) intro=0;

				// Same as the slideshow above but with two pages.
				if (gameAction=="Огонь")
				{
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

			// Camera for the menu states. It sits behind and above the circling position and looks
			// down 15 degrees.
			if (gamestatus<10)
			{
				cam.setTranslation(locationx,locationy,locationz);
				cam.setOrientation(angle,0,0,1);

				cam.postRotate(bank,0,1,0);
				cam.postRotate(90+pitch,1,0,0);
				
				cam.translate (20*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),20*speed*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),20);
				cam.postRotate(-15,1,0,0);

			}


			// Lesson menu. Entries 0 to 3 start lessons 1 to 4 (gamestatus 11 to 14), and entry 4
			// returns to the main menu.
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
					// counter is reset so the first lesson message gets its full display time.
					counter=0;
					if (selection==0)
					{
						// Each lesson fixes its own aircraft, position, speed and throttle, and
						// turns the wind off, whatever was set in free flight.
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
						// idlespeed here is still the value for the aircraft chosen before;
						// plane=1 takes effect on the next frame.
						currentspeed=idlespeed+20;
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

					
					if (selection==4) 
					{
						intro=150;
						introspeed=16;
						gamestatus=1;
						gameAction="Пустой";
						select=4;
					}

					
					touchdown=1;
					if (locationz>0) touchdown=0;
					

				}
				
			}
			

			// A menu whose entries 0 and 3 do nothing. Only entry 4 leads back to the main menu.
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





			



			// Lesson 1. Each slideshow value is one step. A step advances on a timer, on Fire, or
			// when a flight condition is met, and counter is cleared each time so the next step
			// gets its full time.
			if (gamestatus==11)
			{
				if (slideshow==0 ) 
				{ 
					control=0;

					messaggio1="Добро Пожаловать в";
					messaggio2="Полет";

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

					// A silent stretch of 80 frames, about 5.6 s, for free practice.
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
					
					// 250 units is 1000 ft on the display.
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
					
					// Heading targets accept ±5 degrees around the stated course.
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
					
					// The lesson thresholds are in knots, compared with currentspeed.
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
					
					// The step waits for the speed to drop below the aircraft's stallspeed.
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


				if (slideshow==9) 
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

				
				if (slideshow==10) 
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


				if (slideshow==11) 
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


				if (slideshow==12) 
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


				if (slideshow==13) 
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

					
				if (slideshow==14) 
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

				
				
				if (slideshow==15) 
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
										

				if (slideshow==16) 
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


				if (slideshow==17) 
				{ 
					control=1;
										
					messaggio1="";
					messaggio2="";

					// The landing step waits for exact ground contact. The physics clamps
					// locationz to 0 on landing, so this test is reached.
					if ( locationz==0)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==18) 
				{ 
					control=1;
					messaggio1="Отлично! Ставь холостой";
					messaggio2="ход чтобы остановиться.";

					// Below 2 kts counts as stopped. On the ground at idle, speed drops by
					// 1.1*resistenza per frame.
					if ( currentspeed<2)
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==19) 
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




			if (gamestatus==13)
			{
				if (slideshow==0 ) 
				{ 
					control=0;
					throttle=0;				
					messaggio1="Урок 3:";
					messaggio2="Взлет и посадка";

					// In this lesson any key, not only Fire, skips a message.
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
					
					// The gust step advances on distance flown west, not on time.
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
					
					// Heading north is checked with an OR because the ±20 window wraps through 0.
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
					
					// The lesson keeps pitch near level by 1 degree per frame, so only the roll
					// matters for this step.
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					if (bank>165 && bank<195) 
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

					// Holds the aircraft inverted near 180 degrees of bank while the message is
					// shown.
					if (bank<179) bank+=1;
					if (bank>181) bank-=1;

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
					// degrees. The bank test uses OR because it wraps around 0 and 360.
					if ((bank>345 || bank<15) && pitch<15 && pitch>-15) 
					{
						slideshow++; 
						counter=0;
					}
				}


				if (slideshow==8) 
				{ 
					control=0;
										
					messaggio1="Хорошо. Теперь сделай";		
					messaggio2="полный круг...";		
					
					if (pitch>1) pitch-=1;
					if (pitch<-1) pitch+=1;

					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					// Any key can skip this message, but only after half of standardtimer has
					// passed.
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
					
					if (bank>165 && bank<195) 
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
					
					if ((bank>345 || bank<15) && pitch<15 && pitch>-15) 
					{
						slideshow++; 
						counter=0;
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
					
					if (bank<-1) bank+=1;
					if (bank>1) bank-=1;

					// Loop progress is measured by pitch. Above 80 means near vertical, above 170
					// means over the top, and then pitch goes negative after the ±180 wrap.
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




			// Flight physics for free flight and all lessons, including the lesson states that
			// have run out of steps.
			if (gamestatus>=10 && gamestatus<90)
			{
				// Leaving the ground re-arms the touchdown effect for the next landing.
				if (locationz>0) touchdown=0;

				// inverter is -1 when bank is beyond ±90 degrees, meaning the aircraft is upside
				// down. It flips how pitch input and climb angle act on speed.
				inverter=1;
				// Bank and pitch are kept within -180..180, so the comparisons below can use
				// single ranges.
				if (bank<-180) bank+=360;
				if (bank>180) bank-=360;
				if (bank>90) inverter=-1;
				if (bank<-90) inverter=-1;

				if (pitch<-180) pitch+=360;
				if (pitch>180) pitch-=360;

				if (throttle==0)
				{
					// On the ground at idle, speed decays by 1.1*resistenza per frame and stops at
					// 0.
					if (locationz<1)
					{
						currentspeed-=1.1f*resistenza;
					}

					if (currentspeed<0) currentspeed=0;

					if (locationz>=1)
	
					{
						targetspeed=idlespeed;
						// Target speed goes down when climbing and when banking. For cruisespeed
						// 105 at 30 degrees nose up it is 105-52.5 = 52.5 plus the idle base. A
						// 60-degree level bank takes off 0.2*105*0.5 = 10.5. A ±1 kt dead band
						// keeps the speed from wavering around the target.
						targetspeed=targetspeed-cruisespeed*inverter*(float)Math.sin(Math.toRadians(pitch))-0.20f*cruisespeed*(1-(float)Math.cos(Math.toRadians(bank)));
						if (currentspeed>targetspeed+1.0) currentspeed-=resistenza;
						if (currentspeed<targetspeed-1.0) currentspeed+=gradiente;
					}

				}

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
					// Full throttle speeds up 1.4 times as fast as the other settings.
					if (currentspeed<targetspeed-1.0) currentspeed+=1.4f*gradiente;
				}

				overspeed=0;
				// Past 125% of maxspeed the aircraft loses 2 kts per frame and overspeed is
				// flagged for this frame.
				if (currentspeed>1.25f*maxspeed) { currentspeed-=2; overspeed=1; }

				// Converts knots to world units per frame. For example, 105 kts gives 2.625.
				speed=currentspeed*0.025f;

				if (gameAction=="Пустой") planenow=0;

				
				// Controls - directions
				if (control==1)
				{
				
					if (gameAction=="Вниз")
					{
						// On the ground, pulling up only lifts the nose once the speed is above
						// stall, which is the rotation for takeoff.
						if (locationz<1 && currentspeed>stallspeed) 
						{
							pitch+=pitchrate;
						}
						if (locationz>=1)
						{
								// Pitch input is split by bank. Part of it changes pitch and part
								// turns the heading, and it is reversed when inverted.
								pitch+=pitchrate*inverter*(float)Math.cos(Math.toRadians(bank));
								angle-=turnrate*0.25f*(float)Math.sin(Math.toRadians(bank));
						}
						planenow=4;
					}

					if (gameAction=="Вверх")
					{
						
						pitch-=pitchrate*inverter*(float)Math.cos(Math.toRadians(bank));
						angle+=turnrate*0.25f*(float)Math.sin(Math.toRadians(bank));
						planenow=3;
					}

					if (gameAction=="Вправо")
					{
						if (locationz>0)
						{
							bank+=rollrate*(float)Math.cos(Math.toRadians(pitch));
							angle+=turnrate*(float)Math.sin(Math.toRadians(pitch));
						}
						// On the ground, Left and Right steer the aircraft by 1 degree per frame
						// while it is moving, instead of rolling it.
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
					// throttle has three settings: 0 idle, 1 cruise, 2 full. Keys 1 and 7 step
					// within that range, and Fire cycles through them and wraps to 0.
					if (gameAction=="1") if (throttle<2) throttle++;
					if (gameAction=="7") if (throttle>0) throttle--;
					if (gameAction=="Огонь") throttle++;

					if (throttle>2) throttle=0;

					// Key 0 opens the pause menu in state 98.
					if (gameAction=="0")
					{
						 gamestatus=98; 
					}
				}

				// Extra keys work only in free flight. Key 3 changes the aircraft. Star and hash
				// change altitude by 125 units (500 ft) within 250..2500. Key 9 levels the
				// aircraft. magic is set when any of them is used.
				if (gamestatus==10)
				{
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
						// Leveling from past vertical turns the heading around, so the aircraft
						// keeps going the way it was facing.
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

				// Banking turns the aircraft. For turnrate 2 at a 30-degree bank, that is 1 degree
				// per frame.
				angle-=turnrate*(float)Math.sin(Math.toRadians(bank));

				// stall stays 1 unless the speed is above stallspeed. When it is 1, the aircraft
				// sinks one more unit per frame.
				stall=1;

				// Vibrates as a warning when within 5 kts above stall while airborne and below
				// full throttle.
				if (currentspeed>stallspeed && currentspeed<stallspeed+5 && locationz>1 && throttle<2) 
				{
					dispcanva.vibrate(200);
				}

				if (currentspeed>stallspeed) stall=0;

				if (currentspeed<stallspeed && locationz>0)
				{
					try 
					{
						Manager.playTone(100,100,50);
					}
					catch (MediaException e) {}
				}

				// Horizontal movement is scaled by cos(pitch), so a vertical climb makes no ground
				// track.
				locationx-=speed*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch));
				locationy+=speed*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch));
				vspeed=speed*(float)Math.sin(Math.toRadians(pitch))*(float)Math.cos(Math.toRadians(bank));

// Add inertia to vertical axis
				if (throttle==0 && currentspeed<cruisespeed) vspeed-=0.005f*(cruisespeed-stallspeed);
				if (throttle==2 && currentspeed>cruisespeed) vspeed+=0.005f*(currentspeed-cruisespeed);

				locationz= locationz + vspeed - stall*1;
				
				// wrap around the edges of the map
				if (locationx>3000) locationx=-3000;
				if (locationx<-3000) locationx=3000;
				if (locationy>3000) locationy=-3000;
				if (locationy<-3000) locationy=3000;

			shadow=0;
			landing=0;

			// shadow is 1 when the aircraft is upright or flipped in both axes. The landing checks
			// below need it.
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

				// Touching the ground counts as a crash unless the aircraft is inside one of the
				// two runway rectangles, upright and slower than cruise. The first rectangle
				// contains the start point at x=-338.5.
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

					
					// The landing effect plays once per ground contact, because touchdown stays 1
					// until the aircraft is airborne again.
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

					// A crash goes to state 99 with counter cleared for that screen's timeout.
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

				// The altitude cap of 2500 units shows as 10000 ft.
				if (locationz>2500) locationz=2500;

				// Wind moves the aircraft only while airborne, by 0.15*wind units per frame toward
				// winddir*45 degrees.
				if (locationz!=0)
				{
					locationx-=0.15f*wind*(float)Math.sin(Math.toRadians(winddir*45));
					locationy-=0.15f*wind*(float)Math.cos(Math.toRadians(winddir*45));
				}
				
				cam.setTranslation(locationx,locationy,locationz);
				cam.setOrientation(angle,0,0,1);

				cam.postRotate(bank,0,1,0);
				cam.postRotate(90+pitch,1,0,0);
				
				// Chase camera. It follows behind the aircraft, with distance added to how far
				// back it sits.
				cam.translate (20*(float)Math.sin(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),20*speed*(float)Math.cos(Math.toRadians(angle))*(float)Math.cos(Math.toRadians(pitch)),30+distance);
				cam.postRotate(-15,1,0,0);

				speedi=(int)currentspeed;
				// Displayed altitude is locationz*4 in feet, so 500 units shows 2000ft.
				altitudei=(int)(locationz*4);

				speedstr=""+speedi+"kts";
				altitudestr=""+altitudei+"ft";
				// angle is wrapped into 0..360 only after the physics, so headings are read from
				// the value of this frame.
				if (angle>360) angle-=360;
				if (angle<0) angle+=360;
				// Heading runs opposite to angle and turns 180 degrees when pitch is past
				// vertical. 360 is shown as 0.
				heading=360-(int)angle;
				if (pitch>90) heading+=180; 
				if (pitch<-90) heading+=180; 
				if (heading>360) heading-=360;
				if (heading<0) heading+=360;
				if (heading==360) heading=0;

 				headstr=""+heading+"°";
				// Heading is padded to three digits, so 5 shows as 005 and 45 as 045.
				if (heading<100) headstr="0"+heading+"°";
				if (heading<10) headstr="00"+heading+"°";

				if (throttle==0) throttlestr="Быстро";
				if (throttle==1) throttlestr="\u0406\u0406\u0406\u0406";
				if (throttle==2) throttlestr="Нитро";
				
			 }
			 

			// Pause menu. Entry 0 goes back to the intro and entry 1 resumes free flight (state
			// 10), even when paused during a lesson.
			if (gamestatus==98)
			{
				if (gameAction=="Вверх") select--;
				if (gameAction=="Вниз") select++;
				if (select>1) select=0;
				if (select<0) select=1;

				if (select==0 && gameAction=="Огонь") gamestatus=0;
				if (select==1 && gameAction=="Огонь") gamestatus=10;
			
			}
			
			// The crash screen goes back to the intro on Fire or after 100 frames, about 7 s. The
			// intro then fades at half speed until the next menu change sets introspeed back to
			// 16.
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

			counter++;

			colorblink++;
			if (colorblink>6) colorblink=0;

			// Once magic is set, it counts frames from that point.
			if (magic>0) magic++;

			repaint();
		
			Thread.sleep(70); 
			}
		} 
			
			catch (InterruptedException e) {}
			catch (IllegalThreadStateException e) {}
		}
	}
}
