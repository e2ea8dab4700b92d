/**
 * Models the player sprite on a 24-pixel grid: a numeric state selects an animation, and advance,
 * called once per tick, steps that animation and the position together whenever the frame timer
 * fires. setDirection turns a direction code (0 stop, 1 up, 2 down, 3 left, 4 right) into a
 * 6-pixel step and a moving state, while checkTurn and resetTarget bring the sprite back to a
 * resting state once it is aligned or halted. Pixel position, tile coordinates and the public
 * frame fields are shared state that setState and advance keep in step through updateFrames, so
 * callers read them after those calls. One-shot states hand control back to a resting state (4 to
 * 7) once their last frame has played.
 */
public final class Pacman {

    public int posX;                    // posição X atual
    public int posY;                    // posição Y atual
    /**
     * Set from posX/posY by setPosition and resetTarget; alignPrevious snaps the axis across the
     * direction of travel to the grid.
     */
    private int prevX;                  // posição X anterior
    private int prevY;                  // posição Y anterior
    /**
     * Saved by advance just before dx/dy are applied, so updateTiles can compute
     * lastTileX/lastTileY for the tile being left.
     */
    private int lastX;                  // posição da última atualização
    private int lastY;                  // posição da última atualização
    /**
     * Column is posX / 24 and row is (posY - 12) / 24, recomputed by setPosition and after each
     * movement step in advance.
     */
    public int tileX;                   // posição em tile X
    public int tileY;                   // posição em tile Y
    public int lastTileX;               // posição em tile X da última atualização
    public int lastTileY;               // posição em tile Y da última atualização
    /**
     * After updateTiles this is the tile one step ahead in the current direction; setDirection and
     * setPosition point it back at the current tile.
     */
    public int targetTileX;             // posição em tile X alvo
    public int targetTileY;             // posição em tile Y alvo
    /**
     * Reset to tileX by setDirection and changed by updateTiles only for horizontal directions.
     */
    private int pendingTileX;           // posição em tile X pendente

    public int frameWidth = 24;         // largura atual do frame
    public int frameHeight = 24;        // altura atual do frame
    public int frameOffsetX;            // posição em X do frame de animação atual
    public int frameOffsetY;            // posição em Y do frame de animação atual
    public int frameMode = 0;           // modo atual do frame
    public int frameShift = 0;          // deslocamento do frame de animação atual
    public int frameFlag = 0;
    /**
     * Number of frames in the current state's animation; advance treats frameIndex == frameCount +
     * 1 as the end of the cycle.
     */
    private int frameCount;             // total de frames
    /**
     * Starts at 1 after setState; updateFrames matches it against per-state cases, so an index
     * with no case keeps the previous frame values.
     */
    public int frameIndex;              // índice de frame atual
    /**
     * Extra advance calls between frame steps: 1 gives a step every second call, 0 a step every
     * call, 16 a step every seventeenth call.
     */
    private int frameDelay = 1;         // delay para troca de frame
    /**
     * Counts down on each advance call; the step happens when it drops below zero, after which it
     * is reloaded from frameDelay.
     */
    private int frameTimer = 1;         // cronômetro para troca de frame
    public boolean mirrorX = false;     // espelhamento no eixo X
    public boolean mirrorY = false;     // espelhamento no eixo Y
    public boolean paused = false;      // flag da animação pausada

    /**
     * Animation state code; updateFrames and the tile lookups switch on it, and advance, checkTurn
     * and resetTarget move it between moving and resting values.
     */
    public int state = 0;

    /**
     * Grid size in pixels used by the tile conversions and the snapping formulas.
     */
    private int tileSize = 24;  // tamanho do tile
    /**
     * Codes: 0 stopped, 1 up, 2 down, 3 left, 4 right, as interpreted by setDirection.
     */
    public int direction = 0;   // direção em que o pacman está indo
    /**
     * Added to posX on each frame step; ±6 while moving horizontally, so crossing one 24-pixel
     * tile takes four steps.
     */
    public int dx;              // deslocamento em X
    public int dy;              // deslocamento em Y
    public boolean eaten = false;
    public boolean turning = false;
    /**
     * Counts frame steps spent in state 22: starting from 300 it runs out after 301 steps, and
     * resetPowerTimer restores it.
     */
    private int powerTimer = 300;
    /**
     * Counts advance calls while visible is false; after 21 calls visible turns back on and the
     * counter reloads to 20.
     */
    private int blinkTimer = 20;
    public boolean visible = true;
    public boolean active = true;

