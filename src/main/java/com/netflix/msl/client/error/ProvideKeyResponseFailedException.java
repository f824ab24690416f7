/*
 * MslKeyExchangeException subclass that passes the same isValid.copyArrayInto value as
 * KeyRequestFailedException, so callers can tell the two apart only by type.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.isValid;

public class ProvideKeyResponseFailedException extends MslKeyExchangeException {
    public ProvideKeyResponseFailedException() {
        super(isValid.copyArrayInto);
    }

    public ProvideKeyResponseFailedException(Throwable e) {
        super(isValid.copyArrayInto, e);
    }
}
