package com.netflix.msl;

/**
 * Stand-in for the secure message layer's key identity (the layer's core is the maker's and is
 * not served by any registry): names the key an operation uses. The SDK's code only passes it
 * between the layer and the crypto provider.
 */
public interface Identity {
}
