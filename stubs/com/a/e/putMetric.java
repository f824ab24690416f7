package com.a.e;

/**
 * Stand-in for the hidden-string runtime's block function that SmallBlockInputStream runs over
 * each 8-byte block. It compiles and decodes nothing: it throws UnsupportedOperationException.
 */
public final class putMetric {
    private putMetric() {
    }

    public static void getMetric(int left, int right, boolean decrypt, int rounds, int[] roundKeys,
            int[][] tables, int[] out) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }
}
