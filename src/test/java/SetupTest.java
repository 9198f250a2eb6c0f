/*
 * Sets each quick-flight row through Game's helpers and checks the values, their labels and the
 * state free flight starts with.
 */
import static org.junit.Assert.assertEquals;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SetupTest {
	PaintCanvas canvas = Game.start();

	@Test
	public void theChosenAircraftPositionAndWindStartFreeFlight() {
		Game.fly(2, 3, 2, 3);
		assertEquals("Корабль 2", canvas.aircraftname);
		// Position 3 is 2000 ft, which is locationz 500. Plane 2 starts there at about 154 knots
		// on throttle 1.
		assertEquals("2000 футов", canvas.positionstring);
		assertEquals("Средне", canvas.windstring);
		assertEquals("Юго-восток", canvas.winddirstring);
		assertEquals(500, canvas.locationz, 0);
		assertEquals(154, canvas.currentspeed, 1);
		assertEquals(1, canvas.throttle);
	}

	/** Taps a key in the setup and checks the value and the label that it leads to. */
	private void step(int keyCode, int value, IntSupplier actual, String label, Supplier<String> shown) {
		Game.tap(keyCode);
		assertEquals(value, actual.getAsInt());
		assertEquals(label, shown.get());
	}

	@Test
	public void eachValueWrapsWithItsLabel() {
		Game.setup();
		// The rows wrap both ways: plane 1 to 4, pos 1 to 4, wind 0 to 3 and winddir 0 to 7. Key 6
		// wraps the top to the bottom and key 4 wraps it back.
		Game.setRow(0, () -> canvas.plane == 4);
		step(Canvas.KEY_NUM6, 1, () -> canvas.plane, "Корабль 1", () -> canvas.aircraftname);
		step(Canvas.KEY_NUM4, 4, () -> canvas.plane, "Корабль 4", () -> canvas.aircraftname);
		Game.setRow(1, () -> canvas.pos == 4);
		step(Canvas.KEY_NUM6, 1, () -> canvas.pos, "Взлетная", () -> canvas.positionstring);
		step(Canvas.KEY_NUM4, 4, () -> canvas.pos, "4000 футов", () -> canvas.positionstring);
		Game.setRow(2, () -> canvas.wind == 3);
		step(Canvas.KEY_NUM6, 0, () -> canvas.wind, "Нет", () -> canvas.windstring);
		step(Canvas.KEY_NUM4, 3, () -> canvas.wind, "Трудно", () -> canvas.windstring);
		Game.setRow(3, () -> canvas.winddir == 7);
		step(Canvas.KEY_NUM6, 0, () -> canvas.winddir, "Север", () -> canvas.winddirstring);
		step(Canvas.KEY_NUM4, 7, () -> canvas.winddir, "Северо-запад", () -> canvas.winddirstring);
	}

	@Test
	public void eachStartPositionHasItsPlaceAndSpeed() {
		// Position 1 is the runway start, standing still at idle.
		Game.fly(1, 1, 0, 0);
		assertEquals(-338.5, canvas.locationx, 0);
		assertEquals(-500, canvas.locationy, 0);
		assertEquals(0, canvas.locationz, 0);
		assertEquals(0, canvas.currentspeed, 0);
		assertEquals(0, canvas.throttle);
		Game.fly(1, 2, 0, 0);
		// By the time the position is read, frames have passed since the start, so the moving
		// positions are checked within a tolerance. Position 2 is about y -2690 at 400 units and
		// 80 knots; position 4 is 1000 units and 105 knots.
		assertEquals(-2690, canvas.locationy, 10);
		assertEquals(400, canvas.locationz, 2);
		assertEquals(80, canvas.currentspeed, 2);
		assertEquals(0, canvas.throttle);
		Game.fly(1, 4, 0, 0);
		assertEquals(0, canvas.locationx, 0);
		assertEquals(1000, canvas.locationz, 0);
		assertEquals(105, canvas.currentspeed, 1);
		assertEquals(1, canvas.throttle);
	}
}
