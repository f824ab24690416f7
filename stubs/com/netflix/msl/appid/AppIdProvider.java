package com.netflix.msl.appid;

/**
 * Stand-in for the secure message layer's provider of the app id that an app-id entity
 * authentication sends (the layer's core is the maker's and is not served by any registry). The
 * SDK's code only names the type.
 */
public interface AppIdProvider {
}
