package com.netflix.mediaclient.util;

/**
 * Stand-in for the hidden-string runtime's static-initializer hook (the maker's code that restores
 * a class's hidden strings when the class loads). It compiles and decodes nothing: {@link #run()}
 * does no work.
 */
public final class StaticInitHook {
    private StaticInitHook() {
    }

    /** Would restore the hidden strings of the class whose static initializer calls it; does nothing. */
    public static void run() {
    }
}
