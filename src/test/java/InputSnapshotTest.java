/*
 * Checks InputSnapshot's saved and marked copies of its four values and its per-index enable
 * flags.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class InputSnapshotTest {

    @Test
    public void backupRestoreMarkAndFlags() {
        InputSnapshot s = new InputSnapshot();
        s.valueA = 1;
        s.valueB = 2;
        s.valueC = 30;
        s.valueD = 4;
        // distanceSinceMark gives -12 here, matching valueC's change since the mark, 18 - 30;
        // restoreValues then brings back all four values saved by backupValues.
        s.backupValues();
        s.markValues();
        s.valueA = s.valueB = s.valueD = 0;
        s.valueC = 18;
        assertEquals(-12, s.distanceSinceMark());
        s.restoreValues();
        assertEquals(1, s.valueA);
        assertEquals(2, s.valueB);
        assertEquals(30, s.valueC);
        assertEquals(4, s.valueD);

        s.enableFirst(9);
        assertTrue(s.isFirstEnabled(9));
        assertFalse(s.isSecondEnabled(9));
        s.disableFirst(9);
        assertFalse(s.isFirstEnabled(9));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void anIndexPastTheArraysThrows() {
        // Index 8 throws, so the array setPrimary writes holds at most eight entries, while
        // enableFirst above accepts index 9.
        new InputSnapshot().setPrimary(8, 1);
    }
}
