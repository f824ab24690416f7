/*
 * Exposes the request, response, raw body and response data of one exchange.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.client.MslResponse;

public interface Exchange {
    com.netflix.msl.set getRequest();
    MslResponse getResponse();
    byte[] getBody();
    ResponseData getData();
}
