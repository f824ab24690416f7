package com.netflix.msl.client.error;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslError;

/**
 * The device's crypto could not decrypt the data.
 */
public class DecryptFailedException extends MslCryptoException {
    public DecryptFailedException() {
        super(MslError.CRYPTO_FAILED);
    }

    public DecryptFailedException(Throwable e) {
        super(MslError.CRYPTO_FAILED, e);
    }
}
