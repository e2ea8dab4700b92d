/**
 * Steps through a mode-dependent sequence of source rectangles. setMode picks a frame count and
 * restarts at frame 1, tick advances the frame on a timer, and applyMode writes the rectangle and
 * offsets into the inherited fields. Modes 3 and 4 loop four 24×24 frames, and modes 5, 6, 9 and
 * 10 loop three frames. Modes 7 and 8 play three frames once and hold the last. Each pair of modes
 * differs only in a source column near 0 or near 28.
 */
public final class EnemyAnimation extends AnimationBase
{
    public EnemyAnimation()
    {
        frameDelay = 4;
        frameTimer = 4;
        mode = 0;
        variant = 0;
        looping = false;
    }

    /**
     * Every call reloads the timer and restarts at frame 1, so calling it on every tick with a
     * mode from 3 to 10 keeps frame 1 showing. Other modes keep the previous maxFrame and frame.
     */
    public final void setMode(int i)
    {
        mode = i;
        frameDelay = 4;
        frameTimer = 4;
        switch (mode)
        {
        case 3:
        case 4:
            maxFrame = 4;
            frame = 1;
            break;

        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
            maxFrame = 3;
            frame = 1;
            break;
        }
        applyMode();
    }

    /**
     * With frameDelay 4 the frame advances every fifth tick, as the timer runs 4, 3, 2, 1, 0, -1.
     * applyMode runs only on those ticks.
     */
    public final void tick()
    {
        frameTimer--;
        if (frameTimer < 0)
        {
            frame++;
            frameTimer = frameDelay;
            // In a mode with no case here, such as 0 from the constructor, frame keeps counting
            // past maxFrame.
            if (frame == maxFrame + 1)
                switch (mode)
                {
                    
                case 3:
                case 4:
                    frame = 1;
                    break;

                    
                // Modes 7 and 8 hold their last frame: each later advance takes frame from 3 to 4
                // and back to 3, so applyMode redraws the same rectangle.
                case 7:
                case 8:
                    frame = maxFrame;
                    break;

                    
                case 5:
                case 6:
                case 9:
                case 10:
                    frame = 1;
                    break;
                }
            applyMode();
        }
    }

    /**
     * Unlike the offsets, width and height are not cleared here, so a frame or mode with no case
     * keeps the previous rectangle.
     */
    private void applyMode()
    {
        frameKind = 0;
        offsetX = 0;
        offsetY = 0;
        switch (mode)
        {
        // Mode 3 walks down the column in 24-pixel steps, from srcY 0 to srcY 72, with srcX 1
        // after the first frame.
        case 3:
            switch (frame)
            {

                
            case 1:
                srcX = 0;
                srcY = 0;
                width = 24;
                height = 24;
                break;

            case 2:
                srcX = 1;
                srcY = 24;
                width = 24;
                height = 24;
                break;

            case 3:
                srcX = 1;
                srcY = 48;
                width = 24;
                height = 24;
                break;

            case 4:
                srcX = 1;
                srcY = 72;
                width = 24;
                height = 24;
                break;

            }
            break;

            
        // Mode 4 repeats the layout of mode 3 28 pixels to the right.
        case 4:
            switch (frame)
            {

                
            case 1:
                srcX = 28;
                srcY = 0;
                width = 24;
                height = 24;
                break;

            case 2:
                srcX = 29;
                srcY = 24;
                width = 24;
                height = 24;
                break;

            case 3:
                srcX = 29;
                srcY = 48;
                width = 24;
                height = 24;
                break;

            case 4:
                srcX = 29;
                srcY = 72;
                width = 24;
                height = 24;
                break;

            }
            break;

            
        // Modes 5 and 9 share rows from srcY 96. The 26×26 first frame carries offsets -1, -2, and
        // the two 28×24 frames carry -1, 0.
        case 5:
        case 9:
            switch (frame)
            {

                
            case 1:
                srcX = 0;
                srcY = 96;
                width = 26;
                height = 26;
                offsetX = -1;
                offsetY = -2;
                break;

            case 2:
                srcX = 0;
                srcY = 123;
                width = 28;
                height = 24;
                offsetX = -1;
                offsetY = 0;
                break;

            case 3:
                srcX = 0;
                srcY = 147;
                width = 28;
                height = 24;
                offsetX = -1;
                offsetY = 0;
                break;

            }
            break;

            
        case 6:
        case 10:
            switch (frame)
            {

                
            case 1:
                srcX = 28;
                srcY = 96;
                width = 26;
                height = 26;
                offsetX = -1;
                offsetY = -2;
                break;

            case 2:
                srcX = 28;
                srcY = 123;
                width = 28;
                height = 24;
                offsetX = -1;
                offsetY = 0;
                break;

            case 3:
                srcX = 28;
                srcY = 147;
                width = 28;
                height = 24;
                offsetX = -1;
                offsetY = 0;
                break;
            }
            break;

            
        // Mode 7 grows from 24×24 to 28×27 and then 28×28, with offsets -2, -2 once it is larger.
        // tick holds it at frame 3, so the rectangle at srcY 225 is the one that stays set.
        case 7:
            switch (frame)
            {

                
            case 1:
                srcX = 1;
                srcY = 173;
                width = 24;
                height = 24;
                offsetX = 0;
                offsetY = 0;
                break;

            case 2:
                srcX = 0;
                srcY = 198;
                width = 28;
                height = 27;
                offsetX = -2;
                offsetY = -2;
                break;

            case 3:
                srcX = 0;
                srcY = 225;
                width = 28;
                height = 28;
                offsetX = -2;
                offsetY = -2;
                break;

            }
            break;

            
        // Mode 8 matches mode 7 but sits 28 pixels to the right.
        case 8:
            switch (frame)
            {

                
            case 1:
                srcX = 29;
                srcY = 173;
                width = 24;
                height = 24;
                offsetX = 0;
                offsetY = 0;
                break;

            case 2:
                srcX = 28;
                srcY = 198;
                width = 28;
                height = 27;
                offsetX = -2;
                offsetY = -2;
                break;

            case 3:
                srcX = 28;
                srcY = 225;
                width = 28;
                height = 28;
                offsetX = -2;
                offsetY = -2;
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
    public int variant;
    public boolean looping;

}
