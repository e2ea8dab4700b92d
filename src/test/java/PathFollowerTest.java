/*
 * Checks that PathFollower walks a four-waypoint square in 3-pixel steps, reaches waypoint 0 again
 * on the ninth advance and then starts round again.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathFollowerTest {

    @Test
    public void patrolsASquareAndComesBackToWaypoint0() {
        PathFollower f = new PathFollower();
        f.allocatePath(4);
        f.setWaypoint(0, 24, 24);
        f.setWaypoint(1, 30, 24);
        f.setWaypoint(2, 30, 30);
        f.setWaypoint(3, 24, 30);
        f.moveTo(24, 24);
        f.setState(4);
        String walked = "";
        // The first advance leaves it on 24,24, and each 6-pixel side then takes two advances.
        for (int i = 0; i < 9; i++) {
            f.advance();
            walked += f.currentX + "," + f.currentY + " ";
        }
        assertEquals("24,24 27,24 30,24 30,27 30,30 27,30 24,30 24,27 24,24 ", walked);
        f.advance();
        assertEquals(27, f.currentX);
    }
}
