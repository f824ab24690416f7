package com.netflix.msl.client;

/** The ECC key exchange data of a client. */
public interface EccKeyExchange extends FallbackClient {
}
