/**
 * Picks a fixed 24 by 24 sprite column from kind. Kinds 3 and 6, 7 and 8, and 9 and 10 share a
 * column and differ only in flags.
 */
public final class StaticAnim extends AnimationBase {

	public boolean unlocked;
	
	public int kind = 0;
	
	public final void setKind(int type) {
		kind = type;
		
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;
		
		srcY = 0;
		
		width = 24;
		height = 24;
		
		// unlocked is read only here, so it must be set before setKind. When true, it overrides
		// every kind with column 120.
		if (unlocked) {
			srcX = 120;
		} else {
			switch(kind) {
			case 3: srcX = 96; flags = 2; break;
			case 4: srcX = 24; break;
			case 5: srcX = 0; break;
			case 6: srcX = 96; break;
			case 7: srcX = 72; flags = 2; break;
			case 8: srcX = 72; break;
			case 9: srcX = 48; break;
			case 10: srcX = 48; flags = 2; break;
			}
		}
	}

}
