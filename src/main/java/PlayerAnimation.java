/**
 * Shows one fixed 24×24 frame from source row 0, chosen by mode. setMode stores the mode and
 * writes the rectangle, with modes 3 to 6 at srcX 24, 0, 48 and 72, while other modes keep the
 * previous srcX.
 */
public final class PlayerAnimation extends AnimationBase
{
    public PlayerAnimation()
    {
        mode = 0;
    }

    public final void setMode(int i)
    {
        mode = i;
        applyMode();
    }

    private void applyMode()
    {
        frameKind = 0;
        offsetX = 0;
        offsetY = 0;
        width = 24;
        height = 24;
        srcY = 0;
        switch (mode)
        {
        case 3:
            srcX = 24;
            break;

        case 4:
            srcX = 0;
            break;

        case 5:
            srcX = 48;
            break;

        case 6:
            srcX = 72;
            break;
        }
    }

    public int mode;
}
