/**
 * MD5 digest of a string as 32 lowercase hex characters. Chars are packed one per byte, so the
 * result equals MD5 of the text's bytes only for chars up to 255.
 */
public final class Md5
{
    public Md5()
    {
        this.hexDigits = "0123456789abcdef";
    }

    public String hexDigits;

    /**
     * Emits the low byte first, high nibble before low nibble, which is MD5's little-endian output
     * order. For example, 0x01020304 gives "04030201".
     */
    private String toHex(int n) {
        String s = "", s1 = "";
        for (int j = 0; j <= 3; j++) {
            s1 = new StringBuffer(String.valueOf(s)).append(
                    hexDigits.charAt(n >> j * 8 + 4 & 0xf)).append(
                    hexDigits.charAt(n >> j * 8 & 0xf)).toString();
            s = s1;
        }

        return s;
    }

    /**
     * Pads to whole 64-byte blocks of 16 words, leaving room for the 0x80 marker and the 8-byte
     * length. Length 55 gives ((63 >> 6) + 1) * 16 = 16 words; length 56 gives 32 words.
     */
    private static int[] toWordArray(String s) {
        int i = s.length();
        int j = ((i + 8 >> 6) + 1) * 16;
        int[] gmWordArray = new int[j];
        for (int k = 0; k < j; k++) {
            gmWordArray[k] = 0;
        }

        int i1;
        for (i1 = 0; i1 < s.length(); i1++) {
            gmWordArray[i1 >> 2] |= s.charAt(i1) << i1 % 4 * 8;
        }

        // Marker byte 0x80 goes right after the last char, in little-endian position within its
        // word.
        gmWordArray[i1 >> 2] |= 128 << i1 % 4 * 8;
        // Bit count goes in the low length word; the high word j - 1 stays 0.
        gmWordArray[j - 2] = s.length() * 8;
        return gmWordArray;
    }

    /**
     * Equals wrapping 32-bit addition. The low 31 bits are summed, and the XOR folds both sign
     * bits together with any carry out of bit 30.
     */
    private static int addUnsigned(int i, int j)
    {
        return (i & 0x7fffffff) + (j & 0x7fffffff) ^ i & 0x80000000 ^ j & 0x80000000;
    }

    private static int rotateLeft(int i, int j)
    {
        return i << j | i >>> 32 - j;
    }

    /**
     * One step: k + rotateLeft(j + i + l + j1, i1). Here i is the round function value, l the
     * message word, i1 the shift and j1 the constant.
     */
    private static int md5Op(int i, int j, int k, int l, int i1, int j1)
    {
        return addUnsigned(rotateLeft(addUnsigned(addUnsigned(j, i), addUnsigned(l, j1)), i1), k);
    }

    private int ffRound(int i, int j, int k, int l, int i1, int j1, int k1)
    {
        return md5Op(j & k | ~j & l, i, j, i1, j1, k1);
    }

    private int ggRound(int i, int j, int k, int l, int i1, int j1, int k1)
    {
        return md5Op(j & l | k & ~l, i, j, i1, j1, k1);
    }

    private int hhRound(int i, int j, int k, int l, int i1, int j1, int k1)
    {
        return md5Op(j ^ k ^ l, i, j, i1, j1, k1);
    }

    private int iiRound(int i, int j, int k, int l, int i1, int j1, int k1)
    {
        return md5Op(k ^ (j | ~l), i, j, i1, j1, k1);
    }

