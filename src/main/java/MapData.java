import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads "/map/da/<mapIndex>.s": a big-endian int count, then count rows of 4 signed bytes, so
 * every getter returns -128 to 127.
 */
public final class MapData {

	// One row of 4 bytes per entry: tile, x, y, flags
	public byte[][] imgdata;
	
	public MapData(int mapIndex) {
		String path = "/map/da/" + String.valueOf(mapIndex) + ".s";
		
		try {
			InputStream inputStream = getClass().getResourceAsStream(path);
			DataInputStream data = new DataInputStream(inputStream);
			
			int count = data.readInt();
			
			imgdata = null;
			
			imgdata = new byte[count][4];
			
		    for (int i = 0; i < imgdata.length; i++) {
		    	for (int k = 0; k < 4; k ++) {
		    		imgdata[i][k] = data.readByte();
		    	}
		    }
			
			data.close();
		} catch (Exception e) {
			// A missing resource or short read is only printed. imgdata is then null or partly
			// zero.
			e.printStackTrace();
		}
		
	}
	
	public final int getX(int plus) {
		return imgdata[plus][1];
	}
	
	public final int getY(int plus) {
		return imgdata[plus][2];
	}
	
	public final int getTile(int plus) {
		return imgdata[plus][0];
	}
	
	public final int getFlags(int plus) {
		return imgdata[plus][3];
	}
	
	public final int getRowCount() {
		return imgdata.length;
	}

}
