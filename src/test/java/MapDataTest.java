/*
 * Checks that MapData reads map 0 into five rows of tile, x, y and flags, and that a map number
 * with no resource leaves rows null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class MapDataTest {

    @Test
    public void map0LoadsItsRows() {
        MapData map = new MapData(0);
        assertEquals(5, map.getRowCount());
        assertEquals(28, map.getTile(0));
        assertEquals(1, map.getX(0));
        assertEquals(0, map.getY(0));
        assertEquals(15, map.getTile(4));
        assertEquals(4, map.getX(4));
        assertEquals(1, map.getY(4));
        assertEquals(2, map.getFlags(4));
    }

    @Test
    public void aMapWithNoResourceLeavesRowsNull() {
        assertNull(new MapData(99).rows);
    }
}
