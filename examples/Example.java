import java.util.Vector;

/**
 * Loads level map 0, traces a path through its tiles and walks Pacman one tile. Run after
 * "mvn -B -q compile" with "java -cp target/classes examples/Example.java".
 */
public class Example {

    public static void main(String[] args) {
        MapData map = new MapData(0);
        Vector<TileMover> movers = new Vector<TileMover>();
        Vector<Bonus> bonuses = new Vector<Bonus>();
        for (int i = 0; i < map.getRowCount(); i++) {
            int tile = map.getTile(i), x = map.getX(i), y = map.getY(i), flags = map.getFlags(i);
            System.out.println("row " + i + ": tile " + tile + " at (" + x + ", " + y + ") flags " + flags);
            movers.addElement(new TileMover(tile, x * 24, y * 24, flags, false));
            if (tile == 28) {
                // an open bonus gate on the same tile
                Bonus bonus = new Bonus();
                bonus.originX = x * 24;
                bonus.originY = y * 24;
                bonus.setState(4);
                bonuses.addElement(bonus);
            }
        }

        // an 8 x 4 board with a wall at (6, 1)
        int width = 8, height = 4;
        int[][] board = new int[width][height];
        board[6][1] = 1;

        // start at (0, 0) heading right (32)
        PathFinder finder = new PathFinder();
        finder.setStart(0, 0, 32);
        finder.findPath(movers, board, width, height, bonuses);
        for (int i = 0; i < finder.nodes.size(); i++) {
            PathNode node = (PathNode) finder.nodes.elementAt(i);
            System.out.println("node " + i + ": (" + node.x + ", " + node.y + ") dir " + node.dir
                    + " exitDir " + node.exitDir + " mode " + node.mode);
        }

        // Pacman stands at the centre of tile (1, 1) and walks right until it stands on the next
        // tile centre
        Pacman pacman = new Pacman();
        pacman.setPosition(36, 48);
        pacman.setDirection(4);
        int startTile = pacman.tileX;
        int calls = 0;
        while (pacman.direction != 0) {
            pacman.advance();
            calls++;
            if (pacman.tileX != startTile) {
                pacman.checkTurn();
            }
        }
        System.out.println("pacman: (" + pacman.posX + ", " + pacman.posY + ") tile (" + pacman.tileX + ", "
                + pacman.tileY + ") after " + calls + " calls, state " + pacman.state + ", facing tile ("
                + pacman.getTileX() + ", " + pacman.getTileY() + ")");
    }
}
