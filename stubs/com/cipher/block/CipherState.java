package com.cipher.block;

/**
 * Stand-in for the hidden-string runtime that this name belongs to (the maker's code that restores
 * the strings and method names the SDK hides). It compiles and decodes nothing: it only holds the cursor fields the callers step through, and its transforms throw UnsupportedOperationException.
 */
public final class CipherState {
    public int index;
    public int left;
    public int right;

    /** Would restore hidden text; always throws. */
    public static void toggleKeyOrder(int[] roundKeys) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }

    /** Would restore hidden text; always throws. */
    public static int roundFunction(int block) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }
}