    public Pacman() {
    }

    /**
     * Places the sprite at a pixel position and derives its tile, aiming the target at that same
     * tile and setting the previous position equal to it. Example: (60, 48) gives tile (60 / 24,
     * 36 / 24) = (2, 1).
     */
    public final void setPosition(int x, int y) {
        // define a posição inicial
        posX = x;
        posY = y;
        prevX = posX;
        prevY = posY;
        tileX = posX / tileSize;
        // Integer division truncates toward zero, so posY -11 through 35 all give row 0, and row r
        // for r ≥ 1 starts at posY 24r + 12.
        tileY = (posY - 12) / tileSize;
        targetTileX = tileX;
        targetTileY = tileY;
    }

    /**
     * Switches the animation: the timer gets a one-call delay unless the state sets its own, the
     * cycle restarts at frame 1 with the state's frame count, and the frame fields are recomputed
     * at once. Calling it with the current state restarts that animation. A state not listed keeps
     * the previous frameCount and frameIndex, though its delay still becomes 1.
     */
    public final void setState(int lState) {
        state = lState;
        // With delay 1 the timer reloads to 1 and fires on the second following call, so frames
        // and movement advance every other advance call.
        frameDelay = 1;
        frameTimer = 1;
        switch (state) {
            // Single-frame resting and fallen states; advance loops them on frame 1.
            case 4:
            case 5:
            case 6:
            case 7:            
            case 18:
            case 19:
            case 20:
            case 21:
                frameCount = 1;
                frameIndex = 1;
                break;
            // The four moving states started by setDirection, each a six-frame loop; the explicit
            // delay equals the default.
            case 8:
            case 10:
            case 11:
            case 12:
                frameDelay = 1;
                frameTimer = 1;
                frameCount = 6;
                frameIndex = 1;
                break;
            case 14:
                frameCount = 5;
                frameIndex = 1;
                break;
            case 15:
            case 16:
            case 17:
                frameCount = 4;
                frameIndex = 1;
                break;
            // Delay 0 makes state 22 step, and move by dx/dy, on every advance call, twice as
            // often as the moving states.
            case 22:
                frameDelay = 0;
                frameTimer = 0;
                frameCount = 4;
                frameIndex = 1;
                break;
            case 23:
            case 24:
            case 25:
            case 26:
                frameCount = 3;
                frameIndex = 1;
                break;
            case 27:
                frameCount = 5;
                frameIndex = 1;
                break;
            case 28:
                frameCount = 3;
                frameIndex = 1;
                break;
            // State 29 has no end transition in advance, so its index keeps rising past 7 and
            // updateFrames keeps the seventh frame's zero width and height.
            case 29:
                frameCount = 7;
                frameIndex = 1;
                break;
            case 30:
            case 31:
            case 32:
            case 33:
                frameCount = 3;
                frameIndex = 1;
                break;
            // State 34 is also absent from advance's end handling, so after frame 6 the frame
            // values stay at those of frame 6.
            case 34:
                frameDelay = 1;
                frameTimer = 1;
                frameCount = 6;
                frameIndex = 1;
                break;
            // One frame with delay 16: the first step comes after 17 calls, frameIndex reaches 2
            // and advance switches to state 4, also moving by dx/dy on that step.
            case 40:
                frameDelay = 16;
                frameTimer = 16;
                frameCount = 1;
                frameIndex = 1;
                break;
        }
        // Keeps the frame fields matching the new state straight away, without waiting for the
        // next advance call.
        updateFrames();
    }

    /**
     * Restarts the 301-step countdown that ends state 22; it does not enter state 22 itself.
     */
    public final void resetPowerTimer() {
        powerTimer = 300;
    }

