package com.netflix.msl.client.error;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

/**
 * The device's crypto could not encrypt the data.
 */
public class EncryptFailedException extends MslCryptoException {
    public EncryptFailedException() {
        super(MslError.CRYPTO_FAILED);
    }

    public EncryptFailedException(Throwable e) {
        super(MslError.CRYPTO_FAILED, e);
    }
}
