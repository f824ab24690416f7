package com.a.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts 16-byte blocks with the AES decryption tables. The column each state word is taken from
 * comes from the shuffle rows. Decrypted bytes are held in savedBlock, and the last block's final
 * byte gives the padding length.
 */
public final class LargeBlockInputStream extends FilterInputStream {
    private static final byte[] invSbox = CipherTables.invSBox;
    private static final int[] tab0 = CipherTables.t0;
    private static final int[] tab1 = CipherTables.t1;
    private static final int[] tab2 = CipherTables.t2;
    private static final int[] tab3 = CipherTables.t3;

    private final int[] state = new int[4];

    private final byte[] block = new byte[16];
    private final byte[] savedBlock = new byte[16];

    private int blockCounter = 1;
    private int nextByte = Integer.MAX_VALUE;
    private int pos = 16;
    private int limit = 16;

    private final int rounds;
    private final int[] roundKeys;
    private final byte[][] shuffle;
    private final int cycle;
    private final int maxInterval;

    /**
     * order needs 4 rows, and each row must be a permutation of 0..3. processBlock indexes a
     * 4-word state through it.
     */
    public LargeBlockInputStream(InputStream stream, int rounds, byte[] key, byte[][] order) {
        this(stream, rounds, key, order, (byte) 0);
    }

    private LargeBlockInputStream(InputStream stream, int rounds, byte[] key, byte[][] order, byte marker) {
        super(new BufferedInputStream(stream, 4096));

        this.rounds = rounds;
        // The key must be 16 bytes. rounds must be 1..10, giving (rounds+1)*4 round-key words.
        this.roundKeys = CipherTables.expandKey(key, rounds);
        // invert each column permutation
        byte[][] inverse = new byte[order.length][];
        for (int i = 0; i < order.length; i++) {
            inverse[i] = new byte[order[i].length];
            for (int j = 0; j < order[i].length; j++) {
                inverse[i][order[i][j]] = (byte) j;
            }
        }
        this.shuffle = inverse;

        // Since cycle equals maxInterval, every block is decrypted.
        this.cycle = 100;
        this.maxInterval = 100;
    }

    private void processBlock(byte[] input, byte[] output) {
        int k;

        // Words 0-3 of roundKeys hold the last encryption round key, because expandKey reverses
        // the round order.
        int i = (input[0] << 24 | (input[1] & 0xFF) << 16 | (input[2] & 0xFF) << 8 | input[3] & 0xFF) ^ this.roundKeys[0];
        int j = (input[4] << 24 | (input[5] & 0xFF) << 16 | (input[6] & 0xFF) << 8 | input[7] & 0xFF) ^ this.roundKeys[1];
        k = (input[8] << 24 | (input[9] & 0xFF) << 16 | (input[10] & 0xFF) << 8 | input[11] & 0xFF) ^ this.roundKeys[2];
        int n = (input[12] << 24 | (input[13] & 0xFF) << 16 | (input[14] & 0xFF) << 8 | input[15] & 0xFF) ^ this.roundKeys[3];
        this.state[0] = i;
        this.state[1] = j;
        this.state[2] = k;
        this.state[3] = n;
        // Runs rounds-1 table rounds, using four key words each. With 10 rounds, the loop uses
        // words 4-39 and the final step uses words 40-43.
        n = this.rounds;
        i = 4;
        int m = 1;
        while (m < n) {
            // Each new word reads all four old state words, so the results stay in locals until
            // all four are computed. Only then is state overwritten.
            j = tab0[(this.state[this.shuffle[0][0]] >>> 24)] ^ tab1[(this.state[this.shuffle[1][0]] >>> 16 & 0xFF)] ^ tab2[(this.state[this.shuffle[2][0]] >>> 8 & 0xFF)] ^ tab3[(this.state[this.shuffle[3][0]] & 0xFF)] ^ this.roundKeys[i];
            k = tab0[(this.state[this.shuffle[0][1]] >>> 24)] ^ tab1[(this.state[this.shuffle[1][1]] >>> 16 & 0xFF)] ^ tab2[(this.state[this.shuffle[2][1]] >>> 8 & 0xFF)] ^ tab3[(this.state[this.shuffle[3][1]] & 0xFF)] ^ this.roundKeys[(i + 1)];
            int i3 = tab0[(this.state[this.shuffle[0][2]] >>> 24)] ^ tab1[(this.state[this.shuffle[1][2]] >>> 16 & 0xFF)] ^ tab2[(this.state[this.shuffle[2][2]] >>> 8 & 0xFF)] ^ tab3[(this.state[this.shuffle[3][2]] & 0xFF)] ^ this.roundKeys[(i + 2)];
            int i2 = tab0[(this.state[this.shuffle[0][3]] >>> 24)] ^ tab1[(this.state[this.shuffle[1][3]] >>> 16 & 0xFF)] ^ tab2[(this.state[this.shuffle[2][3]] >>> 8 & 0xFF)] ^ tab3[(this.state[this.shuffle[3][3]] & 0xFF)] ^ this.roundKeys[(i + 3)];
            this.state[0] = j;
            this.state[1] = k;
            this.state[2] = i3;
            this.state[3] = i2;
            m++;
            i += 4;
        }
        // The final round uses invSbox alone, with no column mix.
        byte[] sbox = invSbox;
        j = this.roundKeys[i];
        output[0] = ((byte) (sbox[(this.state[this.shuffle[0][0]] >>> 24)] ^ j >>> 24));
        output[1] = ((byte) (sbox[(this.state[this.shuffle[1][0]] >>> 16 & 0xFF)] ^ j >>> 16));
        output[2] = ((byte) (sbox[(this.state[this.shuffle[2][0]] >>> 8 & 0xFF)] ^ j >>> 8));
        output[3] = ((byte) (sbox[(this.state[this.shuffle[3][0]] & 0xFF)] ^ j));
        j = this.roundKeys[(i + 1)];
        output[4] = ((byte) (sbox[(this.state[this.shuffle[0][1]] >>> 24)] ^ j >>> 24));
        output[5] = ((byte) (sbox[(this.state[this.shuffle[1][1]] >>> 16 & 0xFF)] ^ j >>> 16));
        output[6] = ((byte) (sbox[(this.state[this.shuffle[2][1]] >>> 8 & 0xFF)] ^ j >>> 8));
        output[7] = ((byte) (sbox[(this.state[this.shuffle[3][1]] & 0xFF)] ^ j));
        j = this.roundKeys[(i + 2)];
        output[8] = ((byte) (sbox[(this.state[this.shuffle[0][2]] >>> 24)] ^ j >>> 24));
        output[9] = ((byte) (sbox[(this.state[this.shuffle[1][2]] >>> 16 & 0xFF)] ^ j >>> 16));
        output[10] = ((byte) (sbox[(this.state[this.shuffle[2][2]] >>> 8 & 0xFF)] ^ j >>> 8));
        output[11] = ((byte) (sbox[(this.state[this.shuffle[3][2]] & 0xFF)] ^ j));
        j = this.roundKeys[(i + 3)];
        output[12] = ((byte) (sbox[(this.state[this.shuffle[0][3]] >>> 24)] ^ j >>> 24));
        output[13] = ((byte) (sbox[(this.state[this.shuffle[1][3]] >>> 16 & 0xFF)] ^ j >>> 16));
        output[14] = ((byte) (sbox[(this.state[this.shuffle[2][3]] >>> 8 & 0xFF)] ^ j >>> 8));
        output[15] = ((byte) (sbox[(this.state[this.shuffle[3][3]] & 0xFF)] ^ j));
    }

