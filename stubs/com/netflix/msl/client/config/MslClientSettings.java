package com.netflix.msl.client.config;

/**
 * Stand-in for the message-layer client's settings (the client's core is the maker's and is not
 * served by any registry): how the client is set up for the app, which is the SDK's client
 * config ({@link com.netflix.msl.client.provider.ClientConfig}). The SDK's requests only hand them
 * to the message context builder.
 */
public interface MslClientSettings extends com.netflix.msl.client.provider.ClientConfig {
}
