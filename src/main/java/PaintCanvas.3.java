import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.m3g.Graphics3D;
import javax.microedition.m3g.World;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

/**
 * Canvas for every screen of the game: menus, info and help slides, the flight view with HUD, exit
 * prompt and crash overlay. Which screen is drawn depends only on gamestatus; run() comes from
 * Runnable and is expected to advance the fields read here and call repaint.
 */
class PaintCanvas extends Canvas implements  Runnable
{
  // ##################################################
  // ########## INIZIALIZE ENVIRONMENT VARIABLES
  // ##################################################

  Player play3;
  /**
   * width and height are the canvas size. widthh and heighth are read as the centre point; no line
   * here computes them.
   */
  int width;
  int height;
  int widthh;
  int heighth;
  int planeposY;

  Font font; int fontw,fonth;
  int stall=0;
  int overspeed=0;
  int shadow=0;
  /**
   * The slide-in offset for the menu art starts at 150 pixels off screen, and 0 means fully in
   * place.
   */
  int intro=150;
  int slideshow=0;

  int msgcolorred=0;
  int msgcolorgreen=0;
  int msgcolorblue=0;
  int colorblink=0;
  int select=0;
  String aircraftname="n/a";
  World world;

  // ##################################################
  // ########## INIZIALIZE FLIGHT VARIABLES
  // ##################################################

  int plane=1; //cessna 172 by default
  int altitudei=0;
  String positionstring="Взлетная";
  String windstring="Нет";
  String winddirstring="Север";
  String speedstr="";
  String altitudestr="";
  String headstr="0 deg";
  String throttlestr="\u0406\u0406\u0406\u0406";
  String messaggio1="";
  String messaggio2="";
  /**
   * Screen selector: 0 intro, 1 main menu, 2 quick flight, 3 lessons, 4 challenges, 8 help, 9
   * info, 10 and above flight, 98 exit prompt, 99 crash.
   */
  int gamestatus=0;
  int planenow=0;
  int magic=0;

  // ##################################################
  // ########## INIZIALIZE IMAGES
  // ##################################################

   //INTERFACE IMAGES
   Image splash=null;
   Image splashnew=null;
   Image splashfire=null;
   Image splashselect=null;
   Image splashmenu=null;
   Image splashlessons=null;
   Image splashchallenges=null;
   Image glasscrack=null;
   Image iconairspeed=null;
   Image iconaltitude=null;
   Image iconheading=null;
   Image iconthrottle=null;

   // PARTICLE EFFECTS IMAGES
   Image magic1=null;
   Image magic2=null;
   Image magic3=null;

   //CESSNA 172 IMAGES
   Image c172=null;
   Image c1721=null;
   Image c1722=null;
   Image c1723=null;
   Image c1724=null;
   Image c1725=null;
   Image c1726=null;
   Image c172shadow=null;

   //PITTS IMAGES
   Image pitts=null;
   Image pitts1=null;
   Image pitts2=null;
   Image pitts3=null;
   Image pitts5=null;
   Image pitts6=null;
   Image pitts7=null;
   Image pittsshadow=null;

   //MUSTANG IMAGES
   Image p51=null;
   Image p511=null;
   Image p512=null;
   Image p513=null;
   Image p515=null;
   Image p516=null;
   Image p51shadow=null;

   //F16 IMAGES
   Image f16=null;
   Image f161=null;
   Image f162=null;
   Image f163=null;
   Image f164=null;
   Image f165=null;
   Image f166=null;
   Image f16shadow=null;


