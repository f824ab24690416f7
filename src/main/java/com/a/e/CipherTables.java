package com.a.e;

// AES decryption tables and key schedule.
public final class CipherTables {
    /**
     * Used only for the key schedule here. Decryption uses invSBox and the t tables.
     */
    private static byte[] sBox = new byte[256];
    final static byte[] invSBox = new byte[256];

    final static int[] t0 = new int[256];
    final static int[] t1 = new int[256];
    final static int[] t2 = new int[256];
    final static int[] t3 = new int[256];

    private static int[] rcon = new int[10];

    static
    {
        // p runs through all non-zero field elements, q holds its multiplicative inverse
        byte p = 1;
        byte q = 1;
        while (true)
        {
            // Multiplies p by 3 in GF(2^8), with 27 as the reduction, and divides q by 3. This
            // keeps q equal to the inverse of p.
            p = (byte) (((p & 0x80) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            byte q2 = (byte) (q ^ q << 1);
            byte q4 = (byte) (q2 ^ q2 << 2);
            byte q8 = (byte) (q4 ^ q4 << 4);
            q = (byte) (q8 ^ ((q8 & 0x80) != 0 ? 9 : 0));
            int n = p & 0xFF;
            int m = q & 0xFF;
            // The AES affine transform: q XOR its four left rotations XOR 0x63.
            sBox[n] = (byte) (q ^ 0x63 ^ (m << 1 | m >> 7) ^ (m << 2 | m >> 6) ^ (m << 3 | m >> 5) ^ (m >> 4 | m << 4));
            // p returns to 1 after all 255 non-zero elements have been visited.
            if (n == 1)
            {
                // Zero has no inverse, so its entry is set directly.
                sBox[0] = 99;
                for (int j = 0; j < 256; j++)
                {
                    int k = sBox[j] & 0xFF;
                    invSBox[k] = (byte) j;
                    // x2, x4 and x8 are j times 2, 4 and 8, reduced by 0x11B.
                    int x2 = j << 1;
                    if (x2 >= 256) {
                        x2 ^= 0x11B;
                    }
                    int x4 = x2 << 1;
                    if (x4 >= 256) {
                        x4 ^= 0x11B;
                    }
                    int x8 = x4 << 1;
                    if (x8 >= 256) {
                        x8 ^= 0x11B;
                    }
                    int x9 = x8 ^ j;
                    // Bytes are 14j, 9j, 13j and 11j, one inverse column mix column, stored at
                    // index sBox[j].
                    int word = (x2 ^ (x4 ^ x8)) << 24 | x9 << 16 | (x9 ^ x4) << 8 | x9 ^ x2;
                    t0[k] = word;
                    // t1 to t3 are byte rotations of t0, one for each state row.
                    t1[k] = (word >>> 8 | word << 24);
                    t2[k] = (word >>> 16 | word << 16);
                    t3[k] = (word << 8 | word >>> 24);
                }
                // Each round constant sits in the top byte and doubles in the field each step.
                rcon[0] = 16777216;
                int r = 1;
                for (int k = 1; k < 10; k++)
                {
                    r <<= 1;
                    if (r >= 256) {
                        r ^= 0x11B;
                    }
                    rcon[k] = (r << 24);
                }
                break;
            }
        }
    }

    /**
     * Throws IllegalArgumentException unless the key is 16 bytes. rounds outside 1..10 overruns
     * rcon or the schedule arrays.
     */
    static int[] expandKey(byte[] key, int rounds)
            throws IllegalArgumentException
    {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int words = (rounds + 1) * 4;
        int[] schedule = new int[words];
        int offset = 0;
        for (int i = 0; i < 4; i++)
        {
            schedule[i] = key[offset] << 24 | (key[offset + 1] & 0xFF) << 16 | (key[offset + 2] & 0xFF) << 8 | key[offset + 3] & 0xFF;
            offset += 4;
        }
        int left = 0;
        int rconIndex = 0;
        for (int i = 4; i < words; i++)
        {
            int word = schedule[i - 1];
            // Every fourth word is rotated left one byte, substituted, and XORed with the next
            // round constant.
            if (left == 0)
            {
                word = (sBox[word >>> 16 & 0xFF] << 24 | (sBox[word >>> 8 & 0xFF] & 0xFF) << 16 | (sBox[word & 0xFF] & 0xFF) << 8 | sBox[word >>> 24] & 0xFF) ^ rcon[rconIndex];
                left = 4;
                rconIndex++;
            }
            schedule[i] = word ^ schedule[i - 4];
            left--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // reverse the round order and apply the inverse column mix to the inner round keys
        int[] result = new int[words];
        int src = rounds * 4;
        result[0] = schedule[src];
        result[1] = schedule[src + 1];
        result[2] = schedule[src + 2];
        result[3] = schedule[src + 3];
        int dst = 4;
        src -= 4;
        for (int round = 1; round < rounds; round++)
        {
            for (int k = 0; k < 4; k++)
            {
                int word = schedule[src + k];
                result[dst + k] = t0[sBox[word >>> 24] & 0xFF] ^ t1[sBox[word >>> 16 & 0xFF] & 0xFF] ^ t2[sBox[word >>> 8 & 0xFF] & 0xFF] ^ t3[sBox[word & 0xFF] & 0xFF];
            }
            dst += 4;
            src -= 4;
        }
        result[dst] = schedule[src];
        result[dst + 1] = schedule[src + 1];
        result[dst + 2] = schedule[src + 2];
        result[dst + 3] = schedule[src + 3];
        return result;
    }

    /**
     * Splits each byte of value, low byte first, into four 2-bit fields, lowest bits first. For
     * example, 0xE4 gives {0,1,2,3}.
     */
    public static byte[][] splitBits(int value)
    {
        byte[][] result = new byte[4][];
        for (int j = 0; j < 4; j++)
        {
            int bits = value >>> (j << 3);
            result[j] = new byte[] { (byte)(bits & 0x3), 
                    (byte)(bits >> 2 & 0x3), 
                    (byte)(bits >> 4 & 0x3), 
                    (byte)(bits >> 6 & 0x3) };
        }
        return result;
    }
}
