// Stand-in for the secure message layer's user authentication schemes (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls them by.
package com.netflix.msl.d;

/** The user authentication schemes the client uses. */
public final class CompositeMetrics extends set {
    /** The user is known by the user id the app's callbacks name. */
    public static final set set = new CompositeMetrics("USER_ID");

    private CompositeMetrics(String name) {
        super(name);
    }
}
