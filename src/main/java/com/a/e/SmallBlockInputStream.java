package com.a.e;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts 8-byte blocks from the wrapped stream. The final byte of the last block gives the
 * padding length, so the input must be a non-empty multiple of 8 bytes.
 */
public final class SmallBlockInputStream extends FilterInputStream {
    private final int cycle;
    private final int interval;
    private final int keyRounds;
    private byte[] prevBlock;
    private int mode;
    private int limit;

    private set engine;

    private int blockCounter = 1;

    private byte[] savedBlock;

    private int pos;

    private byte[] block;
    private int[] out;
    private int nextByte = Integer.MAX_VALUE;

    public SmallBlockInputStream(InputStream stream, int[] key, byte[] iv, int rounds, boolean flag, int mode) throws IOException {
        this(stream, key, iv, rounds, false, mode, (byte) 0);
    }

    private SmallBlockInputStream(InputStream stream, int[] key, byte[] iv, int rounds, boolean flag, int mode, byte marker)
            throws IOException {
        super(new BufferedInputStream(stream, 4096));

        // Rounds are clamped to 3..16, so 2 becomes 3 and 20 becomes 16.
        int i = Math.min(Math.max(rounds, 3), 16);
        this.keyRounds = i;
        this.block = new byte[8];
        this.prevBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.out = new int[2];
        // Setting pos to 8 marks the block as used up, so the first fill reads a new block.
        this.pos = 8;
        this.limit = 8;
        this.mode = mode;
        // Mode 2 chains blocks. The IV seeds the previous-block buffer and must hold at least 8
        // bytes.
        if (this.mode == 2) {
            System.arraycopy(iv, 0, this.prevBlock, 0, 8);
        }
        this.engine = new set(key, i, true, false);

        // Since interval equals cycle, fill processes every block.
        this.interval = 100;
        this.cycle = 100;
    }

    private void processBlock() {
        // Keep the input block before it is overwritten, because it becomes the chaining value for
        // the next block.
        if (this.mode == 2) {
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }
        byte[] data = this.block;
        // Packs bytes 0-3 and 4-7 big-endian into two ints. The masks remove sign extension.
        int a = (data[0] << 24 & 0xFF000000) + (data[1] << 16 & 0xFF0000) + (data[2] << 8 & 0xFF00) + (data[3] & 0xFF);
        int b = (data[4] << 24 & 0xFF000000) + (data[5] << 16 & 0xFF0000) + (data[6] << 8 & 0xFF00) + (data[7] & 0xFF);
        putMetric.getMetric(a, b, false, this.keyRounds, this.engine.putMetric_4, this.engine.set, this.out);
        a = this.out[0];
        b = this.out[1];
        data = this.block;
        data[0] = (byte) (a >> 24);
        data[1] = (byte) (a >> 16);
        data[2] = (byte) (a >> 8);
        data[3] = (byte) a;
        data[4] = (byte) (b >> 24);
        data[5] = (byte) (b >> 16);
        data[6] = (byte) (b >> 8);
        data[7] = (byte) b;
        if (this.mode == 2) {
            // chain with the previous ciphertext block
            for (int i = 0; i < 8; i++) {
                this.block[i] = (byte) (this.block[i] ^ this.prevBlock[i]);
            }
            // This must follow the XOR, which still needs the previous block's input.
            System.arraycopy(this.savedBlock, 0, this.prevBlock, 0, this.savedBlock.length);
        }
    }

    private int fill() throws IOException {
        // MAX_VALUE means no byte has been read ahead yet. One byte is kept in advance so the last
        // block is known as soon as it is complete.
        if (this.nextByte == 2147483647) {
            this.nextByte = this.in.read();
        }
        if (this.pos == 8) {
            this.block[0] = (byte) this.nextByte;
            int i = this.nextByte;
            // With no byte read ahead, the input ended on a block boundary. This happens on empty
            // input, or after a final block whose padding byte is 0, and is reported as an error.
            if (i < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            i = 1;
            // A single read may return fewer bytes than asked, so keep reading until the block is
            // full or the input ends.
            while (true) {
                int j = this.in.read(this.block, i, 8 - i);
                if (j <= 0) {
                    break;
                }
                i += j;
                if (i >= 8) {
                    break;
                }
            }
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (this.interval == this.cycle) {
                processBlock();
            } else {
                // Only the first interval blocks of each cycle are processed. The counter runs
                // 1..cycle and then wraps to 1.
                if (this.blockCounter <= this.interval) {
                    processBlock();
                }
                i = this.blockCounter;
                if (i < this.cycle) {
                    this.blockCounter = i + 1;
                }else {
                    this.blockCounter = 1;
                }
            }
            this.nextByte = this.in.read();
            // For example, a final block ending in 3 gives limit 5. A value above 8 gives a
            // negative limit, and the block yields nothing.
            this.pos = 0;
            // on the last block the final byte gives the padding length
            this.limit = this.nextByte < 0 ? 8 - (this.block[7] & 0xFF) : 8;
        }
        return this.limit;
    }

    public final int available() throws IOException {
        fill();
        return this.limit - this.pos;
    }

    public final boolean markSupported() {
        return false;
    }

    public final int read() throws IOException {
        fill();
        int i = this.pos;
        if (i >= this.limit) {
            return -1;
        }
        byte[] data = this.block;
        this.pos = i + 1;
        return data[i] & 0xFF;
    }

    /**
     * Copies byte by byte through fill. Returns -1 only when no byte could be copied.
     */
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int end = offset + length;
        for (int index = offset; index < end; index++) {
            fill();
            int j = this.pos;
            if (j >= this.limit) {
                if (index == offset) {
                    return -1;
                }
                // This equals index - offset, the number of bytes already copied.
                return length - (end - index);
            }
            byte[] data = this.block;
            this.pos = j + 1;
            buffer[index] = data[j];
        }
        return length;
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
