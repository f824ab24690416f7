package com.a.e;

/**
 * Stand-in for the hidden-string runtime's block-cipher key schedule that SmallBlockInputStream
 * uses to read the SDK's hidden resources. It compiles and decodes nothing: building a schedule
 * throws UnsupportedOperationException.
 */
public final class set {
    /** The round keys. */
    public int[] putMetric_4;
    /** The substitution tables. */
    public int[][] set;

    public set(int[] key, int rounds, boolean decrypt, boolean extended) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }
}
