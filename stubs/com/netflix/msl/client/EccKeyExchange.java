// Stand-in for the message-layer client's ECC key exchange (the client's core is the maker's and is
// not served by any registry).
package com.netflix.msl.client;

public interface EccKeyExchange extends FallbackClient {
}
