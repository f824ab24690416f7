package com.netflix.msl.keyx;

/**
 * Stand-in for the secure message layer's key request data (the layer's core is the maker's and is
 * not served by any registry): what a client sends to start a key exchange. The SDK passes it
 * between its crypto providers as a type; the plain envelope does no key exchange. Its message
 * contexts name it {@code com.netflix.msl.d.getMetric}.
 */
public abstract class KeyRequestData implements com.netflix.msl.d.getMetric, com.netflix.msl.d.getMetrics {
}
