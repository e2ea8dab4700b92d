import java.util.Vector;

/**
 * PathFinder
 */
public final class PathFinder
{
//--------------------------------------------------------------------------------
    // direction codes: 30 y+1, 31 y-1, 32 x+1, 33 x-1, 34 x+1 y+1, 35 x-1 y+1, 36 x+1 y-1, 37 x-1 y-1, 0 = stop
    public Vector nodes; // path nodes
    public PathNode current; // current path node
    public int startX, startY; // node location for start tile
    public int startDir, prevDir; // direction and mode for start tile
//--------------------------------------------------------------------------------
    public final void setStart(int startX, int startY, int startDir)
    {
        // Must run before findPath, which reuses nodes. The start node has no entry direction and
        // has prevMode -1, which marks it as the first node. On every node, exitDir is the
        // opposite of the direction the path leaves by, or 0 where it stops.
        nodes = new Vector(); nodes.removeAllElements();
        this.startX = startX; this.startY = startY;
        // prevDir is the mode findPath starts in. Here it is reset to 0.
        this.startDir = startDir; this.prevDir = 0;
        current = new PathNode(); current.x = startX; current.y = startY; current.dir = 0;
        current.exitDir = opposite(startDir); current.prevMode = -1; current.mode = 0;
        nodes.addElement(current); current = null;
    }
    /**
     * Rebuilds nodes from the start tile, stepping one tile at a time in the current direction.
     * Each visited tile adds one node, including the tile that stops the walk. So the last node
     * may be a blocked tile or lie outside the board. The walk ends only when a tile yields
     * direction 0.
     */
    public final void findPath(Vector movers, int[][] boardMatrix, int width, int height, Vector bonuses)
    {
        // Each call clears the list and rebuilds the start node. nodes must already exist from
        // setStart.
        nodes.removeAllElements();
        current = new PathNode(); current.x = startX; current.y = startY; current.dir = 0;
        current.exitDir = opposite(startDir); current.prevMode = -1; current.mode = 0;
        nodes.addElement(current); current = null;
        int x1 = startX, y1 = startY;
        // dir1 and prevDir1 track the travel direction, dir2 and prevDir2 the mode. The mode is 0
        // after arrow tiles and 1 after tiles combined without arrow. At the top of each step,
        // dir1 equals prevDir1 and dir2 equals prevDir2.
        int dir1 = startDir, prevDir1 = startDir, dir2 = prevDir, prevDir2 = prevDir;
        while (prevDir1 != 0)
        {
            switch (prevDir1)
            {
                case 30: y1++; break;
                case 31: y1--; break;
                case 32: x1++; break;
                case 33: x1--; break;
                case 34: y1++; x1++; break;
                case 35: y1++; x1--; break;
                case 36: y1--; x1++; break;
                case 37: y1--; x1--; break;
            }
            TileMover mover = null;
            for (int i = 0; i < movers.size(); i++)
            {
                mover = (TileMover)movers.elementAt(i);
                // Movers are matched by pixel origin on a 24-pixel grid, so tile (3, 2) has origin
                // (72, 48). The first match in the list wins.
                if (mover.originX == x1*24 && mover.originY == y1*24) break;
                mover = null;
            }
            // Movers of type 48 or 4 count as absent, so the tile falls through to the board
            // check.
            if (mover != null && mover.tileType != 48 && mover.tileType != 4)
            {
                if (mover.tileType == 34)
                {
                    // Arrow tiles set mode 0. Straight directions pass unchanged and diagonals are
                    // turned: combine(34, 30, true) gives 36.
                    dir1 = combine(prevDir1, 30, true); prevDir2 = 0;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 35)
                {
                    // If orientation is neither 0 nor 2, dir1 still equals prevDir1 and the
                    // direction passes through. Under combine's arrow rule, 37 and 36 give the
                    // same result.
                    if (mover.orientation == 0) dir1 = combine(prevDir1, 37, true);
                    else if (mover.orientation == 2) dir1 = combine(prevDir1, 36, true);
                    prevDir2 = 0;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 60)
                {
                    // Under combine's arrow rule, 33 and 32 give the same result. Any other
                    // orientation leaves the direction unchanged.
                    if (mover.orientation == 0) dir1 = combine(prevDir1, 33, true);
                    else if (mover.orientation == 2) dir1 = combine(prevDir1, 32, true);
                    prevDir2 = 0;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 0; nodes.addElement(current);
                }
                else if (mover.tileType == 11)
                {
                    // Tiles 11 to 15 combine without arrow and switch the mode to 1. Entering
                    // along the tile's own direction stops the walk: combine(31, 31, false) is 0.
                    dir1 = combine(prevDir1, 31, false); prevDir2 = 1;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 12)
                {
                    dir1 = combine(prevDir1, 30, false); prevDir2 = 1;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 13)
                {
                    // Any other orientation leaves the direction unchanged, as with the arrow
                    // tiles.
                    if (mover.orientation == 0) dir1 = combine(prevDir1, 37, false);
                    else if (mover.orientation == 2) dir1 = combine(prevDir1, 36, false);
                    prevDir2 = 1;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 14)
                {
                    if (mover.orientation == 0) dir1 = combine(prevDir1, 34, false);
                    else if (mover.orientation == 2) dir1 = combine(prevDir1, 35, false);
                    prevDir2 = 1;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 15)
                {
                    if (mover.orientation == 0) dir1 = combine(prevDir1, 32, false);
                    else if (mover.orientation == 2) dir1 = combine(prevDir1, 33, false);
                    prevDir2 = 1;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = 1; nodes.addElement(current);
                }
                else if (mover.tileType == 28) // bonus tile: passable only while the bonus is in state 4
                {
                    // Expects a bonus at the same origin as the mover.
                    Bonus bonus = null;
                    for (int i = 0; i < bonuses.size(); i++)
                    {
                        bonus = (Bonus)bonuses.elementAt(i);
                        if (bonus.originX == mover.originX && bonus.originY == mover.originY) break;
                        bonus = null;
                    }
                    if (bonus.state == 4)
                    {
                        // A bonus in state 4 keeps both direction and mode.
                        dir1 = prevDir1; prevDir2 = dir2;
                        current = null;
                        current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                        current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = prevDir2; nodes.addElement(current);
                    }
                    else
                    {
                        // Any other bonus state blocks like a wall.
                        dir1 = 0;
                        current = null;
                        current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                        current.exitDir = opposite(0); current.prevMode = prevDir2; current.mode = prevDir2; nodes.addElement(current);
                    }
                }
                else
                {
                    // Any other mover type blocks. The node stops with exitDir 0 and the mode
                    // unchanged.
                    dir1 = 0;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(0); current.prevMode = prevDir2; current.mode = prevDir2; nodes.addElement(current);
                }
            }
            else if (y1 < height && x1 < width && y1 >= 0 && x1 >= 0)
            {
                // boardMatrix is indexed [x][y], and the value 1 blocks.
                if (boardMatrix[x1][y1] == 1)
                {
                    dir1 = 0;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(0); current.prevMode = prevDir2; current.mode = prevDir2; nodes.addElement(current);
                }
                else
                {
                    dir1 = prevDir1; prevDir2 = dir2;
                    current = null;
                    current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                    current.exitDir = opposite(dir1); current.prevMode = dir2; current.mode = prevDir2; nodes.addElement(current);
                }
            }
            else
            {
                // Leaving the board ends the walk. The last node then lies outside 0..width-1 or
                // 0..height-1.
                dir1 = 0; prevDir2 = dir2;
                current = null;
                current = new PathNode(); current.x = x1; current.y = y1; current.dir = prevDir1;
                current.exitDir = opposite(0); current.prevMode = dir2; current.mode = prevDir2; nodes.addElement(current);
            }
            prevDir1 = dir1; dir2 = prevDir2;
        }
    }
    /**
     * Maps each direction code to its reverse. 0 and unknown codes give 0.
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
     * Gives the new direction when travelling topDir onto a tile oriented appendDir. Without
     * arrow, appendDir equal to topDir gives 0 and its opposite leaves topDir. Any other appendDir
     * gives opposite(appendDir), so combine(30, 32, false) is 33. With arrow, topDir and appendDir
     * of the same kind keep topDir; the kinds are straight, 30 to 33, and diagonal, 34 to 37.
     * Otherwise only the axis of appendDir matters, so appendDir and its opposite give the same
     * result. Unknown codes give 0.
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
