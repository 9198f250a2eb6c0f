/*
 * Drives the lesson menu and the step counter slideshow through Game's helpers. It checks each
 * lesson's first message and aircraft, steps that advance on fire, steps that wait for a flight
 * condition, and lesson 2's set speed.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LessonTest {
	PaintCanvas canvas = Game.start();

	@Test
	public void theLessonMenuStartsEachLessonAndLeadsBack() {
		String[] first = { "Добро Пожаловать в", "Урок 2:", "Урок 3:", "Урок 4:" };
		// Lessons 1 to 3 use plane 1 and lesson 4 uses plane 2.
		int[] plane = { 1, 1, 1, 2 };
		for (int number = 1; number <= 4; number++) {
			Game.lesson(number);
			Game.frame();
			assertEquals(first[number - 1], canvas.messaggio1);
			assertEquals(plane[number - 1], canvas.plane);
		}
		Game.mainMenu();
		Game.choose(1);
		Game.await("the lesson menu", () -> canvas.gamestatus == 3);
		// The fifth lesson-menu entry leads back to the main menu.
		Game.choose(4);
		Game.await("the main menu", () -> canvas.gamestatus == 1);
	}

	@Test
	public void stepsAdvanceOnFireAndWaitForTheDescentBelow1000Feet() {
		Game.lesson(1);
		Game.tap(Canvas.KEY_NUM5);
		assertEquals(1, canvas.slideshow);
		assertEquals("Урок 1:", canvas.messaggio1);
		for (int i = 0; i < 4; i++) {
			Game.tap(Canvas.KEY_NUM5);
		}
		// After the fire taps the test only waits, and step 9 then stays put for five frames until
		// the descent.
		Game.await("the step that asks for a descent", () -> canvas.slideshow == 9);
		Game.frames(5);
		assertEquals(9, canvas.slideshow);
		Game.hold(Canvas.KEY_NUM2, "the nose is down", () -> canvas.pitch < -45);
		Game.await("the next step", () -> canvas.slideshow == 10);
		// The step needs flight below 1000 ft, which is locationz under 250 at four feet per unit.
		assertTrue(canvas.locationz < 250);
	}

	@Test
	public void lessonTwoStartsAt90KnotsWhateverAircraftWasFlownBefore() {
		// Plane 4 flown before does not change lesson 2's start speed of about 90.
		Game.fly(4, 3, 0, 0);
		Game.lesson(2);
		assertEquals(90, canvas.currentspeed, 2);
	}

	@Test
	public void eachStepOfLessonTwoShowsItsOwnMessage() {
		Game.lesson(2);
		Game.frame();
		// Jumping to step 9 with counter 0 shows that step's message on the next frame. The step
		// then moves to 10 by itself.
		canvas.slideshow = 9;
		canvas.counter = 0;
		Game.frame();
		assertEquals("Посмотри на полосы", canvas.messaggio1);
		Game.await("the next step", () -> canvas.slideshow == 10);
		Game.frame();
		assertEquals("Три полосы за стороной", canvas.messaggio1);
	}

	@Test
	public void lessonFourTakesARollToTheLeftAsInvertedAndOnlyWingsNearZeroAsLevel() {
		Game.lesson(4);
		Game.repeat("the step that asks for inverted flight", () -> Game.tap(Canvas.KEY_NUM5), () -> canvas.slideshow == 5);
		// Rolling left past about -165 bank counts as inverted, and the bank is still there when
		// step 7 begins.
		Game.hold(Canvas.KEY_NUM4, "the roll to inverted is taken", () -> canvas.slideshow == 6);
		assertTrue(canvas.bank < -165);
		Game.await("the step that asks to roll back", () -> canvas.slideshow >= 7);
		assertTrue(canvas.bank < -165);
		// Step 7 holds for five frames until a roll to the right brings bank within 15 of level.
		Game.frames(5);
		assertEquals(7, canvas.slideshow);
		Game.hold(Canvas.KEY_NUM6, "the roll back to level is taken", () -> canvas.slideshow == 8);
		assertTrue(Math.abs(canvas.bank) < 15);
	}
}
