/*
 * Checks on one Enemy that a queued direction takes effect only at refresh and that tick moves it
 * six pixels on every second call.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EnemyTest {

    @Test
    public void queuedDirectionAppliesOnRefreshAndTickMovesEverySecondCall() {
        Enemy e = new Enemy();
        e.setPosition(48, 48);
        e.queuedDirection = 3;
        e.tick();
        e.tick();
        assertEquals(48, e.posX);
        e.refresh();
        assertEquals(3, e.direction);
        assertEquals(48, e.frameOffsetX);
        assertEquals(27, e.frameHeight);
        assertEquals(-3, e.frameShift);
        assertEquals(0, e.frameFlag);
        // Direction 3 moves left: this tick leaves posX at 48 and the next gives 42, and after
        // direction 4 two more ticks bring it back to 48.
        e.tick();
        assertEquals(48, e.posX);
        e.tick();
        assertEquals(42, e.posX);
        e.queuedDirection = 4;
        e.refresh();
        assertEquals(2, e.frameFlag);
        e.tick();
        e.tick();
        assertEquals(48, e.posX);
        assertEquals(48, e.posY);
    }
}
