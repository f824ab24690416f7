package com.netflix.msl;

/**
 * Stand-in for the secure message layer's crypto session (the layer's core is the maker's and is
 * not served by any registry): the handle of the keys the device's crypto holds for one peer. The
 * SDK's code only passes it between the layer and the crypto provider.
 */
public interface CryptoSession {
}
