/**
 * Moves a sprite over a 24-pixel grid and picks its source rectangle from a walking or standing
 * state. setDirection sets a 6-pixel step and a walking state. advanceFrame runs a timer and, on
 * each expiry, advances the walk frame and moves the sprite through updateCell. tryTurn stops the
 * sprite once it sits on a cell centre and switches to the matching standing state. x is centred
 * in a column when x % 24 is 12, and y lies on a row line when y % 24 is 0.
 */
public final class Sprite {
    /**
     * These offsets are added to x and y on each frame advance. setDirection sets them to ±6 on
     * one axis or to zero.
     */
    private int offsetX;
    private int offsetY;
    /**
     * The alignment and centre checks use a literal 12 for half of it. Changing only this field
     * makes column and row disagree with where the sprite snaps.
     */
    private int cellSize = 24;
    public int direction;
    public int turning;
    private int targetColumn;
    private int targetRow;
    public int column;
    public int row;
    private int nextColumn;
    /**
     * States 4 to 7 are single-frame standing states, and 8, 10, 11 and 12 are four-frame walking
     * states. setState and updateSprite handle no other values.
     */
    private int state;

    public int srcX;
    public int srcY;
    public int spriteWidth;
    public int spriteHeight;
    public int frameKind;
    /**
     * frameTimer reloads to frameDelay after each advance, so with 1 the frame and position change
     * on every second advanceFrame call.
     */
    private int frameDelay;
    private int frameCount;
    private int frameTimer;
    private int frame;
    public int x;
    public int y;
    
    public Sprite() {
        this.spriteWidth = 24;
        this.spriteHeight = 24;
        this.frameKind = 0;
        this.frameDelay = 1;
        this.frameTimer = 1;
        this.state = 0;
        this.cellSize = 24;
        this.direction = 0;
        this.turning = 0;
    }
 
    public final void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Restarts at frame 1 and rewrites the rectangle but leaves frameTimer alone, so the next
     * frame may come on the very next advanceFrame. An unknown state keeps the old frame count and
     * frame.
     */
    public final void setState(int state) {
        this.state = state;
        switch (this.state) {
            case 4:
            case 5:
            case 6:
            case 7:
                this.frameCount = 1;
                this.frame = 1;
                break;
            case 8: // Left
            case 10: // Right
                this.frameCount = 4;
                this.frame = 1;
                break;
            case 11: // Up
            case 12: // Down
                this.frameCount = 4;
                this.frame = 1;
                break;
        }
        this.updateSprite();
    }

