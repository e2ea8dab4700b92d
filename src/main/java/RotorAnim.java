/**
 * Plays a fifteen-frame looping effect for kinds 2 to 5 and turns unlocked back to true late in
 * each pass. setKind resets the countdown to frame 1. advance steps one frame whenever the timer
 * goes below zero. updateFrame rewrites the inherited flags, rectangle, size and offsets for the
 * current kind and frame. The four kinds share the same seven sprite rectangles and differ in
 * flags and offsets.
 */
public final class RotorAnim extends AnimationBase {

	private int speed = 1;
	private int timer = 1;
	
	private int cycleLength;

	public int kind = 0;
	private int frame;
	
	// Set again once the animation has passed frame 8
	public boolean unlocked = true;
	
	public final void setKind(int type) {
		kind = type;
		
		// Because the timer starts at 2, advance steps on its third call and then on every third
		// call, so one pass of 15 frames takes 45 calls. setKind leaves unlocked unchanged.
		speed = 2;
		timer = 2;
		
		cycleLength = 15;
		frame = 1;
		
		updateFrame();
	}
	
	public final void advance() {
		timer--;
		if (timer < 0) {	
			frame++;
			timer = speed;
			
			// A false value becomes true on the first step whose new frame is 9 or more. The test
			// runs before the wrap, so the step out of frame 15, when frame briefly reads 16, also
			// counts.
			if (frame > 8 && !unlocked) unlocked = true;
			
			// Frames run from 1 to 15 and wrap back to 1 on reaching 16.
			if (frame == cycleLength + 1) frame = 1;
			
			updateFrame();
		}
	}
	
	private void updateFrame() {
		// Flags and offsets are zeroed first. A kind outside 2 to 5 therefore keeps flags 0, and
		// frames 9 to 15, which match no case, keep zero offsets. The rectangle and size are not
		// cleared here.
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;
		
		switch(kind) {
			case 2:
				flags = 6;
				
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 15;
						
						// In kind 2, frames 1 to 4 set offsetY to minus the width, for example -69
						// for the 69 wide frames 3 and 4.
						offsetY = -24;
						offsetX = -17;

						break;
						
					case 2:
						srcX = 24;
						srcY = 0;
						
						width = 45;
						height = 21;
						
						offsetY = -45;
						offsetX = -21;
						
						break;
						
					case 3:
						srcX = 0;
						srcY = 21;
						
						width = 69;
						height = 18;
						
						offsetY = -69;
						offsetX = -19;

						break;
						
					case 4:
						srcX = 0;
						srcY = 39;
						
						width = 69;
						height = 18;
						
						offsetY = -69;
						offsetX = -19;

						break;
						
					case 5:
						srcX = 0;
						srcY = 57;
						
						width = 69;
						height = 24;
						
						offsetY = -63;
						offsetX = -24;

						break;
						
					case 6:
						srcX = 0;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetY = -40;
						offsetX = -23;

						break;
						
					case 7:
						srcX = 34;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetY = -40;
						offsetX = -23;

						break;
						
					case 8:
						srcX = 0;
						srcY = 0;
						
						// Frame 8 has zero width and height, and frames 9 to 15 keep that zero
						// size, so eight of the fifteen frames are empty.
						width = 0;
						height = 0;
						break;				
				}
				
				break;
				
			case 3:
				flags = 4;
				
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 15;
						
						// Kind 3 repeats kind 2's offsetX values, but its offsetY is 0 for frames
						// 1 to 4 and 6 or 29 after that.
						offsetY = 0;
						offsetX = -17;

						break;
						
					case 2:
						srcX = 24;
						srcY = 0;
						
						width = 45;
						height = 21;
						
						offsetY = 0;
						offsetX = -21;
						
						break;
						
					case 3:
						srcX = 0;
						srcY = 21;
						
						width = 69;
						height = 18;
						
						offsetY = 0;
						offsetX = -19;

						break;
						
					case 4:
						srcX = 0;
						srcY = 39;
						
						width = 69;
						height = 18;
						
						offsetY = 0;
						offsetX = -19;

						break;
						
					case 5:
						srcX = 0;
						srcY = 57;
						
						width = 69;
						height = 24;
						
						offsetY = 6;
						offsetX = -24;

						break;
						
					case 6:
						srcX = 0;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetY = 29;
						offsetX = -23;

						break;
						
					case 7:
						srcX = 34;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetY = 29;
						offsetX = -23;

						break;
						
					case 8:
						srcX = 0;
						srcY = 0;
						
						width = 0;
						height = 0;
						break;				
				}
				
				break;
				
			case 4:
				flags = 2;
				
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 15;
						
						// Kind 4 sets offsetX to minus the width in frames 1 to 4 (-24, -45, -69,
						// -69) and uses the same offsetY values as kind 5.
						offsetX = -24;
						offsetY = 7;

						break;
						
					case 2:
						srcX = 24;
						srcY = 0;
						
						width = 45;
						height = 21;
						
						offsetX = -45;
						offsetY = 3;
						
						break;
						
					case 3:
						srcX = 0;
						srcY = 21;
						
						width = 69;
						height = 18;
						
						offsetX = -69;
						offsetY = 5;

						break;
						
					case 4:
						srcX = 0;
						srcY = 39;
						
						width = 69;
						height = 18;
						
						offsetX = -69;
						offsetY = 5;

						break;
						
					case 5:
						srcX = 0;
						srcY = 57;
						
						width = 69;
						height = 24;
						
						offsetX = -63;
						offsetY = 0;

						break;
						
					case 6:
						srcX = 0;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetX = -40;
						offsetY = 1;

						break;
						
					case 7:
						srcX = 34;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetX = -40;
						offsetY = 1;

						break;
						
					case 8:
						srcX = 0;
						srcY = 0;
						
						width = 0;
						height = 0;
						break;				
				}
				
				break;
				
			case 5:
				// Kind 5 sets no flags, so they stay 0 from the reset at the top.
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 15;
						
						offsetX = 0;
						offsetY = 7;

						break;
						
					case 2:
						srcX = 24;
						srcY = 0;
						
						width = 45;
						height = 21;
						
						offsetX = 0;
						offsetY = 3;
						
						break;
						
					case 3:
						srcX = 0;
						srcY = 21;
						
						width = 69;
						height = 18;
						
						offsetX = 0;
						offsetY = 5;

						break;
						
					case 4:
						srcX = 0;
						srcY = 39;
						
						width = 69;
						height = 18;
						
						offsetX = 0;
						offsetY = 5;

						break;
						
					case 5:
						srcX = 0;
						srcY = 57;
						
						width = 69;
						height = 24;
						
						offsetX = 6;
						offsetY = 0;

						break;
						
					case 6:
						srcX = 0;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetX = 29;
						offsetY = 1;

						break;
						
					case 7:
						srcX = 34;
						srcY = 81;
						
						width = 29;
						height = 24;
						
						offsetX = 29;
						offsetY = 1;

						break;
						
					case 8:
						srcX = 0;
						srcY = 0;
						
						width = 0;
						height = 0;
						break;				
				}
				
				break;
		}
	}
	
	
}
