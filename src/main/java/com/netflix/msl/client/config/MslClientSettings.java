package com.netflix.msl.client.config;

/**
 * How the client is set up for the app, which is the client config
 * ({@link com.netflix.msl.client.provider.ClientConfig}). The requests only hand the settings to the
 * message context builder.
 */
public interface MslClientSettings extends com.netflix.msl.client.provider.ClientConfig {
}
