/*
 * Checks Md5.md5 against the known MD5 hex digests of the empty string and "abc", then against
 * MessageDigest near the padding limits.
 */
import static org.junit.Assert.assertEquals;

import java.security.MessageDigest;

import org.junit.Test;

public class Md5Test {

    @Test
    public void knownDigests() {
        Md5 md5 = new Md5();
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", md5.md5(""));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", md5.md5("abc"));
    }

    @Test
    public void inputsAcrossThePaddingBoundary() throws Exception {
        Md5 md5 = new Md5();
        // With the 0x80 byte and the 8-byte length, 55 characters fill one 64-byte block exactly,
        // 56 need a second block, and 64 fill one block before padding.
        for (int length : new int[] {55, 56, 64}) {
            String s = "";
            for (int i = 0; i < length; i++) {
                s += (char) ('a' + i % 26);
            }
            String expected = "";
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes("ISO-8859-1"))) {
                expected += String.format("%02x", b);
            }
            assertEquals("length " + length, expected, md5.md5(s));
        }
    }
}
