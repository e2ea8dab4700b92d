/*
 * Builds TileMover lists and bonus gates on small boards and checks the nodes PathFinder.findPath
 * traces from a start tile and direction. The trace helper prints every node after the start, so
 * one string pins the whole route. In these traces 32 steps x + 1, 30 steps y + 1 and 31 steps y -
 * 1, and exitDir 0 marks the node where the walk stops.
 */
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.Test;

public class PathFinderTest {

    private final Vector<TileMover> movers = new Vector<TileMover>();
    private final Vector<Bonus> bonuses = new Vector<Bonus>();

    private void mover(int kind, int col, int row, int orientation) {
        movers.addElement(new TileMover(kind, col * 24, row * 24, orientation, false));
    }

    private void gate(int col, int row, int state) {
        mover(28, col, row, 0);
        Bonus bonus = new Bonus();
        bonus.originX = col * 24;
        bonus.originY = row * 24;
        bonus.setState(state);
        bonuses.addElement(bonus);
    }

    // each node as "x,y dir>exitDir mode", the start node left out
    private String trace(int[][] board, int startX, int startY, int startDir) {
        PathFinder finder = new PathFinder();
        finder.setStart(startX, startY, startDir);
        // The board is indexed [x][y], so its length is the width and board[0].length the height.
        finder.findPath(movers, board, board.length, board[0].length, bonuses);
        PathNode start = (PathNode) finder.nodes.elementAt(0);
        // The start node stays as element 0 with prevMode -1 and is left out of the string.
        assertEquals(-1, start.prevMode);
        String s = "";
        for (int i = 1; i < finder.nodes.size(); i++) {
            PathNode n = (PathNode) finder.nodes.elementAt(i);
            s += n.x + "," + n.y + " " + n.dir + ">" + n.exitDir + " " + n.mode + "; ";
        }
        return s;
    }

    @Test
    public void tracesMap0ThroughGateTurningTilesAndArrowUpToAWall() {
        MapData map = new MapData(0);
        for (int i = 0; i < map.getRowCount(); i++) {
            if (map.getTile(i) == 28) {
                gate(map.getX(i), map.getY(i), 4);
            } else {
                mover(map.getTile(i), map.getX(i), map.getY(i), map.getFlags(i));
            }
        }
        int[][] board = new int[8][4];
        board[6][1] = 1;
        assertEquals("1,0 32>33 0; 2,0 32>31 1; 2,1 30>37 1; 3,2 34>35 0; 4,1 36>33 1; 5,1 32>33 1; 6,1 32>0 1; ",
                trace(board, 0, 0, 32));
    }

    @Test
    public void leavingTheBoardStopsTheWalk() {
        // On a 3-wide board the walk ends on x 3, one column past the edge, with exitDir 0.
        assertEquals("1,0 32>33 0; 2,0 32>33 0; 3,0 32>0 0; ", trace(new int[3][1], 0, 0, 32));
    }

    @Test
    public void anArrowPassesAStraightDirectionAndSetsMode0() {
        mover(11, 1, 0, 0);
        mover(34, 1, 1, 0);
        assertEquals("1,0 32>31 1; 1,1 30>31 0; 1,2 30>31 0; 1,3 30>0 0; ", trace(new int[2][3], 0, 0, 32));
    }

    @Test
    public void aTurningTileEnteredAlongItsOwnDirectionStops() {
        mover(11, 0, 1, 0);
        assertEquals("0,1 31>0 1; ", trace(new int[1][3], 0, 2, 31));
    }

    @Test
    public void aBonusGateBlocksUnlessInState4() {
        gate(1, 0, 5);
        assertEquals("1,0 32>0 0; ", trace(new int[3][1], 0, 0, 32));
    }

    @Test
    public void moversOfKind48Or4ArePassedOverToTheBoard() {
        mover(48, 1, 0, 0);
        mover(4, 2, 0, 0);
        mover(5, 3, 0, 0);
        int[][] board = new int[5][1];
        board[2][0] = 1;
        assertEquals("1,0 32>33 0; 2,0 32>0 0; ", trace(board, 0, 0, 32));
        board[2][0] = 0;
        assertEquals("1,0 32>33 0; 2,0 32>33 0; 3,0 32>0 0; ", trace(board, 0, 0, 32));
    }
}
