/*
 * Checks how PortalAnimator's state picks a neighbouring pixel position, a paired nextState and a
 * source cell, and how setMirrored changes the cell.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PortalAnimatorTest {

    @Test
    public void stateNamesTheNeighbourTileAndItsOpposite() {
        PortalAnimator p = new PortalAnimator();
        p.x = 72;
        p.y = 48;
        // From (72, 48), state 54 names (48, 24), one tile left and up, with nextState 57; state
        // 51 names (72, 72), one tile down, with nextState 50.
        p.setState(54);
        assertEquals(48, p.getPixelX());
        assertEquals(24, p.getPixelY());
        assertEquals(57, p.nextState);
        assertEquals(0, p.srcX);
        assertEquals(24, p.srcY);
        assertEquals(20, p.spriteWidth);
        assertEquals(2, p.offsetX);
        for (int i = 0; i < 7; i++) {
            p.advance();
        }
        // Seven advances move srcX from 0 to 20, one 20-pixel sprite width along.
        assertEquals(20, p.srcX);
        p.setState(51);
        assertEquals(72, p.getPixelX());
        assertEquals(72, p.getPixelY());
        assertEquals(50, p.nextState);
        p.setMirrored(true);
        assertEquals(0, p.srcX);
        assertEquals(0, p.srcY);
        assertEquals(24, p.spriteWidth);
    }
}
