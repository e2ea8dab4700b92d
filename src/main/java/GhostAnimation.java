/**
 * Sets a source rectangle by mode. Modes 3 and 4 show one fixed 24×24 frame. Modes 5 and 6 play
 * three growing frames that end on a shared rectangle at srcX 174. setMode sets the frame count,
 * restarts at frame 1 and writes the rectangle, and tick advances the frame and rewrites it.
 */
public final class GhostAnimation extends AnimationBase
{
    public GhostAnimation()
    {
        frameDelay = 2;
        frameTimer = 2;
        mode = 0;
    }

    /**
     * Every call reloads the timer to 2, so the next advance comes on the third tick. Modes other
     * than 3 to 6 keep the previous maxFrame and frame.
     */
    public final void setMode(int i)
    {
        mode = i;
        frameDelay = 2;
        frameTimer = 2;
        switch (mode)
        {
        case 3:
        case 4:
            maxFrame = 1;
            frame = 1;
            break;

        case 5:
        case 6:
            maxFrame = 3;
            frame = 1;
            break;
        }
        applyMode();
    }

    /**
     * In modes 3 and 4 maxFrame is 1, so each advance takes frame to 2 and straight back to 1, and
     * the rectangle stays the same.
     */
    public final void tick()
    {
        frameTimer--;
        if (frameTimer < 0)
        {
            frame++;
            frameTimer = frameDelay;
            // Only modes 3 and 4 wrap. In modes 5 and 6 frame runs past 3, and applyMode draws
            // frame 3 for it, offsets included: the sequence plays once and holds.
            if (frame == maxFrame + 1)
                switch (mode)
                {
                case 3:
                case 4:
                    frame = 1;
                    break;
                }
            applyMode();
        }
    }

    private void applyMode()
    {
        // Offsets are cleared on each call, so a mode with no case keeps the previous
        // rectangle without its offset.
        frameKind = 0;
        offsetX = 0;
        offsetY = 0;
        switch (mode)
        {
        case 3:
            srcX = 0;
            srcY = 0;
            width = 24;
            height = 24;
            break;

        case 4:
            srcX = 24;
            srcY = 0;
            width = 24;
            height = 24;
            break;

        // The larger frames carry negative offsets. Frame 2 is 37×33, which is 13 wider and 8
        // taller than the 24×25 of frame 1, and gets -7, -5. The 39×33 frame 3 gets -8, -5.
        case 5:
            switch (frame)
            {
            case 1:
                srcX = 49;
                srcY = 5;
                width = 24;
                height = 25;
                offsetX = 0;
                offsetY = 0;
                break;

            case 2:
                srcX = 98;
                srcY = 0;
                width = 37;
                height = 33;
                offsetX = -7;
                offsetY = -5;
                break;

            case 3:
            default:
                srcX = 174;
                srcY = 0;
                width = 39;
                height = 33;
                offsetX = -8;
                offsetY = -5;
                break;
            }
            break;

        // Mode 6 differs from mode 5 only in the first two source columns, 74 and 137. Its third
        // frame is the same rectangle.
        case 6:
            switch (frame)
            {
            case 1:
                srcX = 74;
                srcY = 5;
                width = 24;
                height = 25;
                offsetX = 0;
                offsetY = 0;
                break;

            case 2:
                srcX = 137;
                srcY = 0;
                width = 37;
                height = 33;
                offsetX = -7;
                offsetY = -5;
                break;

            case 3:
            default:
                srcX = 174;
                srcY = 0;
                width = 39;
                height = 33;
                offsetX = -8;
                offsetY = -5;
                break;
            }
            break;
        }
    }

    private int frameDelay;
    private int frameTimer;
    private int maxFrame;
    public int frame;
    public int mode;
}
