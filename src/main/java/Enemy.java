public final class Enemy extends AnimationBase {

    private int delay = 1;
    private int timer = 1;
    private int animation = 0;
    private int stepX = 0;
    private int stepY = 0;
    public int queuedDirection = 0;
    public int direction = 0;
    
    public Enemy() {
        
    }
    
    /**
     * Moves by one step every second call, as timer runs 1 → 0 → -1 before firing. With
     * direction 0 the step is zero, so the enemy stays put while the timer keeps running.
     */
    public final void tick() {
        timer--;
        if( timer < 0 ) {
            timer = delay;
            setPosition( posX + stepX, posY + stepY );
        }
    }

    /**
     * Setting queuedDirection has no effect until this runs. Each call re-applies the animation
     * even when the direction is unchanged.
     */
    public final void refresh() {
        setDirection( queuedDirection );
    }

    /**
     * Uses the same codes and 6 px step as Pacman: 1 up, 2 down, 3 left, 4 right. Direction 0
     * stops without changing the animation, and other values keep the old steps.
     */
    public final void setDirection(int lDir) {
        // define um deslocamento de acordo com o movimento
        direction = lDir;
        switch( direction ) {
            case 0 :
                stepX = 0;
                stepY = 0;
                break;
            case 1:
                stepX = 0;
                stepY = -6;
                setAnimation( 6 );
                break;
            case 2:
                stepX = 0;
                stepY = 6;
                setAnimation( 7 );
                break;
            case 3:
                stepX = -6;
                stepY = 0;
                setAnimation( 8 );
                break;
            case 4:
                stepX = 6;
                stepY = 0;
                setAnimation( 9 );
                break;
        }
    }
    /**
     * Flag, mode and shift are cleared first, so an unlisted type keeps the old rectangle but
     * loses them. Type 9 is type 8 with frameFlag 2.
     */
    public final void setAnimation( int type ) {
        animation = type;
        frameFlag = 0;
        frameMode = 0;
        frameShift = 0;
        switch( animation ) {
            case 4:
                frameOffsetX = 1;
                frameOffsetY = 3;
                frameWidth = 22;
                frameHeight = 24;
                frameMode = 1;
                frameShift = 0;
                break;
            case 5:
                frameOffsetX = 24;
                frameOffsetY = 3;
                frameWidth = 24;
                frameHeight = 24;
                frameMode = 0;
                frameShift = 0;
                break;
            case 6:
                frameOffsetX = 94;
                frameOffsetY = 3;
                frameWidth = 22;
                frameHeight = 24;
                frameMode = 1;
                frameShift = 0;
                break;
            case 7:
                frameOffsetX = 72;
                frameOffsetY = 3;
                frameWidth = 22;
                frameHeight = 24;
                frameMode = 1;
                frameShift = 0;
                break;
            case 8:
                frameOffsetX = 48;
                frameOffsetY = 0;
                frameWidth = 24;
                frameHeight = 27;
                frameMode = 1;
                frameShift = -3;
                break;
            case 9:
                frameFlag = 2;
                frameOffsetX = 48;
                frameOffsetY = 0;
                frameWidth = 24;
                frameHeight = 27;
                frameMode = 1;
                frameShift = -3;
                break;
        }
    }
}
