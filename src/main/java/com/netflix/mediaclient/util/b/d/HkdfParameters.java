/*
 * Carries the HKDF inputs that HkdfBytesGenerator.init reads. Each array is copied on the way in
 * and again by each getter, so later changes by a caller do not reach the stored bytes. The only
 * public constructor sets skipExtract to false.
 */
package com.netflix.mediaclient.util.b.d;

import java.util.Arrays;

import org.bouncycastle.crypto.DerivationParameters;

public final class HkdfParameters implements DerivationParameters {
    private final byte[] ikm;
    private final byte[] salt;
    private final boolean skipExtract;
    private final byte[] info;

    public HkdfParameters(byte[] ikm, byte[] salt, byte[] info) {
        this(ikm, salt, info, (byte) 0);
    }

    /**
     * The byte argument only selects this constructor and is never read.
     */
    private HkdfParameters(byte[] ikm, byte[] salt, byte[] info, byte ignored) {
        byte[] infoCopy = null;
        // Rejecting a null IKM means getIkm does not return null for built instances.
        if (ikm == null) {
            throw new IllegalArgumentException("IKM (input keying material) should not be null");
        }
        this.ikm = ikm == null ? null : Arrays.copyOf(ikm, ikm.length);
        this.skipExtract = false;
        // An empty salt is stored as null, so the generator treats it like a missing salt and uses
        // a zero key.
        byte[] copyOf = (salt == null || salt.length == 0) ? null : salt == null ? null : Arrays.copyOf(salt, salt.length);
        this.salt = copyOf;
        // A null info becomes an empty array, so the generator can feed it to the HMAC without a
        // null check.
        if (info == null) {
            infoCopy = new byte[0];
        } else {
            infoCopy = Arrays.copyOf(info, info.length);
        }
        this.info = infoCopy;
    }

    public final byte[] getInfo() {
        if (this.info == null) {
            return null;
        }
        return Arrays.copyOf(this.info, this.info.length);
    }

    public final boolean skipExtract() {
        return this.skipExtract;
    }

    public final byte[] getSalt() {
        if (this.salt == null) {
            return null;
        }
        return Arrays.copyOf(this.salt, this.salt.length);
    }

    public final byte[] getIkm() {
        if (this.ikm == null) {
            return null;
        }
        return Arrays.copyOf(this.ikm, this.ikm.length);
    }
}
