package com.netflix.msl;

/**
 * Stand-in for the secure message layer's error table under the name the SDK's own code calls it
 * by (the layer's core is the maker's and is not served by any registry): the errors that code
 * reports.
 */
public final class isValid {
    private isValid() {
    }

    /** A key request or key response of the device's DRM failed. */
    public static final MslError copyArrayInto = MslError.KEYX_FAILED;
}
