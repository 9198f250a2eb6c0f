/*
 * Puts the aircraft one unit above the ground and reads gamestatus after contact. Status 10 means
 * the flight goes on after a landing, 99 is the crash screen, 98 the pause menu and 0 the intro.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LandingTest {
	PaintCanvas canvas = Game.start();

	/** Puts the aircraft just above the ground, nose a little down at idle, and waits for the contact. */
	private void touchDown(float x, float speed, float bank) {
		Game.frame();
		canvas.locationx = x;
		canvas.locationy = 0;
		// The wait also ends on status 99, so a crash that does not leave locationz at 0 still
		// ends it.
		canvas.locationz = 1;
		canvas.pitch = -5;
		canvas.bank = bank;
		canvas.currentspeed = speed;
		canvas.throttle = 0;
		Game.await("the ground contact", () -> canvas.locationz == 0 || canvas.gamestatus == 99);
		Game.frame();
	}

	@Test
	public void aSlowUprightTouchdownOnTheRunwayLandsAndElsewhereItCrashes() {
		Game.fly(1, 3, 0, 0);
		// -338.5 is the runway-start x from position 1. The second touchdown, at x 0, y 0, is off
		// the runway and runs on from the landing without a new setup.
		touchDown(-338.5f, 60, 0);
		assertEquals(10, canvas.gamestatus);
		assertEquals(1, canvas.touchdown);
		touchDown(0, 60, 0);
		assertEquals(99, canvas.gamestatus);
		Game.tap(Canvas.KEY_NUM5);
		assertEquals(0, canvas.gamestatus);
	}

	@Test
	public void bothRunwaysTakeALandingButNotTooFastOrUpsideDown() {
		Game.fly(1, 3, 0, 0);
		// x 820 is a second runway. On the runway start, touching down at 120 knots crashes.
		touchDown(820, 60, 0);
		assertEquals(10, canvas.gamestatus);
		touchDown(-338.5f, 120, 0);
		assertEquals(99, canvas.gamestatus);
		// A crash ends the flight, so a new one is set up before the inverted touchdown.
		Game.fly(1, 3, 0, 0);
		touchDown(-338.5f, 60, 180);
		assertEquals(99, canvas.gamestatus);
	}

	@Test
	public void theCrashScreenGoesBackToTheIntroByItself() {
		Game.fly(1, 3, 0, 0);
		touchDown(0, 60, 0);
		assertEquals(99, canvas.gamestatus);
		Game.await("the intro", () -> canvas.gamestatus == 0);
	}

	@Test
	public void thePauseMenuResumesOnNoAndGoesToTheIntroOnYes() {
		Game.fly(1, 3, 0, 0);
		// Key 9 opens the pause menu with the cursor on 0, the entry that fire takes as yes.
		// Moving to 1 and firing resumes at status 10.
		Game.tap(Canvas.KEY_NUM9);
		assertEquals(98, canvas.gamestatus);
		assertEquals(0, canvas.select);
		Game.tap(Canvas.KEY_NUM8);
		Game.tap(Canvas.KEY_NUM5);
		assertEquals(10, canvas.gamestatus);
		Game.tap(Canvas.KEY_NUM9);
		Game.tap(Canvas.KEY_NUM2);
		Game.frame();
		// Fire is held for one frame and the status is read right at release, without tap's extra
		// frame.
		canvas.keyPressed(Canvas.KEY_NUM5);
		Game.frame();
		canvas.keyReleased(Canvas.KEY_NUM5);
		assertEquals(0, canvas.gamestatus);
	}
}