    private int fill() throws IOException {
        if (this.nextByte == 2147483647) {
            this.nextByte = this.in.read();
        }
        if (this.pos == this.block.length) {
            this.block[0] = (byte) this.nextByte;
            int i = this.nextByte;
            if (i < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            i = 1;
            while (true) {
                int j = this.in.read(this.block, i, this.block.length - i);
                if (j <= 0) {
                    break;
                }
                i += j;
                if (i >= this.block.length) {
                    break;
                }
            }
            if (i < this.block.length) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.cycle == this.maxInterval) {
                processBlock(this.block, this.savedBlock);
            } else {
                if (this.blockCounter <= this.cycle) {
                    processBlock(this.block, this.savedBlock);
                }else{
                    System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
                }
                i = this.blockCounter;
                if (i < this.maxInterval) {
                    this.blockCounter = (i + 1);
                }else{
                    this.blockCounter = 1;
                }
            }
            this.nextByte = this.in.read();
            this.pos = 0;
            // on the last block the final byte gives the padding length
            this.limit = (this.nextByte < 0 ? this.block.length - (this.savedBlock[(this.block.length - 1)] & 0xFF) : this.block.length);
        }
        return this.limit;
    }

    @Override
    public final int available() throws IOException {
        fill();
        return this.limit - this.pos;
    }

    public final void close() throws IOException {
        super.close();
    }

    /**
     * Does nothing, which matches markSupported returning false.
     */
    public final synchronized void mark(int readLimit) {}

    public final boolean markSupported() {
        return false;
    }

    public final int read() throws IOException {
        fill();
        int i = this.pos;
        if (i >= this.limit) {
            return -1;
        }
        // Reads come from savedBlock, the decrypted copy, not from block.
        byte[] data = this.savedBlock;
        this.pos = (i + 1);
        return data[i] & 0xFF;
    }

    public final int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fill();
            int j = this.pos;
            if (j >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                // This equals index - offset, the number of bytes copied before the input ended.
                return length - (end - index);
            }
            byte[] data = this.savedBlock;
            this.pos = (j + 1);
            buffer[index] = data[j];
        }
        return length;
    }

    public final synchronized void reset() throws IOException {
    }

    /**
     * Skips by reading, so the skipped blocks are still decrypted. Returns fewer than count at end
     * of input.
     */
    public final long skip(long count) throws IOException {
        long l = 0;
        while (l < count && read() != -1) {
            l++;
        }
        return l;
    }
}
