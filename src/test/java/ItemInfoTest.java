/*
 * Checks that item level 2 gives a name with a fixed prefix, cost 2 and a 21x32 icon at srcX 54
 * with offsetX 6.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemInfoTest {

    @Test
    public void itemGivesNameCostAndCentredIcon() {
        ItemInfo item = new ItemInfo();
        item.setLevel(2);
        assertTrue(item.getName().startsWith("圣甲虫别针$"));
        assertEquals(2, item.getCost());
        assertEquals(54, item.srcX);
        assertEquals(21, item.width);
        assertEquals(32, item.height);
        assertEquals(6, item.offsetX);
    }
}
