import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LessonTest {
	PaintCanvas canvas = Game.start();

	@Test
	public void lessonTwoStartsAt90KnotsWhateverAircraftWasFlownBefore() {
		Game.fly(4, 3, 0, 0);
		Game.lesson(2);
		assertEquals(90, canvas.currentspeed, 2);
	}

	@Test
	public void eachStepOfLessonTwoShowsItsOwnMessage() {
		Game.lesson(2);
		Game.frame();
		canvas.slideshow = 9;
		canvas.counter = 0;
		Game.frame();
		assertEquals("Посмотри на полосы", canvas.messaggio1);
		Game.await("the next step", () -> canvas.slideshow == 10);
		Game.frame();
		assertEquals("Три полосы за стороной", canvas.messaggio1);
	}
}
