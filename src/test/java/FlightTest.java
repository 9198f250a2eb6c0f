/*
 * Flies the aircraft through Game's key helpers and checks how controls, HUD strings, throttle,
 * heading, ground handling, speed flags, map wrap, wind and free-flight-only keys behave. Several
 * tests write canvas fields just after a frame ends, so the next frame uses the new values.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class FlightTest {
	PaintCanvas canvas = Game.start();

	@Test
	public void theAircraftAnswersTheControlsAndTheHudShowsItsState() {
		Game.fly(1, 3, 0, 0);
		Game.frame();
		assertEquals("105kts", canvas.speedstr);
		// The altitude string is four times locationz: position 3 sets locationz to 500, as
		// SetupTest checks, and the HUD shows 2000ft.
		assertEquals("2000ft", canvas.altitudestr);
		assertEquals("000°", canvas.headstr);
		// Position 3 starts at throttle 1, and key 1 then steps it to 2, whose label is checked at
		// the end.
		assertEquals("\u0406\u0406\u0406\u0406", canvas.throttlestr);
		Game.hold(Canvas.KEY_NUM8, "the nose is up", () -> canvas.pitch > 10);
		Game.await("a climb", () -> canvas.locationz > 510);
		Game.hold(Canvas.KEY_NUM6, "a bank to the right", () -> canvas.bank > 20);
		Game.await("a turn to the right", () -> canvas.heading > 0 && canvas.heading < 180);
		Game.tap(Canvas.KEY_NUM1);
		assertEquals("Нитро", canvas.throttlestr);
	}

	@Test
	public void keys1And7StepTheThrottleWithinItsRangeAndFireCyclesIt() {
		Game.fly(1, 3, 0, 0);
		int[] keys = { Canvas.KEY_NUM1, Canvas.KEY_NUM1, Canvas.KEY_NUM7, Canvas.KEY_NUM7, Canvas.KEY_NUM7,
				Canvas.KEY_NUM5, Canvas.KEY_NUM5, Canvas.KEY_NUM5 };
		// Key 1 stops at 2, key 7 stops at 0, and fire steps 0, 1, 2 and then back to 0.
		int[] throttle = { 2, 2, 1, 0, 0, 1, 2, 0 };
		for (int i = 0; i < keys.length; i++) {
			Game.tap(keys[i]);
			assertEquals(throttle[i], canvas.throttle);
		}
		assertEquals("Быстро", canvas.throttlestr);
	}

	@Test
	public void theHeadingIsPaddedAndTurnsPastVertical() {
		Game.fly(1, 3, 0, 0);
		float[] angle = { 355, 315, 350 };
		float[] pitch = { 0, 0, 100 };
		// In these cases the heading shows 360 minus angle, padded to three digits: 355 gives 005
		// and 315 gives 045. With pitch 100 the nose is past vertical, so 10 turns by 180 to 190.
		String[] shown = { "005°", "045°", "190°" };
		for (int i = 0; i < angle.length; i++) {
			Game.frame();
			canvas.angle = angle[i];
			canvas.pitch = pitch[i];
			Game.frame();
			assertEquals(shown[i], canvas.headstr);
		}
	}

	@Test
	public void onTheGroundSteeringNeedsSpeedAndTheNoseLiftsOnlyAboveStallSpeed() {
		Game.fly(1, 1, 0, 0);
		Game.frame();
		// Position 1 starts at speed 0, and three frames of right steering leave angle at 0.
		canvas.keyPressed(Canvas.KEY_NUM6);
		Game.frames(3);
		canvas.keyReleased(Canvas.KEY_NUM6);
		assertEquals(0, canvas.angle, 0);
		Game.tap(Canvas.KEY_NUM1);
		Game.hold(Canvas.KEY_NUM6, "steering to the right", () -> canvas.heading > 0);
		Game.frame();
		canvas.keyPressed(Canvas.KEY_NUM8);
		// Nose-up is held while speed builds, and locationz must stay 0 on every frame until speed
		// is within 2 of stallspeed.
		Game.repeat("nearly stall speed", () -> {
			assertEquals(0, canvas.locationz, 0);
			Game.frame();
		}, () -> canvas.currentspeed >= canvas.stallspeed - 2);
		Game.await("the take-off", () -> canvas.locationz > 0);
		canvas.keyReleased(Canvas.KEY_NUM8);
		assertTrue(canvas.currentspeed > canvas.stallspeed);
	}

	@Test
	public void stallAndOverspeedAreFlagged() {
		Game.fly(1, 3, 0, 0);
		Game.frame();
		// Speed 40 raises the stall flag. Speed 200 clears it, raises overspeed and is cut to at
		// most 198 in that same frame.
		canvas.currentspeed = 40;
		Game.frame();
		assertEquals(1, canvas.stall);
		canvas.currentspeed = 200;
		Game.frame();
		assertEquals(0, canvas.stall);
		assertEquals(1, canvas.overspeed);
		assertTrue(canvas.currentspeed <= 198);
		Game.await("the speed is back under 125% of maxspeed", () -> canvas.overspeed == 0);
	}

	@Test
	public void theMapWrapsAtItsEdges() {
		Game.fly(1, 3, 0, 0);
		Game.frame();
		canvas.locationx = 3000.5f;
		// The value y = 2999 is one short of the edge and is still expected at -3000. Both
		// coordinates land exactly on the opposite edge, with no overshoot carried across.
		canvas.locationy = 2999;
		Game.frame();
		assertEquals(-3000, canvas.locationx, 0);
		assertEquals(-3000, canvas.locationy, 0);
		canvas.locationx = -3000.5f;
		canvas.locationy = -3003;
		Game.frame();
		assertEquals(3000, canvas.locationx, 0);
		assertEquals(3000, canvas.locationy, 0);
	}

	@Test
	public void theWindDriftsTheAircraftOnlyWhileAirborne() {
		// With wind, the runway start keeps x at -338.5 for five frames, while at 2000 ft x falls
		// by about 0.45 each frame.
		Game.fly(1, 1, 3, 2);
		Game.frames(5);
		assertEquals(-338.5, canvas.locationx, 0);
		Game.fly(1, 3, 3, 2);
		Game.frame();
		float x = canvas.locationx;
		Game.frame();
		assertEquals(x - 0.45, canvas.locationx, 0.01);
	}

	@Test
	public void keys3StarHashAnd0WorkOnlyInFreeFlight() {
		// The flight starts with plane 4 at position 4, and key 3 moves it to plane 1.
		Game.fly(4, 4, 0, 0);
		Game.tap(Canvas.KEY_NUM3);
		assertEquals(1, canvas.plane);
		Game.await("the particle effect has run", () -> canvas.magic > 8);
		float z;
		// Each star tap raises locationz until a tap no longer does, and the top is at most 2500.
		// Pound lowers it, and the bottom is exactly 250.
		do {
			z = canvas.locationz;
			Game.tap(Canvas.KEY_STAR);
		} while (canvas.locationz > z);
		assertTrue(canvas.locationz <= 2500);
		do {
			z = canvas.locationz;
			Game.tap(Canvas.KEY_POUND);
		} while (canvas.locationz < z);
		assertEquals(250, canvas.locationz, 0);
		Game.frame();
		canvas.angle = 0;
		canvas.pitch = 120;
		// Key 0 with pitch 120 at angle 0 levels the nose to 0 and turns the heading to 180.
		canvas.keyPressed(Canvas.KEY_NUM0);
		Game.frame();
		canvas.keyReleased(Canvas.KEY_NUM0);
		assertEquals(0, canvas.pitch, 0);
		assertEquals(180, canvas.heading);
		// In lesson 2, key 3 leaves the plane at 1.
		Game.lesson(2);
		Game.tap(Canvas.KEY_NUM3);
		assertEquals(1, canvas.plane);
	}
}
