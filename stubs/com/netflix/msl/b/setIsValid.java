package com.netflix.msl.b;

/**
 * Stand-in for the secure message layer's crypto context, under the name the SDK's own code calls
 * it by (the layer's core is the maker's and is not served by any registry): the keys of one
 * service token. The SDK's code only passes them to the layer by token name; the plain envelope
 * carries no service tokens.
 */
public interface setIsValid {
}
