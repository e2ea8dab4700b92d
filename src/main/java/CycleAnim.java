/**
 * Plays a looping fourteen-frame effect for one of four kinds. setKind resets the countdown and
 * starts at frame 1. advance counts down and moves one frame each time the timer goes below zero,
 * wrapping after frame 14. updateFrame then rewrites the inherited flags, source rectangle, size
 * and offsets from the current kind and frame. Kinds 2 to 5 use the same seven sprite rectangles
 * and differ only in flags and offsets.
 */
public final class CycleAnim extends AnimationBase {
	
	private int speed = 2;
	private int timer = 2;
	
	private int cycleLength;
	
	private int frame;
	
	public int kind = 0;
	
	public final void setKind(int type) {
		kind = type;
		
		// Because the timer starts at 2, the first step comes on the third advance and each later
		// step is three calls apart, so a full cycle of 14 frames takes 42 calls.
		speed = 2;
		timer = 2;
		
		cycleLength = 14;
		frame = 1;
		
		updateFrame();
	}
	
	public final void advance() {
		timer--;
		if (timer < 0) {	
			frame++;
			timer = speed;
			
			// The frame runs from 1 to 14, and on reaching 15 it goes back to 1 before updateFrame
			// reads it.
			if (frame == cycleLength + 1) frame = 1;
			
			updateFrame();
		}
	}
	
	// Frames 1 to 8 are drawn; the remaining frames of the cycle keep the last sprite
	private void updateFrame() {
		// Flags and offsets are cleared first. A kind outside 2 to 5 therefore ends with flags 0,
		// and frames 9 to 14, which match no case, end with zero offsets. The rectangle and size
		// are not cleared and keep their previous values.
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
						
						// In kind 2, frames 1 to 4 set offsetY to minus the width, for example -45
						// for the 45 wide frame 2.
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
						
						// Frame 8 has zero width and height, and frames 9 to 14 keep that zero
						// size, so half of each cycle has an empty sprite.
						width = 0;
						height = 0;
						break;				
				}
				
				break;
				
			case 3:
				// Kind 3 repeats kind 2's offsetX values, but its offsetY is 0 for frames 1 to 4
				// and positive after that.
				flags = 4;
				
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 15;
						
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
						
						// In kind 4, frames 1 to 4 set offsetX to minus the width: -24, -45, -69
						// and -69. Its offsetY values match kind 5 frame for frame.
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
				// Kind 5 sets no flags, so they stay at the 0 written at the top of updateFrame.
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
