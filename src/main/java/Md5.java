/**
 * Computes the MD5 digest of a string and returns it as 32 lowercase hex characters. md5 packs the
 * characters into padded little-endian words with toWordArray. It then runs 64 steps over each
 * 16-word block through the four round helpers, which all feed md5Op, and formats the result with
 * toHex. The only instance state is the hexDigits table that toHex indexes.
 */
public final class Md5
{
    public Md5()
    {
        this.hexDigits = "0123456789abcdef";
    }

    public String hexDigits;

    /**
     * Writes the least significant byte first, with the high nibble before the low one, so
     * 0x12345678 becomes "78563412". The result is always 8 characters.
     */
    private String toHex(int n) {
        String s = "";
        for (int j = 0; j <= 3; j++) {
            s = s + hexDigits.charAt(n >> j * 8 + 4 & 0xf) + hexDigits.charAt(n >> j * 8 & 0xf);
        }

        return s;
    }

    /**
     * Character i is ORed into word i >> 2 at bit (i % 4) * 8. For "ab", word 0 becomes 0x6261,
     * and the marker then makes it 0x806261.
     */
    private static int[] toWordArray(String s) {
        int length = s.length();
        // Leaves room for the text, a marker byte and an 8-byte length, rounded up to 64-byte
        // blocks. Lengths 0 to 55 give 16 words, and 56 gives 32.
        int wordCount = ((length + 8 >> 6) + 1) * 16;
        int[] words = new int[wordCount];
        for (int k = 0; k < wordCount; k++) {
            words[k] = 0;
        }

        int i;
        for (i = 0; i < s.length(); i++) {
            words[i >> 2] |= s.charAt(i) << i % 4 * 8;
        }

        // The loop leaves i equal to the length, so the 0x80 marker goes in the byte just after
        // the last character.
        words[i >> 2] |= 128 << i % 4 * 8;
        // Bit count goes in the low length word; the high word wordCount - 1 stays 0.
        words[wordCount - 2] = s.length() * 8;
        return words;
    }

    /**
     * Adds the low 31 bits and XORs in both sign bits. The carry out of bit 30 lands in bit 31, so
     * the result equals ordinary wrapping int addition.
     */
    private static int addUnsigned(int x, int y)
    {
        return (x & 0x7fffffff) + (y & 0x7fffffff) ^ x & 0x80000000 ^ y & 0x80000000;
    }

    /**
     * The unsigned shift keeps the bits wrapped in from the top from being sign-filled. The shifts
     * passed here range from 4 to 23.
     */
    private static int rotateLeft(int value, int shift)
    {
        return value << shift | value >>> 32 - shift;
    }

    /**
     * One step: b + rotateLeft(a + q + x + t, s). Here q is the round function value, x the
     * message word, s the shift and t the constant.
     */
    private static int md5Op(int q, int a, int b, int x, int s, int t)
    {
        return addUnsigned(rotateLeft(addUnsigned(addUnsigned(a, q), addUnsigned(x, t)), s), b);
    }

    /**
     * Round 1 takes each bit from c where b is set and from d where it is clear.
     */
    private int ffRound(int a, int b, int c, int d, int x, int s, int t)
    {
        return md5Op(b & c | ~b & d, a, b, x, s, t);
    }

    /**
     * Round 2 takes bits from b where d is set and from c where it is clear.
     */
    private int ggRound(int a, int b, int c, int d, int x, int s, int t)
    {
        return md5Op(b & d | c & ~d, a, b, x, s, t);
    }

    private int hhRound(int a, int b, int c, int d, int x, int s, int t)
    {
        return md5Op(b ^ c ^ d, a, b, x, s, t);
    }

    /**
     * Rounds 3 and 4 use the parity of b, c and d, and c XOR (b OR NOT d). Each helper passes only
     * a and b on to md5Op, so c and d feed only the bit function.
     */
    private int iiRound(int a, int b, int c, int d, int x, int s, int t)
    {
        return md5Op(c ^ (b | ~d), a, b, x, s, t);
    }

