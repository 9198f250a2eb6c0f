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
}