    /**
     * The rectangle is rewritten on every call, but movement happens only in the timer branch. At
     * 6 pixels per step a cell takes four steps, or eight calls.
     */
    public final void advanceFrame() {
        this.frameTimer--;
        if (this.frameTimer < 0) {
            this.frame++;
            this.frameTimer = this.frameDelay;
            // The listed states all wrap back to 1. For any other state, frame keeps growing.
            if (this.frame == this.frameCount + 1) {
                switch (this.state) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                        this.frame = 1;
                        break;
                    case 8:
                    case 10:
                    case 11:
                    case 12:
                        this.frame = 1;
                        break;
                }
            }
            this.updateCell();
        }
        this.updateSprite();
    }

    /**
     * Snaps x to the centre of the column that holds it and y to the nearest multiple of 24. For
     * example, x 50 becomes 60, y 35 becomes 24, and y 37 becomes 48.
     */
    public final void alignToCell() {
        if (this.x % this.cellSize != 12) {
            this.x = this.x / this.cellSize * this.cellSize + 12;
        }
        if (this.y % this.cellSize != 0) {
            this.y = (this.y + 12) / this.cellSize * this.cellSize;
        }
    }
    
    /**
     * Snaps only the axis across the movement. Moving up or down fixes x at its column centre, and
     * moving left or right fixes y on its row line, so the sprite keeps to its lane.
     */
    private void alignToCellByDir() {
        if (this.direction == 1 || this.direction == 2) {
            if (this.x % this.cellSize != 12) {
                this.x = this.x / this.cellSize * this.cellSize + 12;
            }
        }
        if (this.direction == 3 || this.direction == 4) {
            if (this.y % this.cellSize != 0) {
                this.y = (this.y + 12) / this.cellSize * this.cellSize;
            }
        }
    }
 
    /**
     * Example: from x 60 and y 48 with direction 4, y is already aligned and x becomes 66. That
     * gives column 2, row (48 - 12) / 24 = 1, targetColumn 3 and nextColumn 4.
     */
    private void updateCell() {
        this.alignToCellByDir();
            this.x += this.offsetX;
            this.y += this.offsetY;
            this.column = this.x / this.cellSize;
            this.row = (this.y - 12) / this.cellSize;
            this.targetColumn = this.column;
            this.targetRow = this.row;
            // targetRow and targetColumn are the current cell shifted by one according to
            // direction. Direction 0 leaves them equal to the current cell.
            switch (this.direction) {
                case 1:
                    --this.targetRow;
                    break;
                // In this case nextColumn is decremented from its current value rather than
                // derived from targetColumn.
                case 3:
                    --this.targetColumn;
                    --this.nextColumn;
                    break;
                case 2:
                    ++this.targetRow;
                    break;
                case 4:
                    ++this.targetColumn;
                    this.nextColumn = this.targetColumn + 1;
                    break;
            }
        }

    /**
     * Stops only at an exact cell centre. Anywhere else, the call just zeroes the timer and the
     * sprite keeps moving.
     */
    public final void tryTurn() {
        this.frameTimer = 0; // Force next frame
        if (this.x % this.cellSize == 12 && this.y % this.cellSize == 0) {
            this.offsetX = 0;
            this.offsetY = 0;
            // setDirection(0) clears the offsets without calling setState. The switch below
            // therefore still sees the walking state and maps it to the standing one.
            this.setDirection(0);
            switch (this.state) {
            case 8: // Left
                this.setState(5);
                break;
            case 10: // Right
                this.setState(6);
                break;
            case 11: // Up
                this.setState(7);
                break;
            case 12: // Down
                this.setState(4);
                break;
            }
        }
    }
 
    /**
     * Directions 1 to 4 call setState, which restarts the walk at frame 1 even if the direction is
     * unchanged. Direction 0 keeps the current state, and values above 4 change only the field.
     */
    public final void setDirection(int direction) {
        this.direction = direction;
        switch (this.direction) {
            case 0: // Stop
                this.offsetX = 0;
                this.offsetY = 0;
                break;
            case 1: // Up
                this.offsetX = 0;
                this.offsetY = -6;
                this.setState(11);
                break;
            case 2: // Down
                this.offsetX = 0;
                this.offsetY = 6;
                this.setState(12);
                break;
            case 3: // Left
                this.offsetX = -6;
                this.offsetY = 0;
                this.setState(8);
                break;
            case 4: // Right
                this.offsetX = 6;
                this.offsetY = 0;
                this.setState(10);
                break;
        }
    }
 
    /**
     * frameKind is cleared first and set to 2 only for states 6 and 10 and for frames 3 and 4 of
     * states 11 and 12. An unlisted state or frame keeps the previous rectangle.
     */
    private void updateSprite() {
        this.frameKind = 0;
        switch (this.state) {
        case 4:
            switch (this.frame) {
            case 1:
                this.srcX = 0;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;
            }
            break;
        case 5:     
            switch (this.frame) {
            case 1:
                this.srcX = 26;
                this.srcY = 0;
                this.spriteWidth = 9;
                this.spriteHeight = 28;
                break;  
            }
            break;
        // State 6 uses the 9×28 rectangle of state 5, differing only in frameKind 2. States 8 and
        // 10 pair up the same way.
        case 6:     
            this.frameKind = 2;
            switch (this.frame) {
            case 1:
                this.srcX = 26;
                this.srcY = 0;
                this.spriteWidth = 9;
                this.spriteHeight = 28;
                break;
            }
            break;
        case 7:     
            switch (this.frame) {
            case 1:
                this.srcX = 13;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;  
            }
            break;
        case 8:
            switch (this.frame) {
            case 1:
                this.srcX = 115;
                this.srcY = 0;
                this.spriteWidth = 11;
                this.spriteHeight = 28;
                break;
            case 2:
                this.srcX = 138;
                this.srcY = 0;
                this.spriteWidth = 16;
                this.spriteHeight = 28;
                break;
            case 3:
                this.srcX = 163;
                this.srcY = 0;
                this.spriteWidth = 12;
                this.spriteHeight = 28;
                break;
            case 4:
                this.srcX = 175;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            }
            break;
        case 10:
            this.frameKind = 2;
            switch (this.frame) {
            case 1:
                this.srcX = 115;
                this.srcY = 0;
                this.spriteWidth = 11;
                this.spriteHeight = 28;
                break;
            case 2:
                this.srcX = 138;
                this.srcY = 0;
                this.spriteWidth = 16;
                this.spriteHeight = 28;
                break;
            case 3:
                this.srcX = 163;
                this.srcY = 0;
                this.spriteWidth = 12;
                this.spriteHeight = 28;
                break;
            case 4:
                this.srcX = 175;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            }
            break;
        // Up and down each use two rectangles: frames 3 and 4 repeat frames 2 and 1 with frameKind
        // 2.
        case 11:
            switch (this.frame) {
            case 1:
                this.srcX = 73;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            case 2:
                this.srcX = 101;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            case 3:
                this.frameKind = 2;
                this.srcX = 101;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            case 4:
                this.frameKind = 2;
                this.srcX = 73;
                this.srcY = 0;
                this.spriteWidth = 14;
                this.spriteHeight = 28;
                break;
            }
            break;
        case 12:
            switch (this.frame) {
            case 1:
                this.srcX = 48;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;
            case 2:
                this.srcX = 60;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;
            case 3:
                this.frameKind = 2;
                this.srcX = 60;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;
            case 4:
                this.frameKind = 2;
                this.srcX = 48;
                this.srcY = 0;
                this.spriteWidth = 13;
                this.spriteHeight = 28;
                break;
            }
            break;
        }
    }

}