  //-----------------------------------------------------------------------
  public void paint(Graphics g)
  {
    font=g.getFont(); fonth=font.getHeight();
    // The 3D world is rendered first on every frame, whatever the screen, so each 2D image and
    // string drawn afterwards lands on top of it. Moving this after the menus would hide them
    // under the 3D view.
    Graphics3D g3d=Graphics3D.getInstance();
    // bindTarget and releaseTarget must stay paired within this call. Graphics3D may hold only one
    // target at a time, and any 2D drawing to g must wait until the target is released.
    g3d.bindTarget(g);
    // world must be non-null before the first repaint, because render is called unconditionally on
    // every screen.
    g3d.render(world);
    g3d.releaseTarget();

    // ##################################################
     // ########## NAVIGATION MENUS
     // ##################################################

    // INTRO
    if (gamestatus==0)
      {
      // intro is an offset that slides the splash art inward from both edges. With intro=150 the
      // left image starts at x=-150 and the right one is anchored at width+150, both off screen;
      // at intro=0 both rest at their final spots.
      g.drawImage(splash, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // The RIGHT anchor places the image's right edge at width+intro, so the image stays fully
      // off the right side until intro has shrunk by at least its own width.
      g.drawImage(splashfire, width+intro,height-10,   Graphics.TOP|Graphics.RIGHT);
      }
    // MAIN MENU
    if (gamestatus==1)
      {
      // Rows sit at 38+n*fonth for n=1..5, so spacing follows the current font height. For
      // example, with fonth=16 the rows land at y=54, 70, 86, 102 and 118.
      g.drawImage(splashmenu, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // Each menu line is drawn twice. First comes a black copy offset one pixel right and down as
      // a drop shadow, then the coloured copy on top. The default cream colour is set here so that
      // an unselected line keeps it.
      g.setColor(0,0,0); g.drawString("Полет",6,39+fonth,Graphics.TOP|Graphics.LEFT); g.setColor(240,240,144);
      // Only the entry whose index equals select is tinted. colorblink steps through 0..6 to pulse
      // from red to yellow and back, and both 0 and 6 give the same red so the cycle wraps without
      // a jump. Any other colorblink value leaves the cream colour in place, so the ticker must
      // keep it within 0..6.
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

      // splashselect slides in from the right using the same intro offset as the left image, so
      // both arrive together.
      g.drawImage(splashselect, width+intro,height-6,   Graphics.TOP|Graphics.RIGHT);

      }
 // QUICK FLIGHT MENU
    if (gamestatus==2)
      {
      g.drawImage(splashnew, 0-intro,5,  Graphics.TOP|Graphics.LEFT);
      // The aircraft label reads aircraftname, which starts as "n/a" and is displayed as whatever
      // string is current.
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
      // The lesson and challenge menus use the same five-row layout as the main menu, and select
      // 0..4 maps directly to row 1..5.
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
      // slideshow chooses the page of this info screen. Only values 0, 1 and 2 draw text here; any
      // other value shows the splash images with no text.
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
          // Row 3 is skipped on purpose, which leaves a blank line between the credit and the
          // version line.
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
        // The help screen has four pages, so slideshow 0..3 is valid here, while the info screen
        // accepts only 0..2.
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
          // The key list on these pages describes the controls handled in the input code. Edit
          // both together so that the help text stays accurate.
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
        if (plane==1) {g.drawImage(c172shadow, widthh,planeposY+15+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==2) {g.drawImage(pittsshadow, widthh,planeposY+10+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==3) {g.drawImage(p51shadow, widthh,planeposY+15+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        if (plane==4) {g.drawImage(f16shadow, widthh,planeposY+10+3*altitudei, Graphics.HCENTER|Graphics.VCENTER);}
        }

    //PLANE DRAW
       if (plane==1){g.drawImage(c172, widthh,planeposY-5, Graphics.HCENTER|Graphics.VCENTER);}
       // planenow chooses which overlay sprites go on top of the base sprite. Each aircraft has
       // its own offsets fitted to its images, so changing an image means re-tuning the numbers on
       // its rows.
       if (plane==1&&planenow==0){g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==1){g.drawImage(c1721, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==2){g.drawImage(c1722, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1725, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==3){g.drawImage(c1723, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}
       if (plane==1&&planenow==4){g.drawImage(c1724, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(c1726, widthh,planeposY-16, Graphics.TOP|Graphics.HCENTER);}

       if (plane==2){g.drawImage(pitts, widthh,planeposY, Graphics.HCENTER|Graphics.VCENTER);}
       // For the Pitts, the side overlays are placed 59 pixels left and 60 pixels right of centre
       // using LEFT and RIGHT anchors, so their outer edges meet the base sprite's outer edges.
       if (plane==2&&planenow==0){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       if (plane==2&&planenow==1){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts1, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);}
       if (plane==2&&planenow==2){g.drawImage(pitts5, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts2, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       if (plane==2&&planenow==3){g.drawImage(pitts3, widthh,planeposY+7, Graphics.TOP|Graphics.HCENTER);g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}
       // For this Pitts state no centre overlay is drawn, only the two side pieces.
       if (plane==2&&planenow==4){g.drawImage(pitts6, widthh-59,planeposY-28, Graphics.TOP|Graphics.LEFT);g.drawImage(pitts7, widthh+60,planeposY-28, Graphics.TOP|Graphics.RIGHT);}

       if (plane==3){g.drawImage(p51, widthh,planeposY-5, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==0){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==1){g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p511, widthh,planeposY-1, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==2){g.drawImage(p516, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p512, widthh,planeposY-1, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==3&&planenow==3){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);g.drawImage(p513, widthh,planeposY+19, Graphics.HCENTER|Graphics.VCENTER);}
       // For the Mustang in state 4, only the upper overlay is drawn.
       if (plane==3&&planenow==4){g.drawImage(p515, widthh,planeposY-2, Graphics.HCENTER|Graphics.VCENTER);}

       if (plane==4){g.drawImage(f16, widthh,planeposY-10, Graphics.HCENTER|Graphics.VCENTER);}
       if (plane==4&&planenow==0){g.drawImage(f165, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       // For the F16 in states 1 and 2, only one overlay image is drawn.
       if (plane==4&&planenow==1){g.drawImage(f161, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==2){g.drawImage(f162, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==3){g.drawImage(f163, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}
       if (plane==4&&planenow==4){g.drawImage(f164, widthh,planeposY+13, Graphics.TOP|Graphics.HCENTER);g.drawImage(f166, widthh,planeposY+4, Graphics.TOP|Graphics.HCENTER);}

    // The crash state 99 skips the whole HUD, the warnings, the particles and the messages, so
    // only the aircraft and the cracked glass remain visible.
    if (gamestatus!=99)
      {
   // HUD GLASS OVERLAY IMAGES
      g.drawImage(iconaltitude,width-5,1,   Graphics.TOP|Graphics.RIGHT);
      // Here the shadow is drawn at +1 x and +1 y, while the coloured text is drawn at x-1. On the
      // right-aligned strings this gives a drop shadow to the lower right.
      g.setColor(0,0,0); g.drawString(altitudestr,width-5,8,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(240,240,144);
      g.drawString(altitudestr,width-6,7,   Graphics.TOP|Graphics.RIGHT);

      g.drawImage(iconairspeed,5,1,   Graphics.TOP|Graphics.LEFT);
      g.setColor(0,0,0);
      g.drawString(speedstr,6,8,   Graphics.TOP|Graphics.LEFT);
      g.setColor(240,240,144);
      g.drawString(speedstr,5,7,   Graphics.TOP|Graphics.LEFT);

      g.drawImage(iconheading,5,height-6,   Graphics.TOP|Graphics.LEFT);
      // The bottom HUD text is placed at height+fontw, and fontw is never set in this class, so
      // its value comes from elsewhere. These strings therefore depend on how height and fontw are
      // initialised.
      g.setColor(0,0,0); g.drawString(headstr,6,height+fontw+1,   Graphics.TOP|Graphics.LEFT);
      g.setColor(240,240,144);
      g.drawString(headstr,5,height+fontw,   Graphics.TOP|Graphics.LEFT);

      g.drawImage(iconthrottle,width-5,height-6,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(0,0,0);
      g.drawString(throttlestr,width-5,height+fontw+1,   Graphics.TOP|Graphics.RIGHT);
      g.setColor(240,240,144);
      g.drawString(throttlestr,width-6,height+fontw,   Graphics.TOP|Graphics.RIGHT);

    // The warning is shown only while airborne (altitudei>0). A stall on the ground is not
    // reported.
    if (altitudei>0&&stall==1){g.setColor(0,0,0); g.drawString("Корпус",widthh,8,   Graphics.TOP|Graphics.HCENTER);g.setColor(255,0,0);g.drawString("Корпус", widthh+1,7,   Graphics.TOP|Graphics.HCENTER);}
    // The overspeed warning appears only in gamestatus 10. It is drawn on the same row as
    // messaggio1, so the two overlap when both are shown.
    if (overspeed==1 &&gamestatus==10){g.setColor(0,0,0); g.drawString("Корпус",widthh,2+12+fonth,   Graphics.TOP|Graphics.HCENTER);g.setColor(255,0,0);g.drawString("Корпус", widthh+1,1+12+fonth,   Graphics.TOP|Graphics.HCENTER);}

    //MISC EFFECTS
// Particles Group 1
    if (magic==2) {g.drawImage(magic1, widthh+40,planeposY-25, Graphics.TOP|Graphics.RIGHT);
                   g.drawImage(magic1, widthh-10,planeposY-5, Graphics.TOP|Graphics.RIGHT);
                   g.drawImage(magic1, widthh+5,planeposY+10, Graphics.TOP|Graphics.RIGHT);
                   // play3.start() is called on every repaint while magic==2, so the sound repeats
                   // for as long as that frame lasts. A MediaException is ignored so that a sound
                   // failure never stops drawing. play3 must be non-null once magic can reach 2.
                   try {play3.start();} catch(MediaException e) { }
    }
    if (magic==3) {
                   g.drawImage(magic2, widthh+40,planeposY-24, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh+15,planeposY-9, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh-10,planeposY-4, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic1, widthh-55,planeposY+6, Graphics.HCENTER|Graphics.VCENTER);
                   g.drawImage(magic2, widthh+5,planeposY+11, Graphics.HCENTER|Graphics.VCENTER);
                   // Groups 1..4 grow and then thin out: 3, 6, 9, 9, 9, 6 and 3 sprites for magic
                   // 2..8.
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
   // The message colour comes from the msgcolor fields, so the flight logic can tint each message.
   // The shadow copy is always black.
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

  }
