package com.netflix.msl.client.error;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.isValid;

/**
 * The DRM keys of a stored crypto session could not be restored; the same fixed error as
 * KeyRequestFailedException, so only the type tells them apart.
 */
public class RestoreKeyFailedException extends MslKeyExchangeException {
    public RestoreKeyFailedException() {
        super(isValid.copyArrayInto);
    }

    public RestoreKeyFailedException(Throwable e) {
        super(isValid.copyArrayInto, e);
    }
}
