// Stand-in for the message-layer client's RSA key exchange (the client's core is the maker's and is
// not served by any registry): the client's primary key exchange data.
package com.netflix.msl.client;

public interface RsaKeyExchange extends FallbackClient {
}
