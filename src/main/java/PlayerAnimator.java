/**
 * Player
 */
public final class PlayerAnimator extends AnimationBase
{
//--------------------------------------------------------------------------------
    private int baseDelay = 2,ticks = 2,frameCount;
    /**
     * frame counts from 1 within the current state; setState resets it to 1 for states 1-9.
     */
    public int state = 0,frame;
    /**
     * Starts an animation: resets the tick counter and frame, records the frame count and
     * refreshes the source rectangle. States outside 1-9 keep the previous frame and frameCount.
     */
    public final void setState(final int s)
    {
        state = s;
        baseDelay = 2; ticks = baseDelay;
        switch (state)
        {
            case 1: case 2: case 3:
                frameCount = 3; frame = 1; break;
            case 4: case 5: case 6:
                frameCount = 7; frame = 1; break;
            case 7: case 8: case 9:
                frameCount = 3; frame = 1; break;
        }
        updateFrame();
    }
    public final void advance()
    {
        ticks--;
        // With baseDelay 2, ticks runs 2, 1, 0, -1, so the frame advances on every third call.
        if (ticks < 0)
        {
            frame++; ticks = baseDelay;
            // Past the last frame, states 4-6 switch to 7-9 through setState, which resets frame
            // and ticks. State 4 therefore plays 7 frames over 21 calls and then loops state 7.
            if (frame == frameCount + 1)
            {
                // states 4-6 chain into 7-9, which loop
                switch (state)
                {
                    case 4: setState(7); break;
                    case 5: setState(8); break;
                    case 6: setState(9); break;
                    // Looping states rewind to frame 1 without another setState; ticks was already
                    // reset to baseDelay above.
                    case 7:case 8:case 9: frame = 1; break;
                }
            }
            updateFrame();
        }
    }

    /**
     * Sets the inherited source rectangle and draw offsets for the current state and frame; every
     * frame reads row 0 of the strip. A state and frame pair with no case keeps the previous
     * rectangle, with transform and offsets cleared to 0.
     */
    private void updateFrame()
    {
        transform = offsetX = offsetY = 0;
        switch (state)
        {
            case 1: case 2: case 3:
                switch (frame)
                {
                    case 1: srcX = 155; srcY = 0; width = 21; height = 52; offsetX = 1; offsetY = 0; break;
                    // Frames 2 and 3 give a zero-size rectangle.
                    case 2: srcX = 0; srcY = 0; width = 0; height = 0; offsetX = 1; offsetY = 0; break;
                    case 3: srcX = 0; srcY = 0; width = 0; height = 0; offsetX = 1; offsetY = 0; break;
                }
                break;
            case 4: case 5: case 6:
                switch (frame)
                {
                    // Frames 1-3 are 33 high, drawn 25 lower and with negative x offsets; frames
                    // 4-7 are full height, and frame 7 uses the same rectangle as state 1 frame 1.
                    case 1: srcX = 0; srcY = 0; width = 46; height = 33; offsetX = -12; offsetY = 25; break;
                    case 2: srcX = 46; srcY = 0; width = 35; height = 33; offsetX = -6; offsetY = 25; break;
                    case 3: srcX = 81; srcY = 0; width = 27; height = 33; offsetX = -5; offsetY =  25; break;
                    case 4: srcX = 108; srcY = 0; width = 19; height = 52; offsetX = 2; offsetY = 0; break;
                    case 5: srcX = 127; srcY = 0; width = 18; height = 52; offsetX = 2; offsetY = 0; break;
                    case 6: srcX = 145; srcY = 0; width = 10; height = 52; offsetX = 6; offsetY = 0; break;
                    case 7: srcX = 155; srcY = 0; width = 21; height = 52; offsetX = 1; offsetY = 0; break;
                }
            break;
            case 7:
                switch (frame)
                {
                    // Each loop frame steps srcX by the frame width: 176, 199, 222 here.
                    case 1: srcX = 176; srcY = 0; width = 23; height = 52; offsetX = 0; offsetY = 0; break;
                    case 2: srcX = 199; srcY = 0; width = 23; height = 52; offsetX = 0; offsetY = 0; break;
                    case 3: srcX = 222; srcY = 0; width = 23; height = 52; offsetX = 0; offsetY = 0; break;
                }
                break;
            case 8:
                switch (frame)
                {
                    case 1: srcX = 245; srcY = 0; width = 27; height = 52; offsetX = -1; offsetY = 0; break;
                    case 2: srcX = 272; srcY = 0; width = 27; height = 52; offsetX = -1; offsetY = 0; break;
                    case 3: srcX = 299; srcY = 0; width = 27; height = 52; offsetX = -1; offsetY = 0; break;
                }
                break;
            case 9:
                switch (frame)
                {
                    case 1: srcX = 326; srcY = 0; width = 20; height = 52; offsetX = 1; offsetY = 0; break;
                    case 2: srcX = 346; srcY = 0; width = 20; height = 52; offsetX = 1; offsetY = 0; break;
                    case 3: srcX = 366; srcY = 0; width = 20; height = 52; offsetX = 1; offsetY = 0; break;
                }
                break;
        }
    }
}
