/*
 * Drives Pacman through advance, checkTurn, setState, resetTarget and snapToTile and checks its
 * position, tile, direction, state and visibility. In these tests each advance moves 3 pixels, and
 * horizontal tile centres sit at 24n + 12, so posX 36 is tile 1 and 60 is tile 2.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PacmanTest {

    /**
     * Places Pacman at pixel (36, 48), tile (1, 1), heading right with direction 4.
     */
    private static Pacman walkingRight() {
        Pacman p = new Pacman();
        p.setPosition(36, 48);
        p.setDirection(4);
        return p;
    }

    private static void advance(Pacman p, int calls) {
        for (int i = 0; i < calls; i++) {
            p.advance();
        }
    }

    @Test
    public void walksOneTileRightAndStandsFacingTheNext() {
        Pacman p = walkingRight();
        advance(p, 8);
        assertEquals(60, p.posX);
        assertEquals(2, p.tileX);
        assertEquals(1, p.tileY);
        p.checkTurn();
        assertEquals(0, p.direction);
        assertEquals(6, p.state);
        assertEquals(3, p.getTileX());
        assertEquals(1, p.getTileY());
    }

    @Test
    public void tileInFrontFollowsFacingAndInState22TheSignOfTheMove() {
        Pacman p = new Pacman();
        p.setPosition(60, 60);
        int[][] cases = { {5, 1, 2}, {6, 3, 2}, {4, 2, 3}, {7, 2, 1},
                {20, 1, 2}, {21, 3, 2}, {18, 2, 3}, {19, 2, 1} };
        for (int[] c : cases) {
            p.setState(c[0]);
            assertEquals("state " + c[0], c[1], p.getTileX());
            assertEquals("state " + c[0], c[2], p.getTileY());
        }
        p.setState(22);
        p.dx = -6;
        p.dy = 6;
        assertEquals(1, p.getTileX());
        assertEquals(3, p.getTileY());
    }

    @Test
    public void state22EndsAfter301StepsInTheMovingStateOfTheDirection() {
        Pacman p = walkingRight();
        p.setDirection(3);
        p.setState(22);
        advance(p, 300);
        assertEquals(22, p.state);
        p.advance();
        assertEquals(8, p.state);
    }

    @Test
    public void oneShotStatesHandOverToStandingStates() {
        int[][] cases = { {40, 17, 4}, {15, 8, 5}, {24, 6, 7} };
        for (int[] c : cases) {
            Pacman p = new Pacman();
            p.setState(c[0]);
            advance(p, c[1] - 1);
            assertEquals(c[0], p.state);
            p.advance();
            assertEquals(c[2], p.state);
        }
    }

    @Test
    public void invisibilityLasts21Calls() {
        Pacman p = new Pacman();
        p.visible = false;
        advance(p, 20);
        assertFalse(p.visible);
        p.advance();
        assertTrue(p.visible);
    }

    @Test
    public void checkTurnOffACentreKeepsMovingAndResetTargetStandsAnywhere() {
        Pacman p = walkingRight();
        advance(p, 2);
        assertEquals(42, p.posX);
        p.checkTurn();
        assertEquals(4, p.direction);
        advance(p, 2);
        assertEquals(48, p.posX);
        p.resetTarget();
        assertEquals(0, p.direction);
        assertEquals(0, p.dx);
        assertEquals(6, p.state);
        assertEquals(48, p.posX);
    }

    @Test
    public void snapToTileCentresBothAxes() {
        Pacman p = new Pacman();
        p.setPosition(50, 40);
        p.snapToTile();
        assertEquals(60, p.posX);
        assertEquals(48, p.posY);
        p.setPosition(47, 30);
        p.snapToTile();
        assertEquals(36, p.posX);
        assertEquals(24, p.posY);
    }
}
