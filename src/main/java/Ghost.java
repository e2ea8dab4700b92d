/**
 * Cycles a 24 × 24 frame for two states: setState sets the cycle length (one frame for 4, two for
 * 5) and restarts at frame 1 with a delay of 5. advance, called once per tick, then steps the
 * frame on every sixth call and recomputes the inherited frame fields.
 */
public final class Ghost extends AnimationBase {

    private int frameCount;
    private int frameIndex;
    private int frameDelay = 10;
    private int frameTimer = 10;
    public int state = 0;
    
    public Ghost() 
    {
        
    }
    
    public final void setState( int type ) 
    {
        state = type;
        frameDelay = 5;
        frameTimer = 5;
        switch( state ) 
        {
            case 4 :
                frameCount = 1;
                frameIndex = 1; 
            break;
            case 5 :
                frameCount = 2;
                frameIndex = 1; 
            break;
        }
        updateFrame();
    }
    
    public final void advance() 
    {
        frameTimer--;
        if( frameTimer < 0 ) 
        {
            frameIndex++;
            frameTimer = frameDelay;
            // Wraps after the last frame, so state 5 alternates x offsets 0 and 24 and state 4
            // stays on frame 1.
            if( frameIndex == frameCount + 1 )
            {
                frameIndex = 1;
            }
            updateFrame();
        }
    }
    
    private void updateFrame() 
    {
        frameFlag = 0;
        frameMode = 0;
        frameShift = 0;
        frameWidth = 24;
        frameHeight = 24;    
        frameOffsetY = 0;
        switch( state ) 
        {
            case 4 :
                frameOffsetX = 0;
            break;
            case 5 :
                switch(frameIndex) 
                {
                    case 1 : 
                        frameOffsetX = 0;
                    break;
                    case 2 :                         
                        frameOffsetX = 24;
                    break;
                }
            break;
        }
    } 
}
