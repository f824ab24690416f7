package com.netflix.msl.io;

/**
 * Stand-in for the secure message layer's encoded object as the key exchange factories receive it
 * (the layer's core is the maker's and is not served by any registry): the key data a message
 * carries. The SDK's renewal key exchange keeps it in its request and response data.
 */
public interface EncodedObject {
}
