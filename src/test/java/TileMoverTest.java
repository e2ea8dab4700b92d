/*
 * Checks TileMover's 6-pixel steps, the tile and target cells it derives from them, and
 * snapToGrid.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TileMoverTest {

    @Test
    public void stepsSixPixelsAndSnapsToTheNearestTile() {
        TileMover m = new TileMover(5, 48, 24, 0, false);
        m.setDirection(4);
        // From x 48 a step gives 54, column 2 and target 3; the next gives 60, halfway between 48
        // and 72, which counts as column 3 with target 4.
        m.step();
        assertEquals(54, m.pixelX);
        assertEquals(2, m.tileCol);
        assertEquals(3, m.targetCol);
        m.step();
        assertEquals(60, m.pixelX);
        assertEquals(3, m.tileCol);
        assertEquals(4, m.targetCol);
        m.snapToGrid();
        assertEquals(72, m.originX);
        assertEquals(72, m.pixelX);
        assertEquals(0, m.direction);

        m.setDirection(1);
        // Direction 1 moves y up to 18, row 1 with target 0; setDirection(2) then puts pixelY back
        // to 24 = tileRow * 24.
        m.step();
        assertEquals(18, m.pixelY);
        assertEquals(1, m.tileRow);
        assertEquals(0, m.targetRow);
        m.setDirection(2);
        assertEquals(24, m.pixelY);
    }
}
