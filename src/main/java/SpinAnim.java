/**
 * Counts down like the other animations, and for kind 4 steps through four sprite frames once.
 * Kind 3 shows one fixed 24 by 24 sprite.
 */
public final class SpinAnim extends AnimationBase {
	
	private int speed = 1;
	private int timer = 1;
	
	private int cycleLength;
	
	public int frame;
	
	public boolean loop = false;
	public int kind = 0;
	
	public final void setKind(int type) {
		kind = type;
		
		speed = 2;
		timer = 2;
		
		switch(kind) {
			// With a length of 1, each step takes the frame to 2, and the wrap puts it straight
			// back to 1.
			case 3: cycleLength = 1;
				frame = 1;
				break;
			case 4: cycleLength = 4;
				frame = 1;
				break;
		}

		updateFrame ();
	}
	
	public final void advance() {
		timer--;
		if (timer < 0) {	
			frame++;
			timer = speed;
			
			// Only kind 3 wraps around; kind 4 runs through once
			if (frame == cycleLength + 1) {
				switch(kind) {
					case 3:
						frame = 1;
					break;				
				}
			}
			
			updateFrame();
		}
	}
	
	private void updateFrame() {
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;
		
		switch(kind) {
			case 3:
				
				srcX = 0;
				srcY = 0;
				
				width = 24;
				height = 24;
						
				break;
				
			case 4:
				// For kind 4 the frame keeps rising past 4. Those frames match no case, so the
				// frame 4 rectangle stays.
				switch(frame) {
					case 1:
						srcX = 24;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;						
					case 2:
						srcX = 48;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;						
					case 3:
						srcX = 72;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;						
					case 4:
						srcX = 96;
						srcY = 0;
						
						width = 24;
						// Frame 4 is three times as tall as the others, 72 instead of 24.
						height = 72;
						
						break;
				}
				
				break;
		}
	}
	

}
