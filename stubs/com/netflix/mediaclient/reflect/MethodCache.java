package com.netflix.mediaclient.reflect;

/**
 * Stand-in for the hidden-string runtime that this name belongs to (the maker's code that restores
 * the strings and method names the SDK hides). It compiles and decodes nothing: the cache never holds a member and every resolve throws UnsupportedOperationException.
 */
public final class MethodCache {
    private MethodCache() {
    }

    /** The cache of resolved members: it never holds one, so this is always null. */
    public static Object lookup(int id) {
        return null;
    }

    /** The cache of resolved members: it never holds one, so this is always null. */
    public static Object get(int id) {
        return null;
    }

    /** The cache of resolved members: it never holds one, so this is always null. */
    public static Object cached(int id) {
        return null;
    }

    /** The cache of resolved members: it never holds one, so this is always null. */
    public static Object getCached(int id) {
        return null;
    }

    /** Would resolve a hidden member from its encoded coordinates; always throws. */
    public static Object resolve(Object... encoded) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }

    /** Would resolve a hidden member from its encoded coordinates; always throws. */
    public static Object load(Object... encoded) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }
}
