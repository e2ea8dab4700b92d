/**
 * Base of the frame animators. It holds the source rectangle, offset and flags that a renderer
 * reads, under each family of names the subclasses use, and the sprite's position. It draws
 * nothing itself.
 */
public class AnimationBase {

    // source rectangle, offset and flags
    public int srcX;
    public int srcY;
    public int width;
    public int height;
    public int spriteWidth;
    public int spriteHeight;
    public int offsetX;
    public int offsetY;
    public int flags;
    public int frameKind;
    public int transform;

    // the same frame under the names Pacman keeps on itself
    public int frameOffsetX;
    public int frameOffsetY;
    public int frameWidth;
    public int frameHeight;
    public int frameFlag;
    public int frameMode;
    public int frameShift;

    // tile position in pixels
    public int x;
    public int y;
    // pixel origin, matched against a mover on the same tile
    public int originX;
    public int originY;
    // position set by setPosition
    public int posX;
    public int posY;
    // position set by moveTo
    public int currentX;
    public int currentY;

    public final void setPosition(int x, int y) {
        posX = x;
        posY = y;
    }

    public final void moveTo(int x, int y) {
        currentX = x;
        currentY = y;
    }
}
