package com.netflix.msl.keyx;

/**
 * Stand-in for the secure message layer's key response data (the layer's core is the maker's and is
 * not served by any registry): what the server answers a key request with. The SDK's key exchanges
 * make and read their own kinds of it.
 */
public abstract class KeyResponseData {
}
