/*
 * Key-exchange exception declared on the key-request paths of the migration tasks; both
 * constructors pass isValid.copyArrayInto, and one also passes a cause.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.isValid;

public class KeyRequestFailedException extends MslKeyExchangeException {
    public KeyRequestFailedException() {
        super(isValid.copyArrayInto);
    }

    public KeyRequestFailedException(Throwable e) {
        super(isValid.copyArrayInto, e);
    }
}
