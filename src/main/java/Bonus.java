/**
 * Maps a state code to a fixed 24 × 24 frame: setState stores the code and at once recomputes the
 * inherited frame fields, picking the x offset for states 4 to 9, while any other code keeps the
 * previous x offset.
 */
public final class Bonus extends AnimationBase {

    public int state = 0;
    
    public Bonus() 
    {
        
    }
    
    public final void setState( int type ) 
    {
        state = type;
        updateFrame();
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
                frameOffsetX = 24;
            break;
            case 5 :
                frameOffsetX = 0;
            break;
            case 6 :
                frameOffsetX = 72;
            break;
            case 7 :
                frameOffsetX = 48;
            break;
            // States 8 and 9 reuse the x offsets of 6 and 7 and differ only by frameFlag 2.
            case 8 :
                frameFlag = 2;
                frameOffsetX = 72;
            break;
            case 9 :
                frameFlag = 2;
                frameOffsetX = 48;
            break;
        }
    } 
}
