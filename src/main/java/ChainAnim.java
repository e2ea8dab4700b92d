/**
 * Steps a sprite through frames on a countdown: setKind sets the frame count and first frame,
 * advance moves the frame every few calls, and updateFrame writes the inherited source rectangle,
 * size and offsets for the current kind and frame. Only kinds 4 and 5 are handled: kind 4
 * alternates two frames and kind 5 plays seven.
 */
public final class ChainAnim extends AnimationBase {
	
	private int speed = 1;
	private int timer = 1;
	
	private int frameCount;
	
	public int kind = 0;
	public int frame;
	
	public final void setKind(int type) {
		kind = type;
		
		// With speed and timer at 2, advance first changes the frame on its third call and then on
		// every third call, because it only steps once timer drops below zero.
		speed = 2;
		timer = 2;
		
		switch(kind) {
			case 4: frameCount = 2;
				frame = 1;
			break;
			
			case 5: frameCount = 7;
				frame = 1;
			break;
		}
		
		updateFrame();
	}
	
	public final void advance() {
		timer--;
		if (timer < 0) {	
			timer = speed;
			
			// Kind 4 loops; kind 5 runs through once
			switch(kind) {
				case 4: frame++;
					if (frame == frameCount + 1) frame = 1;
				break;
				
				case 5: frame++;
				break;
			}
			
			updateFrame();
		}
	}
	
	private void updateFrame() {
		flags = 0;
		
		offsetX = 0;
		offsetY = 0;
		
		switch(kind) {
			case 4:
				switch(frame) {
					case 1:
						srcX = 0;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;
						
					case 2:
						srcX = 24;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;				
				}
				
				break;
				
			case 5:
				switch(frame) {
					case 1:
						srcX = 24;
						srcY = 0;
						
						width = 24;
						height = 24;
						
						break;
						
					case 2:
						srcX = 49;
						srcY = 6;
						
						width = 20;
						height = 20;
						
						offsetX = 1;
						offsetY = 2;
						
						break;
						
					case 3:
						srcX = 69;
						srcY = 3;
						
						width = 23;
						height = 24;
						
						offsetX = 0;
						offsetY = 0;
						
						break;
						
					case 4:
						srcX = 92;
						srcY = 1;
						
						width = 30;
						height = 28;
						
						// Larger frames use negative offsets so they stay centred. Frame 5 is 32
						// wide at offset -4, so its centre is -4 + 16 = 12, the same as a 24 wide
						// frame at offset 0.
						offsetX = -3;
						offsetY = -2;
						
						break;
						
					case 5:
						srcX = 122;
						srcY = 0;
						
						width = 32;
						height = 32;
						
						offsetX = -4;
						offsetY = -4;
						
						break;
						
					case 6:
						srcX = 154;
						srcY = 0;
						
						width = 33;
						height = 32;
						
						offsetX = -4;
						offsetY = -4;
					
						break;
						
					case 7:
						srcX = 187;
						srcY = 0;
						
						width = 33;
						height = 32;
						
						offsetX = -4;
						offsetY = -4;
					
						break;											
				}
				
				break;
		}
	}
	
}