    /**
     * The empty string still hashes one block, because toWordArray always returns a multiple of 16
     * words, and at least 16.
     */
    public final String md5(String s)
    {
        int words[] = toWordArray(s);
        // The standard MD5 starting state, written as signed ints.
        int a = 1732584193;
        int b = -271733879;
        int c = -1732584194;
        int d = 271733878;
        for (int block = 0; block < words.length; block += 16)
        {
            int oldA = a;
            int oldB = b;
            int oldC = c;
            int oldD = d;
            // The variables take turns: each step writes a, d, c or b in that order, and the next
            // step reads the new value as its second argument.
            a = ffRound(a, b, c, d, words[block + 0], 7, -680876936);
            d = ffRound(d, a, b, c, words[block + 1], 12, -389564586);
            c = ffRound(c, d, a, b, words[block + 2], 17, 606105819);
            b = ffRound(b, c, d, a, words[block + 3], 22, -1044525330);
            a = ffRound(a, b, c, d, words[block + 4], 7, -176418897);
            d = ffRound(d, a, b, c, words[block + 5], 12, 1200080426);
            c = ffRound(c, d, a, b, words[block + 6], 17, -1473231341);
            b = ffRound(b, c, d, a, words[block + 7], 22, -45705983);
            a = ffRound(a, b, c, d, words[block + 8], 7, 1770035416);
            d = ffRound(d, a, b, c, words[block + 9], 12, -1958414417);
            c = ffRound(c, d, a, b, words[block + 10], 17, -42063);
            b = ffRound(b, c, d, a, words[block + 11], 22, -1990404162);
            a = ffRound(a, b, c, d, words[block + 12], 7, 1804603682);
            d = ffRound(d, a, b, c, words[block + 13], 12, -40341101);
            c = ffRound(c, d, a, b, words[block + 14], 17, -1502002290);
            b = ffRound(b, c, d, a, words[block + 15], 22, 1236535329);
            // Round 2 reads words 1, 6, 11, 0 and so on, each index five past the last modulo 16.
            // Round 3 steps by 3 from word 5, and round 4 steps by 7 from word 0.
            a = ggRound(a, b, c, d, words[block + 1], 5, -165796510);
            d = ggRound(d, a, b, c, words[block + 6], 9, -1069501632);
            c = ggRound(c, d, a, b, words[block + 11], 14, 643717713);
            b = ggRound(b, c, d, a, words[block + 0], 20, -373897302);
            a = ggRound(a, b, c, d, words[block + 5], 5, -701558691);
            d = ggRound(d, a, b, c, words[block + 10], 9, 38016083);
            c = ggRound(c, d, a, b, words[block + 15], 14, -660478335);
            b = ggRound(b, c, d, a, words[block + 4], 20, -405537848);
            a = ggRound(a, b, c, d, words[block + 9], 5, 568446438);
            d = ggRound(d, a, b, c, words[block + 14], 9, -1019803690);
            c = ggRound(c, d, a, b, words[block + 3], 14, -187363961);
            b = ggRound(b, c, d, a, words[block + 8], 20, 1163531501);
            a = ggRound(a, b, c, d, words[block + 13], 5, -1444681467);
            d = ggRound(d, a, b, c, words[block + 2], 9, -51403784);
            c = ggRound(c, d, a, b, words[block + 7], 14, 1735328473);
            b = ggRound(b, c, d, a, words[block + 12], 20, -1926607734);
            a = hhRound(a, b, c, d, words[block + 5], 4, -378558);
            d = hhRound(d, a, b, c, words[block + 8], 11, -2022574463);
            c = hhRound(c, d, a, b, words[block + 11], 16, 1839030562);
            b = hhRound(b, c, d, a, words[block + 14], 23, -35309556);
            a = hhRound(a, b, c, d, words[block + 1], 4, -1530992060);
            d = hhRound(d, a, b, c, words[block + 4], 11, 1272893353);
            c = hhRound(c, d, a, b, words[block + 7], 16, -155497632);
            b = hhRound(b, c, d, a, words[block + 10], 23, -1094730640);
            a = hhRound(a, b, c, d, words[block + 13], 4, 681279174);
            d = hhRound(d, a, b, c, words[block + 0], 11, -358537222);
            c = hhRound(c, d, a, b, words[block + 3], 16, -722521979);
            b = hhRound(b, c, d, a, words[block + 6], 23, 76029189);
            a = hhRound(a, b, c, d, words[block + 9], 4, -640364487);
            d = hhRound(d, a, b, c, words[block + 12], 11, -421815835);
            c = hhRound(c, d, a, b, words[block + 15], 16, 530742520);
            b = hhRound(b, c, d, a, words[block + 2], 23, -995338651);
            a = iiRound(a, b, c, d, words[block + 0], 6, -198630844);
            d = iiRound(d, a, b, c, words[block + 7], 10, 1126891415);
            c = iiRound(c, d, a, b, words[block + 14], 15, -1416354905);
            b = iiRound(b, c, d, a, words[block + 5], 21, -57434055);
            a = iiRound(a, b, c, d, words[block + 12], 6, 1700485571);
            d = iiRound(d, a, b, c, words[block + 3], 10, -1894986606);
            c = iiRound(c, d, a, b, words[block + 10], 15, -1051523);
            b = iiRound(b, c, d, a, words[block + 1], 21, -2054922799);
            a = iiRound(a, b, c, d, words[block + 8], 6, 1873313359);
            d = iiRound(d, a, b, c, words[block + 15], 10, -30611744);
            c = iiRound(c, d, a, b, words[block + 6], 15, -1560198380);
            b = iiRound(b, c, d, a, words[block + 13], 21, 1309151649);
            a = iiRound(a, b, c, d, words[block + 4], 6, -145523070);
            d = iiRound(d, a, b, c, words[block + 11], 10, -1120210379);
            c = iiRound(c, d, a, b, words[block + 2], 15, 718787259);
            b = iiRound(b, c, d, a, words[block + 9], 21, -343485551);
            // Each block's result is added to the state saved before it, not used alone.
            a = addUnsigned(a, oldA);
            b = addUnsigned(b, oldB);
            c = addUnsigned(c, oldC);
            d = addUnsigned(d, oldD);
        }

        return toHex(a) + toHex(b) + toHex(c) + toHex(d);
    }
}
