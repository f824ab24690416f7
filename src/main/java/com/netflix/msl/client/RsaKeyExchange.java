package com.netflix.msl.client;

/** The RSA key exchange data of a client: its primary key exchange data. */
public interface RsaKeyExchange extends FallbackClient {
}