    /**
     * Call once per tick. Each call counts the frame timer down; when it fires, the sprite saves
     * its position, moves by dx/dy, realigns prevX/prevY, updates tiles, runs the power countdown
     * and handles the end of the animation cycle. The frame fields are refreshed and the
     * visibility countdown runs on every call, whether or not the timer fired.
     */
    public final void advance() {
        frameTimer--;
        if (frameTimer < 0) {
            // Incremented before the end check below, so an n-frame cycle is over when the index
            // reaches n + 1.
            frameIndex++;
            frameTimer = frameDelay;
            // salva a posição atual
            lastX = posX;
            lastY = posY;
            // aplica o deslocamento
            posY += dy;
            posX += dx;
            alignPrevious();
            // Runs after the move so tileX/tileY and the target tile reflect the new position.
            updateTiles();
            // The power countdown counts frame steps, not calls; after setState(22) the delay is
            // 0, so the two match and the state lasts 301 calls.
            if (state == 22) {
                powerTimer--;
                if (powerTimer < 0) {
                    powerTimer = 300;
                    // Returns to the moving state that matches the current direction, e.g.
                    // direction 3 gives state 8 and direction 0 gives resting state 4. The state
                    // is assigned directly rather than through setState, so frameCount, frameIndex
                    // and frameDelay from state 22 stay until the next setState; a direction
                    // outside 0–4 leaves state 22 in place.
                    switch (direction) {
                        case 0:
                            state = 4;
                            break;
                        case 1:
                            state = 11;
                            break;
                        case 2:
                            state = 12;
                            break;
                        case 3:
                            state = 8;
                            break;
                        case 4:
                            state = 10;
                            break;
                    }
                }
            }
            // End of cycle: looping states restart at frame 1, one-shot states hand over to a
            // resting state through setState, and states not listed, such as 29 and 34, keep
            // counting.
            if (frameIndex == frameCount + 1) {
                switch (state) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 18:
                    case 19:
                    case 20:
                    case 21:                    
                    case 22:
                        frameIndex = 1;
                        break;
                    case 8:
                    case 10:
                    case 11:
                    case 12:
                        frameIndex = 1;
                        break;
                    // States 40, 14, 27, 28, 30 and 23 all end in resting state 4.
                    case 40:
                        setState(4);
                        break;
                    case 14:
                    case 27:
                    case 28:
                    case 30:
                        setState(4);
                        break;
                    case 23:
                        setState(4);
                        break;
                    // The remaining one-shot states pick the resting state by the facing of the
                    // finished animation: 15, 32 and 25 end in left-facing 5, 16, 33 and 26 in
                    // right-facing 6, and 17, 31 and 24 in up-facing 7.
                    case 15:
                    case 32:
                        setState(5);
                        break;
                    case 25:
                        setState(5);
                        break;
                    case 16:
                    case 33:
                        setState(6);
                        break;
                    case 26:
                        setState(6);
                        break;
                    case 17:
                    case 31:
                        setState(7);
                        break;
                    case 24:
                        setState(7);
                        break;
                }
            }
        }
        // Runs on every call, so the public frame fields follow the current state and index,
        // including after the direct state change above.
        updateFrames();

