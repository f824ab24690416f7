// Stand-in for the secure message layer's user authentication scheme (the layer's core is the
// maker's and is not served by any registry), under the name the SDK's code calls it by.
package com.netflix.msl.d;

/** A user authentication scheme, known by its name; {@link CompositeMetrics} holds the schemes. */
public class set {
    private final String name;

    protected set(String name) {
        this.name = name;
    }

    public final String name() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
