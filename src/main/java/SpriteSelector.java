/**
 * helper class for animating the sprite tiles
 */
public final class SpriteSelector extends AnimationBase
{
//--------------------------------------------------------------------------------
    public int frame = 0;
    public final void setFrame(final int f) { frame = f; updateFrame(); }
    private void updateFrame()
    {
        srcX = srcY = transform = offsetX = offsetY = 0; width = 24; height = 24;
        // six 24x24 frames per row
        if( frame < 6 ) { srcX = frame * 24; srcY = 0; }
        // Frame 8 gives srcX 48, srcY 24. Frames from 12 on stay in row 1.
        if( frame >= 6 ) { srcX = (frame - 6) * 24; srcY = 24; }
    }
}
