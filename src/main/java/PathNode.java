/**
 * One node of a path traced by PathFinder.
 */
public final class PathNode
{
    public int x, y; // tile location
    public int dir; // direction the node was entered by, 0 on the start node
    public int exitDir; // opposite of the direction the path leaves by, 0 where it stops
    public int prevMode; // mode before this node, -1 on the start node
    public int mode; // mode after this node: 0 after arrow tiles, 1 after tiles combined without arrow
}
