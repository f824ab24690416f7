// Stand-in for the secure message layer's further entity authentication schemes (the layer's core
// is the maker's and is not served by any registry), under the name the SDK's code calls them by.
package com.netflix.msl.e;

/** The entity authentication schemes beyond those of {@link toString}. */
public final class equals extends toString {
    /** The scheme of the app id. */
    public static final toString isValid = new equals("APP_ID");
    /** The scheme of the Widevine device. */
    public static final toString toString = new equals("WIDEVINE");
    /** The scheme of a master token the store already holds (used by the ESN migration). */
    public static final toString putMetric = new equals("MASTER_TOKEN");

    private equals(String name) {
        super(name);
    }
}
