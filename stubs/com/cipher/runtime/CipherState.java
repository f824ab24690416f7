package com.cipher.runtime;

/**
 * Stand-in for the hidden-string runtime that this name belongs to (the maker's code that restores
 * the strings and method names the SDK hides). It compiles and decodes nothing: it only holds the cursor fields the callers step through.
 */
public final class CipherState {
    public int index;
}
