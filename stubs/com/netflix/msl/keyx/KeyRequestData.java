package com.netflix.msl.keyx;

/**
 * Stand-in for the secure message layer's key request data (the layer's core is the maker's and is
 * not served by any registry): what a client sends to start a key exchange. The SDK passes it
 * between its crypto providers as a type; the plain envelope does no key exchange.
 */
public abstract class KeyRequestData {
}
