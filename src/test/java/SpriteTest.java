/*
 * Checks that Sprite moves in 3-pixel steps between cell centres and picks its standing cell when
 * tryTurn stops it.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SpriteTest {

    @Test
    public void walksOneCellRightAndStandsFacingRight() {
        Sprite s = new Sprite();
        s.setPosition(36, 48);
        s.setDirection(4);
        for (int i = 0; i < 8; i++) {
            // Eight steps take x from 36 to 60, column 2; tryTurn there stops it and selects the
            // 9-pixel-wide cell at srcX 26 with frameKind 2.
            s.advanceFrame();
        }
        assertEquals(60, s.x);
        assertEquals(2, s.column);
        assertEquals(1, s.row);
        s.tryTurn();
        assertEquals(0, s.direction);
        assertEquals(26, s.srcX);
        assertEquals(9, s.spriteWidth);
        assertEquals(2, s.frameKind);
    }

    @Test
    public void tryTurnOffACentreStepsOnTheNextCall() {
        Sprite s = new Sprite();
        s.setPosition(36, 48);
        s.setDirection(4);
        s.advanceFrame();
        s.advanceFrame();
        assertEquals(42, s.x);
        // At x 42, off a centre, tryTurn keeps direction 4, and the next step reaches 48.
        s.tryTurn();
        assertEquals(4, s.direction);
        s.advanceFrame();
        assertEquals(48, s.x);
    }
}
