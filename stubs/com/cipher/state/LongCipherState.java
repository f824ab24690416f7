package com.cipher.state;

/**
 * Stand-in for the hidden-string runtime that this name belongs to (the maker's code that restores
 * the strings and method names the SDK hides). It compiles and decodes nothing: it only holds the cursor fields the callers step through, and its transforms throw UnsupportedOperationException.
 */
public final class LongCipherState {
    public int index;
    public int position;
    public int offset;
    public char lastChar;

    /** Would restore hidden text; always throws. */
    public static char[] expand(long key, char[] input, int offset) {
        throw new UnsupportedOperationException("hidden-string runtime is not available");
    }
}
