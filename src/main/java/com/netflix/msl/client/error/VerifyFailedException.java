package com.netflix.msl.client.error;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

/**
 * The device's crypto could not verify the signature.
 */
public class VerifyFailedException extends MslCryptoException {
    public VerifyFailedException() {
        super(MslError.CRYPTO_FAILED);
    }

    public VerifyFailedException(Throwable e) {
        super(MslError.CRYPTO_FAILED, e);
    }
}
