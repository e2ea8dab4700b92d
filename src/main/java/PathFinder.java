/*
 * Traces the straight-line route a moving piece takes across a tile grid from a start tile. The
 * piece turns on direction-changing movers and stops at walls, blocking movers, bonuses not in
 * state 4, or the board edge. setStart fixes the start tile and direction and must be called
 * before findPath. findPath rebuilds the public nodes list with one PathNode per tile visited,
 * starting with the start tile. Each step moves one tile by the current direction code, looks for
 * a TileMover there (otherwise it reads boardMatrix), and picks the next direction through
 * combine; opposite supplies the reverse code stored as each node's exitDir.
 */
import java.util.Vector;

/**
 * PathFinder
 */
public final class PathFinder
{
//--------------------------------------------------------------------------------
    // direction codes: 30 y+1, 31 y-1, 32 x+1, 33 x-1, 34 x+1 y+1, 35 x-1 y+1, 36 x+1 y-1, 37 x-1 y-1, 0 = stop
    public Vector nodes; // path nodes
    /**
     * Scratch reference used while building each node; both methods set it back to null once the
     * node is added, so it is null between calls.
     */
    public PathNode current; // current path node
    /**
     * Tile coordinates, not pixels; findPath multiplies a tile coordinate by 24 when matching
     * movers.
     */
    public int startX, startY; // node location for start tile
    /**
     * startDir is the direction of travel leaving the start tile, and the start node stores its
     * opposite as exitDir; startMode seeds the mode findPath begins with.
     */
    public int startDir, startMode; // direction and mode for start tile
//--------------------------------------------------------------------------------
    public final void setStart(int startX, int startY, int startDir)
    {
        // findPath clears this list instead of creating one, so setStart must run before the first
        // findPath call.
        nodes = new Vector(); nodes.removeAllElements();
        this.startX = startX; this.startY = startY;
        // startMode is the mode findPath starts in. Here it is reset to 0.
        this.startDir = startDir; this.startMode = 0;
        // The start node has dir 0 and prevMode -1. For startDir 32 its exitDir is 33.
        current = new PathNode(); current.x = startX; current.y = startY; current.dir = 0;
        current.exitDir = opposite(startDir); current.prevMode = -1; current.mode = 0;
        nodes.addElement(current); current = null;
    }
    public final void findPath(Vector movers, int[][] boardMatrix, int width, int height, Vector bonuses)
    {
        // Rebuilds the list on every call, re-adding the same start node fields that setStart
        // wrote, so repeated calls begin with an identical first node.
        nodes.removeAllElements();
        current = new PathNode(); current.x = startX; current.y = startY; current.dir = 0;
        current.exitDir = opposite(startDir); current.prevMode = -1; current.mode = 0;
        nodes.addElement(current); current = null;
        int x = startX, y = startY;
        // dir and nextDir track the travel direction, mode and nextMode the mode. The mode is 0
        // after arrow tiles and 1 after tiles combined without arrow. At the top of each step,
        // nextDir equals dir and mode equals nextMode.
        int nextDir = startDir, dir = startDir, mode = startMode, nextMode = startMode;
        // Each pass moves one tile and appends exactly one node; the loop ends only when a tile
        // sets nextDir to 0, by blocking or by combine returning 0.
        while (dir != 0)
        {
            // Moves to the neighbouring tile; a code outside 30-37 leaves x and y unchanged.
            switch (dir)
            {
                case 30: y++; break;
                case 31: y--; break;
                case 32: x++; break;
                case 33: x--; break;
                case 34: y++; x++; break;
                case 35: y++; x--; break;
                case 36: y--; x++; break;
                case 37: y--; x--; break;
            }
            TileMover mover = null;
            // Takes the first mover whose pixel origin is this tile; tiles are 24 pixels, so tile
            // (3,2) matches origin (72,48). If none matches, mover ends as null.
            for (int i = 0; i < movers.size(); i++)
            {
                mover = (TileMover)movers.elementAt(i);
                if (mover.originX == x*24 && mover.originY == y*24) break;
                mover = null;
            }
            // Movers of type 48 or 4 count as absent, so the tile falls through to the board
            // check.
            if (mover != null && mover.tileType != 48 && mover.tileType != 4)
            {
                // Arrow tile that only affects diagonal travel: combine(dir, 30, true) keeps 30-33
                // and flips the y part of a diagonal, so 34 leaves as 36 and 37 as 35.
                if (mover.tileType == 34)
                {
                    nextDir = combine(dir, 30, true); nextMode = 0;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    // Each node records the tile, the direction it was entered with, the reverse
                    // of the leaving direction, and the modes before and after the tile.
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 35)
                {
                    // If orientation is neither 0 nor 2, nextDir still equals dir and the
                    // direction passes through. Under combine's arrow rule, 37 and 36 give the
                    // same result.
                    if (mover.orientation == 0) nextDir = combine(dir, 37, true);
                    else if (mover.orientation == 2) nextDir = combine(dir, 36, true);
                    // With orientation 0, straight travel turns a quarter turn, 30 to 33 and 32 to
                    // 31; with orientation 2, 30 goes to 32 and 32 to 30; diagonal travel passes
                    // through unchanged either way.
                    nextMode = 0;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 60)
                {
                    // Under combine's arrow rule, 33 and 32 give the same result. Any other
                    // orientation leaves the direction unchanged.
                    if (mover.orientation == 0) nextDir = combine(dir, 33, true);
                    else if (mover.orientation == 2) nextDir = combine(dir, 32, true);
                    // Straight travel passes unchanged; a diagonal keeps its y part and flips its
                    // x part, so 34 leaves as 35 and 36 as 37.
                    nextMode = 0;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 11)
                {
                    // Non-arrow tiles send travel out along the reverse of the appended code
                    // whatever the entry direction, but stop when the entry equals that code. Here
                    // every direction leaves as 30 except entry by 31, which gives 0 and ends the
                    // walk.
                    nextDir = combine(dir, 31, false); nextMode = 1;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 12)
                {
                    // Every direction leaves as 31; entering with 30 gives 0 and ends the walk.
                    nextDir = combine(dir, 30, false); nextMode = 1;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 13)
                {
                    // Any other orientation leaves the direction unchanged, as with the arrow
                    // tiles.
                    if (mover.orientation == 0) nextDir = combine(dir, 37, false);
                    else if (mover.orientation == 2) nextDir = combine(dir, 36, false);
                    // Orientation 0 sends travel out as 34, stopping on entry 37; orientation 2
                    // sends it out as 35, stopping on entry 36.
                    nextMode = 1;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 14)
                {
                    if (mover.orientation == 0) nextDir = combine(dir, 34, false);
                    else if (mover.orientation == 2) nextDir = combine(dir, 35, false);
                    // Orientation 0 leaves as 37, stopping on entry 34; orientation 2 leaves as
                    // 36, stopping on entry 35.
                    nextMode = 1;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 15)
                {
                    if (mover.orientation == 0) nextDir = combine(dir, 32, false);
                    else if (mover.orientation == 2) nextDir = combine(dir, 33, false);
                    // Orientation 0 leaves as 33, stopping on entry 32; orientation 2 leaves as
                    // 32, stopping on entry 33.
                    nextMode = 1;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 28) // bonus tile: passable only while the bonus is in state 4
                {
                    // Looks up the bonus sharing the mover's pixel origin; the state check below
                    // needs one with that origin to be present in bonuses.
                    Bonus bonus = null;
                    for (int i = 0; i < bonuses.size(); i++)
                    {
                        bonus = (Bonus)bonuses.elementAt(i);
                        if (bonus.originX == mover.originX && bonus.originY == mover.originY) break;
                        bonus = null;
                    }
                    if (bonus.state == 4)
                    {
                        // A bonus in state 4 is crossed like open floor: direction and mode carry
                        // over.
                        nextDir = dir; nextMode = mode;
                        current = null;
                        current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                        current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = nextMode; nodes.addElement(current);
                    }
                    else
                    {
                        // Stopping leaves nextMode as it was, so this node's prevMode and mode are
                        // equal and its exitDir is 0.
                        nextDir = 0;
                        current = null;
                        current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                        current.exitDir = opposite(0); current.prevMode = nextMode; current.mode = nextMode; nodes.addElement(current);
                    }
                }
                else
                {
                    // Any other mover type blocks. The node stops with exitDir 0 and the mode
                    // unchanged.
                    nextDir = 0;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(0); current.prevMode = nextMode; current.mode = nextMode; nodes.addElement(current);
                }
            }
            else if (y < height && x < width && y >= 0 && x >= 0)
            {
                // The bounds check applies only to tiles without a counted mover; a mover is
                // matched even outside the board. boardMatrix is indexed [x][y], and the value 1
                // blocks.
                if (boardMatrix[x][y] == 1)
                {
                    nextDir = 0;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(0); current.prevMode = nextMode; current.mode = nextMode; nodes.addElement(current);
                }
                else
                {
                    // Open tile: travel and mode continue, so this node's mode equals its
                    // prevMode.
                    nextDir = dir; nextMode = mode;
                    current = null;
                    current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                    current.exitDir = opposite(nextDir); current.prevMode = mode; current.mode = nextMode; nodes.addElement(current);
                }
            }
            else
            {
                // Leaving the board stops the walk, but the off-board tile is still recorded as
                // the last node.
                nextDir = 0; nextMode = mode;
                current = null;
                current = new PathNode(); current.x = x; current.y = y; current.dir = dir;
                current.exitDir = opposite(0); current.prevMode = mode; current.mode = nextMode; nodes.addElement(current);
            }
            // Mode never steers the direction in this method; it is only carried into later nodes.
            dir = nextDir; mode = nextMode;
        }
    }
    /**
     * Maps each direction code to its reverse, pairing 30/31, 32/33, 34/37 and 35/36; 0 and
     * unlisted codes give 0.
     */
    private static int opposite(int dir)
    {
        int opDir = 0;
        switch (dir)
        {
            case 0:  opDir = 0; break;
            case 30:  opDir = 31; break;
            case 31:  opDir = 30; break;
            case 32:  opDir = 33; break;
            case 33:  opDir = 32; break;
            case 34:  opDir = 37; break;
            case 35:  opDir = 36; break;
            case 36:  opDir = 35; break;
            case 37:  opDir = 34; break;
        }
        return opDir;
    }
    /**
     * Gives the direction leaving a tile. With arrow false the result is opposite(appendDir), or 0
     * when topDir equals appendDir. With arrow true, a straight topDir with a straight appendDir
     * is kept, and so is a diagonal with a diagonal. appendDir 30 or 31 flips a diagonal's y part,
     * and 32 or 33 flips its x part. appendDir 34 or 37 turns 30, 31, 32, 33 into 33, 32, 31, 30;
     * 35 or 36 turns them into 32, 33, 30, 31. A topDir outside 30-37 gives 0.
     */
    private static int combine(int topDir, int appendDir, boolean arrow)
    {
        int newDir = 0;
        switch (topDir)
        {
            case 30:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 30; }else{ newDir = 0; } break;
                    case 31: if(arrow){ newDir = 30; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 30; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 30; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 33; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 32; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 32; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 33; }else{ newDir = 34; } break;
                }
                break;
            case 31:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 31; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 31; }else{ newDir = 0; } break;
                    case 32: if(arrow){ newDir = 31; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 31; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 32; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 33; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 33; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 32; }else{ newDir = 34; } break;
                }
                break;
            case 32:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 32; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 32; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 32; }else{ newDir = 0; } break;
                    case 33: if(arrow){ newDir = 32; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 31; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 30; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 30; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 31; }else{ newDir = 34; } break;
                }
                break;
            case 33:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 33; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 33; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 33; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 33; }else{ newDir = 0; } break;
                    case 34: if(arrow){ newDir = 30; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 31; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 31; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 30; }else{ newDir = 34; } break;
                }
                break;
            case 34:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 36; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 36; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 35; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 35; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 34; }else{ newDir = 0; } break;
                    case 35: if(arrow){ newDir = 34; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 34; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 34; }else{ newDir = 34; } break;
                }
                break;
            case 35:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 37; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 37; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 34; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 34; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 35; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 35; }else{ newDir = 0; } break;
                    case 36: if(arrow){ newDir = 35; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 35; }else{ newDir = 34; } break;
                }
                break;
            case 36:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 34; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 34; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 37; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 37; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 36; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 36; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 36; }else{ newDir = 0; } break;
                    case 37: if(arrow){ newDir = 36; }else{ newDir = 34; } break;
                }
                break;
            case 37:
                switch (appendDir)
                {
                    case 30: if(arrow){ newDir = 35; }else{ newDir = 31; } break;
                    case 31: if(arrow){ newDir = 35; }else{ newDir = 30; } break;
                    case 32: if(arrow){ newDir = 36; }else{ newDir = 33; } break;
                    case 33: if(arrow){ newDir = 36; }else{ newDir = 32; } break;
                    case 34: if(arrow){ newDir = 37; }else{ newDir = 37; } break;
                    case 35: if(arrow){ newDir = 37; }else{ newDir = 36; } break;
                    case 36: if(arrow){ newDir = 37; }else{ newDir = 35; } break;
                    case 37: if(arrow){ newDir = 37; }else{ newDir = 0; } break;
                }
                break;
        }
        return newDir;
    }
}
