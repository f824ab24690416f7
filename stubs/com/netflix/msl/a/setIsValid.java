package com.netflix.msl.a;

/**
 * Stand-in for the secure message layer's message debug context, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry): what a message
 * context hands the layer to watch the headers it sends and receives. The SDK's code only passes it
 * on; the plain envelope calls nothing on it.
 */
public interface setIsValid {
}