    public final String md5(String s)
    {
        int ai[] = toWordArray(s);
        int i = 1732584193;
        int j = -271733879;
        int k = -1732584194;
        int l = 271733878;
        // Each pass consumes one 16-word block. The four values saved here are added back after
        // the 64 steps.
        for (int i1 = 0; i1 < ai.length; i1 += 16)
        {
            int j1 = i;
            int k1 = j;
            int l1 = k;
            int i2 = l;
            // Arguments rotate a, d, c, b on each step. Word index, shift and constant on each
            // line belong together and must not be reordered.
            i = ffRound(i, j, k, l, ai[i1 + 0], 7, -680876936);
            l = ffRound(l, i, j, k, ai[i1 + 1], 12, -389564586);
            k = ffRound(k, l, i, j, ai[i1 + 2], 17, 606105819);
            j = ffRound(j, k, l, i, ai[i1 + 3], 22, -1044525330);
            i = ffRound(i, j, k, l, ai[i1 + 4], 7, -176418897);
            l = ffRound(l, i, j, k, ai[i1 + 5], 12, 1200080426);
            k = ffRound(k, l, i, j, ai[i1 + 6], 17, -1473231341);
            j = ffRound(j, k, l, i, ai[i1 + 7], 22, -45705983);
            i = ffRound(i, j, k, l, ai[i1 + 8], 7, 1770035416);
            l = ffRound(l, i, j, k, ai[i1 + 9], 12, -1958414417);
            k = ffRound(k, l, i, j, ai[i1 + 10], 17, -42063);
            j = ffRound(j, k, l, i, ai[i1 + 11], 22, -1990404162);
            i = ffRound(i, j, k, l, ai[i1 + 12], 7, 1804603682);
            l = ffRound(l, i, j, k, ai[i1 + 13], 12, -40341101);
            k = ffRound(k, l, i, j, ai[i1 + 14], 17, -1502002290);
            j = ffRound(j, k, l, i, ai[i1 + 15], 22, 1236535329);
            i = ggRound(i, j, k, l, ai[i1 + 1], 5, -165796510);
            l = ggRound(l, i, j, k, ai[i1 + 6], 9, -1069501632);
            k = ggRound(k, l, i, j, ai[i1 + 11], 14, 643717713);
            j = ggRound(j, k, l, i, ai[i1 + 0], 20, -373897302);
            i = ggRound(i, j, k, l, ai[i1 + 5], 5, -701558691);
            l = ggRound(l, i, j, k, ai[i1 + 10], 9, 38016083);
            k = ggRound(k, l, i, j, ai[i1 + 15], 14, -660478335);
            j = ggRound(j, k, l, i, ai[i1 + 4], 20, -405537848);
            i = ggRound(i, j, k, l, ai[i1 + 9], 5, 568446438);
            l = ggRound(l, i, j, k, ai[i1 + 14], 9, -1019803690);
            k = ggRound(k, l, i, j, ai[i1 + 3], 14, -187363961);
            j = ggRound(j, k, l, i, ai[i1 + 8], 20, 1163531501);
            i = ggRound(i, j, k, l, ai[i1 + 13], 5, -1444681467);
            l = ggRound(l, i, j, k, ai[i1 + 2], 9, -51403784);
            k = ggRound(k, l, i, j, ai[i1 + 7], 14, 1735328473);
            j = ggRound(j, k, l, i, ai[i1 + 12], 20, -1926607734);
            i = hhRound(i, j, k, l, ai[i1 + 5], 4, -378558);
            l = hhRound(l, i, j, k, ai[i1 + 8], 11, -2022574463);
            k = hhRound(k, l, i, j, ai[i1 + 11], 16, 1839030562);
            j = hhRound(j, k, l, i, ai[i1 + 14], 23, -35309556);
            i = hhRound(i, j, k, l, ai[i1 + 1], 4, -1530992060);
            l = hhRound(l, i, j, k, ai[i1 + 4], 11, 1272893353);
            k = hhRound(k, l, i, j, ai[i1 + 7], 16, -155497632);
            j = hhRound(j, k, l, i, ai[i1 + 10], 23, -1094730640);
            i = hhRound(i, j, k, l, ai[i1 + 13], 4, 681279174);
            l = hhRound(l, i, j, k, ai[i1 + 0], 11, -358537222);
            k = hhRound(k, l, i, j, ai[i1 + 3], 16, -722521979);
            j = hhRound(j, k, l, i, ai[i1 + 6], 23, 76029189);
            i = hhRound(i, j, k, l, ai[i1 + 9], 4, -640364487);
            l = hhRound(l, i, j, k, ai[i1 + 12], 11, -421815835);
            k = hhRound(k, l, i, j, ai[i1 + 15], 16, 530742520);
            j = hhRound(j, k, l, i, ai[i1 + 2], 23, -995338651);
            i = iiRound(i, j, k, l, ai[i1 + 0], 6, -198630844);
            l = iiRound(l, i, j, k, ai[i1 + 7], 10, 1126891415);
            k = iiRound(k, l, i, j, ai[i1 + 14], 15, -1416354905);
            j = iiRound(j, k, l, i, ai[i1 + 5], 21, -57434055);
            i = iiRound(i, j, k, l, ai[i1 + 12], 6, 1700485571);
            l = iiRound(l, i, j, k, ai[i1 + 3], 10, -1894986606);
            k = iiRound(k, l, i, j, ai[i1 + 10], 15, -1051523);
            j = iiRound(j, k, l, i, ai[i1 + 1], 21, -2054922799);
            i = iiRound(i, j, k, l, ai[i1 + 8], 6, 1873313359);
            l = iiRound(l, i, j, k, ai[i1 + 15], 10, -30611744);
            k = iiRound(k, l, i, j, ai[i1 + 6], 15, -1560198380);
            j = iiRound(j, k, l, i, ai[i1 + 13], 21, 1309151649);
            i = iiRound(i, j, k, l, ai[i1 + 4], 6, -145523070);
            l = iiRound(l, i, j, k, ai[i1 + 11], 10, -1120210379);
            k = iiRound(k, l, i, j, ai[i1 + 2], 15, 718787259);
            j = iiRound(j, k, l, i, ai[i1 + 9], 21, -343485551);
            i = addUnsigned(i, j1);
            j = addUnsigned(j, k1);
            k = addUnsigned(k, l1);
            l = addUnsigned(l, i2);
        }

        return new StringBuffer(String.valueOf(toHex(i))).append(toHex(j)).append(toHex(k)).append(toHex(l)).toString();
    }
}