        // This countdown is per call, not per frame step: the sprite stays hidden for 21 calls,
        // then is shown and the counter reloads to 20.
        if (!visible) {
            blinkTimer--;
            if (blinkTimer < 0) {
                blinkTimer = 20;
                visible = true;
            }
        }
    }

    /**
     * Returns the column in front of the sprite: one left for left-facing states 5, 8 and 20, one
     * right for 6, 10 and 21, by the sign of dx in state 22, and the sprite's own column
     * otherwise. Example: posX 60 in state 8 gives 60 / 24 - 1 = 1.
     */
    public final int getTileX() {
        int lTile = posX / tileSize;

        switch (state) {
            case 5:
            case 8:
            case 20:
                lTile-=1;
                break;

            case 6:
            case 10:
            case 21:
                lTile+=1;
                break;
        }
        // State 22 has no fixed facing, so the moving direction decides; with dx 0 the current
        // column is returned.
        if (state == 22) {
            if (dx > 0) {
                lTile++;
            }
            if (dx < 0) {
                lTile--;
            }
        }
        return lTile;
    }

    /**
     * Returns the row in front: one down for 4, 12 and 18, one up for 7, 11 and 19, and by the
     * sign of dy in state 22. For example, posY=60 in state 12 gives (60 - 12) / 24 + 1 = 3.
     */
    public final int getTileY() {
        int lTile = (posY - 12) / tileSize;

        switch (state) {
            case 4:
            case 12:
            case 18:
                lTile++;
                break;
            case 7:
            case 11:
            case 19:
                lTile--;
                break;
        }

        // With dy 0, as while moving horizontally, state 22 adds no vertical offset here.
        if (state == 22) {
            if (dy > 0) {
                lTile++;
            }
            if (dy < 0) {
                lTile--;
            }
        }

        return lTile;
    }

    /**
     * Recomputes tile coordinates for the saved and current positions and sets the target one tile
     * ahead in the current direction; direction 0 leaves the target on the current tile. Example:
     * moving right from posX 66 to 72 gives lastTileX 2, tileX 3 and targetTileX 4.
     */
    private void updateTiles() {
        // refresh as posições de tile
        lastTileX = lastX / tileSize;
        lastTileY = (lastY - 12) / tileSize;
        tileX = posX / tileSize;
        tileY = (posY - 12) / tileSize;
        targetTileX = tileX;
        targetTileY = tileY;
        switch (direction) {
            case 1:
                targetTileY--;
                break;
            case 2:
                targetTileY++;
                break;
            case 3:
                targetTileX--;
                // Moving left lowers pendingTileX by one on each step, starting from the value
                // setDirection left; moving right sets it two columns past tileX.
                pendingTileX--;
                break;
            case 4:
                targetTileX++;
                pendingTileX = targetTileX + 1;
                break;
        }
    }

    /**
     * Moves the sprite onto the grid: posX to the centre of its current column (24k + 12) and posY
     * to the nearest multiple of 24. Example: (50, 40) becomes (60, 48). Coordinates already on
     * the grid are left as they are, and the tile fields are not recomputed here.
     */
    public final void snapToTile() {
        // alinha o pacman com o centro do tile
        if (posX % tileSize != 12) {
            // X uses floor division, so any posX from 48 to 71 maps to 60.
            posX = posX / tileSize * tileSize + 12;
        }
        if (posY % tileSize != 0) {
            // Y rounds to the nearest multiple, so posY 36 to 59 maps to 48 while 35 maps to 24.
            posY = (posY + 12) / tileSize * tileSize;
        }
    }

    /**
     * Snaps prevX/prevY on the axis across the direction of travel with the snapToTile formulas:
     * moving vertically puts prevX on a column centre, moving horizontally puts prevY on the
     * nearest multiple of 24. Direction 0 changes nothing.
     */
    private void alignPrevious() {
        // alinha a posição anterior se necessário
        if (direction == 1 || direction == 2) {
            if (prevX % tileSize != 12) {
                prevX = prevX / tileSize * tileSize + 12;
            }
        }
        if (direction == 3 || direction == 4) {
            if (prevY % tileSize != 0) {
                prevY = (prevY + 12) / tileSize * tileSize;
            }
        }
    }

    /**
     * Stops the sprite once it sits exactly on the grid (posX 24k + 12, posY a multiple of 24) and
     * maps a moving or fallen state to the resting state with the same facing, e.g. 8 or 20 to 5.
     * Off the grid it changes nothing. With 6-pixel steps from an aligned start, alignment recurs
     * every four steps.
     */
    public final void checkTurn() {
        // para o pacman quando ele estiver centralizado no tile
        if (posX % tileSize == 12 && posY % tileSize == 0) {
            // setDirection(0) zeroes dx/dy but does not call setState, so the switch below still
            // sees the moving state.
            setDirection(0);
            switch (state) {
                case 8:
                case 20:
                    setState(5);
                    break;
                case 10:
                case 21:
                    setState(6);
                    break;
                case 11:
                case 19:
                    setState(7);
                    break;
                case 12:
                case 18:
                    setState(4);
                    break;
            }
        }
    }

    /**
     * Halts movement wherever the sprite is: prevX/prevY take the current position, a moving state
     * 8, 10, 11 or 12 becomes its resting state, turning is cleared, and the previous position is
     * then snapped to the grid. posX/posY are not changed, and unlike checkTurn this leaves fallen
     * states 18 to 21 as they are.
     */
    public final void resetTarget() {
        // reseta a posição anterior e para o movimento
        prevX = posX;
        prevY = posY;
        setDirection(0);
        switch (state) {
            case 8:
                setState(5);
                break;
            case 10:
                setState(6);
                break;
            case 11:
                setState(7);
                break;
            case 12:
                setState(4);
                break;
        }
        turning = false;
        // Snaps unconditionally with the snapToTile formulas: previous (50, 40) becomes (60, 48),
        // and values already on the grid map to themselves.
        prevX = prevX / tileSize * tileSize + 12;
        prevY = (prevY + 12) / tileSize * tileSize;
    }

    /**
     * Sets the 6-pixel step for a direction code and starts the matching moving animation (11 up,
     * 12 down, 8 left, 10 right). It first points targetTileX/Y and pendingTileX at the current
     * tile, and updateTiles moves the target ahead on the next step. Direction 0 zeroes the step
     * but keeps the state; any other unknown code is stored but keeps the old dx, dy and state.
     */
    public final void setDirection(int lDir) {
        // define um deslocamento de acordo com o movimento
        targetTileX = tileX;
        pendingTileX = tileX;
        targetTileY = tileY;
        direction = lDir;
        switch (direction) {
            case 0:
                dx = 0;
                dy = 0;
                break;
            case 1:
                dx = 0;
                dy = -6;
                // setState restarts the cycle at frame 1 even when the direction has not changed.
                setState(11);
                break;
            case 2:
                dx = 0;
                dy = 6;
                setState(12);
                break;
            case 3:
                dx = -6;
                dy = 0;
                setState(8);
                break;
            case 4:
                dx = 6;
                dy = 0;
                setState(10);
                break;
        }
    }
    
    
    /**
     * Computes the public frame fields from state and frameIndex. Mode, shift and flag are cleared
     * first and set again only by the cases that need them; offset and size are not cleared, so a
     * state or index without a case keeps the previous values. Right-facing states 6, 10, 16, 21,
     * 26 and 33 reuse the offsets and sizes of 5, 8, 15, 20, 25 and 32 and add frameMode 2, and 10
     * and 16 also flip the sign of frameShift.
     */
    private void updateFrames() {
        frameShift = 0;
        frameFlag = 0;
        frameMode = 0;    
        switch( state ) {
            case 4 : // pacman down
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 20;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                }
            break;
            case 5 : // pacman left
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 0;
                        frameOffsetY = 0;
                        frameWidth = 8;
                        frameHeight = 32;
                    break;
                }
            break;
            case 6 : // pacman right
                frameMode = 2;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 0;
                        frameOffsetY = 0;
                        frameWidth = 8;
                        frameHeight = 32;
                    break;
                }
            break;
            case 7 : // pacman up
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 8;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                }
            break;
            // Only frame 3 is nudged, by frameShift -1; the other frames keep the cleared shift of
            // 0.
            case 8 : // pacman caindo à esquerda
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 32;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 44;
                        frameOffsetY = 0;
                        frameWidth = 17;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 61;
                        frameOffsetY = 0;
                        frameWidth = 9;
                        frameHeight = 32;
                        frameShift = -1;
                    break;
                    case 4 : 
                        frameOffsetX = 70;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 83;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 6 : 
                        frameOffsetX = 101;
                        frameOffsetY = 0;
                        frameWidth = 10;
                        frameHeight = 32;
                    break;
                }
            break;
            case 10 : // pacman caindo à direita
                frameMode = 2;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 32;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 44;
                        frameOffsetY = 0;
                        frameWidth = 17;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 61;
                        frameOffsetY = 0;
                        frameWidth = 9;
                        frameHeight = 32;
                        frameShift = 1;
                    break;
                    case 4 : 
                        frameOffsetX = 70;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 83;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 6 : 
                        frameOffsetX = 101;
                        frameOffsetY = 0;
                        frameWidth = 10;
                        frameHeight = 32;
                    break;
                }
            break;
            case 11 : // pacman caindo para cima
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 111;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 123;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                        frameShift = 1;
                    break;
                    case 3 : 
                        frameOffsetX = 135;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 148;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                        frameShift = 1;
                    break;
                    case 5 : 
                        frameOffsetX = 160;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 6 : 
                        frameOffsetX = 172;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                }
            break;
            // The six frames use offsets 197, 185, 197, 209, 221, 209, and frames 1 to 3 carry
            // frameShift -1.
            case 12 : // pacman caindo para baixo
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 197;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                        frameShift = -1;
                    break;
                    case 2 : 
                        frameOffsetX = 185;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                        frameShift = -1;
                    break;
                    case 3 : 
                        frameOffsetX = 197;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                        frameShift = -1;
                    break;
                    case 4 : 
                        frameOffsetX = 209;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 221;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                    case 6 : 
                        frameOffsetX = 209;
                        frameOffsetY = 0;
                        frameWidth = 12;
                        frameHeight = 32;
                    break;
                }
            break;
            // frameFlag 4 holds for every frame of state 14; after its fifth frame advance
            // switches to state 4.
            case 14 : // intro
                frameFlag = 4;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 233;
                        frameOffsetY = 0;
                        frameWidth = 11;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 244;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 257;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 272;
                        frameOffsetY = 0;
                        frameWidth = 11;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 283;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                }
            break;
            // frameShift -4 applies to frames 1 and 4; frames 2 and 3 override it with -8.
            case 15 : // pacman ganhando poder caindo à esquerda
                frameShift = -4;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 340;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameShift = -8;
                        frameOffsetX = 358;
                        frameOffsetY = 0;
                        frameWidth = 14;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameShift = -8;
                        frameOffsetX = 372;
                        frameOffsetY = 0;
                        frameWidth = 14;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 386;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                }
            break;
            case 16 : // pacman ganhando poder caindo à direita
                frameMode = 2;
                frameShift = 4;  
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 340;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameShift = 8;
                        frameOffsetX = 358;
                        frameOffsetY = 0;
                        frameWidth = 14;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameShift = 8;
                        frameOffsetX = 372;
                        frameOffsetY = 0;
                        frameWidth = 14;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 386;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                }
            break;
            case 17 : // pacman ganhando poder caindo para cima
                frameFlag = -4;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 296;
                        frameOffsetY = 0;
                        frameWidth = 9;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 305;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 318;
                        frameOffsetY = 0;
                        frameWidth = 13;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 331;
                        frameOffsetY = 0;
                        frameWidth = 9;
                        frameHeight = 32;
                    break;
                }
            break;
            case 18 : // verde caído para baixo
                switch(frameIndex) {                    
                    case 1 : 
                        frameOffsetX = 825;
                        frameOffsetY = 0;
                        frameWidth = 19;
                        frameHeight = 32;
                    break;
                }
            break;
            case 19 : // verde caído para cima
                switch(frameIndex) {                    
                    case 1 : 
                        frameOffsetX = 844;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                }
            break;
            case 20 : // verde caído à esquerda
                switch(frameIndex) {                    
                    case 1 : 
                        frameOffsetX = 859;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                }
            break;
            case 21 : // verde caído à direita
                frameMode = 2;
                switch(frameIndex) {                    
                    case 1 : 
                        frameOffsetX = 859;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                }
            break;
            // Four 20 × 32 frames at offsets 20 apart; with delay 0 the loop repeats every four
            // calls.
            case 22 : // pacman redondo
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 615;
                        frameOffsetY = 0;
                        frameWidth = 20;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 635;
                        frameOffsetY = 0;
                        frameWidth = 20;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 655;
                        frameOffsetY = 0;
                        frameWidth = 20;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 675;
                        frameOffsetY = 0;
                        frameWidth = 20;
                        frameHeight = 32;
                    break;
                }                    
            break;
            // Frame 1 of states 23, 24, 25 and 26 repeats the first frame of states 14, 17, 15 and
            // 16 respectively, followed by two frames of its own.
            case 23 : // esmigalha baixo                
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 233;
                        frameOffsetY = 0;
                        frameWidth = 11;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 404;
                        frameOffsetY = 0;
                        frameWidth = 27;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 431;
                        frameOffsetY = 0;
                        frameWidth = 19;
                        frameHeight = 32;
                    break;
                }
            break;
            case 24 : // esmigalha cima
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 296;
                        frameOffsetY = 0;
                        frameWidth = 9;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 474;
                        frameOffsetY = 0;
                        frameWidth = 20;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 494;
                        frameOffsetY = 0;
                        frameWidth = 21;
                        frameHeight = 32;
                    break;
                }
            break;
            case 25 : // esmigalha esquerda
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 340;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 514;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 530;
                        frameOffsetY = 0;
                        frameWidth = 17;
                        frameHeight = 32;
                    break;
                }
            break;
            case 26 : // esmigalha direita
                frameMode = 2;
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 340;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 514;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 530;
                        frameOffsetY = 0;
                        frameWidth = 17;
                        frameHeight = 32;
                    break;
                }
            break;
            // Frames 1 and 3 share one offset and 2 and 4 another, so the sequence alternates two
            // frames before ending on a third; advance then returns to state 4.
            case 27 : // comemorar
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                        frameOffsetX = 548;
                        frameOffsetY = 0;
                        frameWidth = 27;
                        frameHeight = 32;
                    break;
                    case 2 : 
                    case 4 : 
                        frameOffsetX = 575;
                        frameOffsetY = 0;
                        frameWidth = 26;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 601;
                        frameOffsetY = 0;
                        frameWidth = 14;
                        frameHeight = 32;
                    break;
                }
            break;
            case 28 : // matando
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 887;
                        frameOffsetY = 0;
                        frameWidth = 21;
                        frameHeight = 32;
                        frameShift = -2;
                    break;
                    case 2 : 
                        frameOffsetX = 908;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                        frameShift = -1;
                    break;
                    case 3 : 
                        frameOffsetX = 926;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                }
            break;
            case 29 : // morrendo
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 726;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameOffsetX = 741;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                    case 3 : 
                        frameOffsetX = 756;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                    case 4 : 
                        frameOffsetX = 771;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 5 : 
                        frameOffsetX = 790;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 6 : 
                        frameOffsetX = 807;
                        frameOffsetY = 0;
                        frameWidth = 18;
                        frameHeight = 32;
                    break;
                    case 7 : 
                        frameOffsetX = 0;
                        frameOffsetY = 0;
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
            // States 30 to 33 show the frames of 18, 19, 20 and 21 on frames 1 and 3 and zero
            // width and height on frame 2, where the offset stays at frame 1's value.
            case 30 : // matando baixo / verde caindo
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                        frameOffsetX = 825;
                        frameOffsetY = 0;
                        frameWidth = 19;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
            case 31 : // matando cima / verde caindo
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                        frameOffsetX = 844;
                        frameOffsetY = 0;
                        frameWidth = 15;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
                case 32 : // matando esquerda / verde caindo
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                        frameOffsetX = 859;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
                case 33 : // matando direita / verde caindo
                frameMode = 2;
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                        frameOffsetX = 859;
                        frameOffsetY = 0;
                        frameWidth = 16;
                        frameHeight = 32;
                    break;
                    case 2 : 
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
            // Same alternation as state 30 over six frames, with the offset fixed at 825.
            case 34 : // full matando/verde caindo
                switch(frameIndex) {
                    case 1 : 
                    case 3 : 
                    case 5 : 
                        frameOffsetX = 825;
                        frameOffsetY = 0;
                        frameWidth = 19;
                        frameHeight = 32;
                    break;
                    case 2 : 
                    case 4 : 
                    case 6 : 
                        frameOffsetX = 825;
                        frameOffsetY = 0;
                        frameWidth = 0;
                        frameHeight = 0;
                    break;
                }
            break;
            // The single frame is held for 17 calls by the delay of 16, after which advance
            // switches to state 4.
            case 40 : // caindo      
                switch(frameIndex) {
                    case 1 : 
                        frameOffsetX = 695;
                        frameOffsetY = 0;
                        frameWidth = 19;
                        frameHeight = 32;
                    break;
                }
            break;
        }
    } 
    
}
