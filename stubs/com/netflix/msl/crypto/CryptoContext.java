package com.netflix.msl.crypto;

/**
 * Stand-in for the secure message layer's crypto context (the layer's core is the maker's and is
 * not served by any registry): the keys a key exchange agreed. The plain envelope neither encrypts
 * nor signs, so the SDK's code only passes it on.
 */
public interface CryptoContext {
}
