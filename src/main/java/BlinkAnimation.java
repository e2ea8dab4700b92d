/**
 * Steps a three-frame 24×24 strip along source row 0 and counts counter down from 10 to 0, one
 * step per tick. tick writes the inherited rectangle through applyFrame only when the frame
 * advances; reset restores only counter.
 */
public final class BlinkAnimation extends AnimationBase
{

    public final void reset()
    {
        counter = 10;
    }

    public BlinkAnimation()
    {
        frameDelay = 2;
        frameTimer = 2;
        maxFrame = 3;
        frame = 1;
        counter = 10;
    }

    public final void tick()
    {
        // With frameDelay 2 the frame advances every third tick: the timer goes 2, 1, 0, -1, then
        // reloads to 2.
        frameTimer--;
        if (frameTimer < 0)
        {
            frame++;
            frameTimer = frameDelay;
            if (frame == maxFrame + 1)
                frame = 1;
            applyFrame();
        }
        if (counter > 0)
            counter--;
    }

    private void applyFrame()
    {
        frameKind = 0;
        offsetX = 0;
        offsetY = 0;
        width = 24;
        height = 24;
        srcY = 0;
        switch (frame)
        {
        case 1:
            srcX = 0;
            break;

        case 2:
            srcX = 24;
            break;

        case 3:
            srcX = 48;
            break;
        }
    }

    private int frameDelay;
    private int frameTimer;
    private int maxFrame;
    private int frame;
    public int counter;
    public boolean enabled;
}
