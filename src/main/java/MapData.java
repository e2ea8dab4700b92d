import java.io.DataInputStream;
import java.io.InputStream;

/**
 * Reads "/map/da/<mapIndex>.s": a big-endian int count, then count rows of 4 signed bytes, so
 * every getter returns -128 to 127.
 */
public final class MapData {

	// One row of 4 bytes per entry: tile, x, y, flags
	public byte[][] rows;
	
	public MapData(int mapIndex) {
		String path = "/map/da/" + mapIndex + ".s";
		
		try {
			InputStream inputStream = getClass().getResourceAsStream(path);
			DataInputStream data = new DataInputStream(inputStream);
			
			int count = data.readInt();
			
			rows = new byte[count][4];
			
		    for (int i = 0; i < rows.length; i++) {
		    	for (int k = 0; k < 4; k ++) {
		    		rows[i][k] = data.readByte();
		    	}
		    }
			
			data.close();
		} catch (Exception e) {
			// A missing resource or short read is only printed. rows is then null or partly
			// zero.
			e.printStackTrace();
		}
		
	}
	
	public final int getX(int row) {
		return rows[row][1];
	}
	
	public final int getY(int row) {
		return rows[row][2];
	}
	
	public final int getTile(int row) {
		return rows[row][0];
	}
	
	public final int getFlags(int row) {
		return rows[row][3];
	}
	
	public final int getRowCount() {
		return rows.length;
	}

}
