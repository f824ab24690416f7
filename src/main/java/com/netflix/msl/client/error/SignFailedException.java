package com.netflix.msl.client.error;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

/**
 * The device's crypto could not sign the data.
 */
public class SignFailedException extends MslCryptoException {
    public SignFailedException() {
        super(MslError.CRYPTO_FAILED);
    }

    public SignFailedException(Throwable e) {
        super(MslError.CRYPTO_FAILED, e);
    }
}
