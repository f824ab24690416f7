package com.netflix.msl.f;

/**
 * Stand-in for the secure message layer's user of a message, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry). The SDK's
 * message contexts give none; the plain envelope carries the user's id instead.
 */
public interface setIsValid {
}
