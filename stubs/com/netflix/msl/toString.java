// Stand-in for the secure message layer's errors as the SDK's appboot client names them (the
// layer's core is the maker's and is not served by any registry); each is an MslError.
package com.netflix.msl;

public final class toString {
    /** The appboot reply lacks what it must hold (the trust store). */
    public static final MslError CompositeMetrics = MslError.APPBOOT_RESPONSE_INVALID;

    private toString() {
    }
}
