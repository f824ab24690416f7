/*
 * Derives key material with HKDF over an HMAC built from the given digest. init runs the extract
 * step, or keys the HMAC straight from the IKM when skipExtract is set, and resets the position.
 * Each generateKey call then returns the next 16 bytes of the expand stream. expandNextBlock
 * computes block T(n) as HMAC(T(n-1) || info || n) into currentBlock, and generatedBytes tracks
 * the position across calls. init must run before generateKey, because info and currentBlock are
 * first set there.
 */
package com.netflix.mediaclient.util.b.d;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.DerivationParameters;
import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;

public final class HkdfBytesGenerator {
    /**
     * Holds the latest expand block T(n), which is fed into the next block.
     */
    private byte[] currentBlock;
    private byte[] info;
    /**
     * Counts bytes handed out since init; divided by hashLength it gives the block number, and the
     * remainder gives the position inside currentBlock.
     */
    private int generatedBytes;
    private HMac hmac;
    private int hashLength;

    public HkdfBytesGenerator(Digest digest) {
        this.hmac = new HMac(digest);
        this.hashLength = this.hmac.getMacSize();
    }

    // Computes the next output block from the previous block, the info and the block counter.
    private void expandNextBlock() throws DataLengthException {
        // With hashLength 32 and generatedBytes 64 this is block 3; the counter is sent as one
        // byte, so it must stay below 256.
        int blockNumber = (this.generatedBytes / this.hashLength) + 1;
        if (blockNumber < 256) {
            // T(1) has no previous block, so the feedback is skipped when nothing has been
            // generated yet.
            if (this.generatedBytes != 0) {
                this.hmac.update(this.currentBlock, 0, this.currentBlock.length);
            }
            this.hmac.update(this.info, 0, this.info.length);
            this.hmac.update((byte) blockNumber);
            // doFinal also resets the HMAC while keeping its key, so the next block starts from
            // the same pseudorandom key.
            this.hmac.doFinal(this.currentBlock, 0);
            return;
        }
        throw new DataLengthException("HKDF cannot generate more than 255 blocks of HashLen size");
    }

    // Always writes 16 bytes to the start of out; offset is not used.
    public final int generateKey(byte[] out, int offset) throws DataLengthException, IllegalArgumentException {
        int copied = 16;
        // With hashLength 32 the cap is 8160 bytes, which is 510 calls.
        if (this.generatedBytes + 16 > this.hashLength * 255) {
            throw new DataLengthException("HKDF may only be used for 255 * HashLen bytes of output");
        }
        if (this.generatedBytes % this.hashLength == 0) {
            expandNextBlock();
        }
        int blockOffset = this.generatedBytes % this.hashLength;
        // With hashLength 20 and generatedBytes 16, the offset is 16 and min is 4; the loop then
        // expands block 2 and copies the other 12 bytes.
        int min = Math.min(this.hashLength - (this.generatedBytes % this.hashLength), 16);
        System.arraycopy(this.currentBlock, blockOffset, out, 0, min);
        this.generatedBytes += min;
        int remaining = copied - min;
        copied = min;
        while (remaining > 0) {
            expandNextBlock();
            int chunk = Math.min(this.hashLength, remaining);
            System.arraycopy(this.currentBlock, 0, out, copied, chunk);
            this.generatedBytes += chunk;
            remaining -= chunk;
            copied += chunk;
        }
        return 16;
    }

    public final void init(DerivationParameters parameters) {
        HkdfParameters hkdfParameters = (HkdfParameters) parameters;
        byte[] key;
        // The IKM itself becomes the HMAC key for the expand step.
        if (hkdfParameters.skipExtract()) {
            this.hmac.init(new KeyParameter(hkdfParameters.getIkm()));
        } else {
            byte[] salt = hkdfParameters.getSalt();
            byte[] ikm = hkdfParameters.getIkm();
            // A missing salt is replaced by hashLength zero bytes, as HKDF specifies.
            if (salt == null) {
                key = new byte[this.hashLength];
                this.hmac.init(new KeyParameter(key));
            } else {
                this.hmac.init(new KeyParameter(salt));
            }
            this.hmac.update(ikm, 0, ikm.length);
            key = new byte[this.hashLength];
            this.hmac.doFinal(key, 0);
            // The extracted key becomes the HMAC key for every expand block.
            this.hmac.init(new KeyParameter(key));
        }
        this.info = hkdfParameters.getInfo();
        // Resetting to 0 makes the next generateKey start again at block 1.
        this.generatedBytes = 0;
        this.currentBlock = new byte[this.hashLength];
    }
}
