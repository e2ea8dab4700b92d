/**
 * Picks a fixed 24 by 24 sprite by kind. Kinds 4 to 7 each choose a row through srcY, and kinds 8
 * to 10 reuse row 72 with different flags.
 */
public final class StarAnimState extends AnimationBase {

	public int kind = 0;

	public final void setKind(int type) {
		kind = type;
		
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;
		
		srcX = 0;
		
		width = 24;
		height = 24;
		
		switch(kind) {
			case 4: srcY = 48; break;
			case 5: srcY = 0; break;
			case 6: srcY = 24; break;
			case 7: srcY = 72; break;
			case 8: srcY = 72; flags = 6; break;
			case 9: srcY = 72; flags = 5; break;
			case 10: srcY = 72; flags = 3; break;
		}
	}

}
