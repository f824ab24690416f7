/*
 * Contract for the HTTP side of Apollo GraphQL calls. It supplies an HttpInterceptor and takes the
 * endpoint, token, extra headers and stored key-value pairs. getRequestKey derives a string key
 * from a call, and handleResponse takes that key together with the same call's response.
 */
package com.netflix.nfgsdk.internal.qoe.api.network;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.ApolloResponse;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.network.http.HttpInterceptor;

import org.json.JSONException;

public interface QoeHttpApi {

    HttpInterceptor getInterceptor();
    void setEndpoint(String endpoint);
    void setToken(String token);
    void addHeader(String name, String value);
    void store(String key, String value);
    void parseResponse(String response) throws JSONException;
    <O extends Operation.Data> String getRequestKey(ApolloCall<O> call);
    <O extends Operation.Data> void handleResponse(ApolloCall<O> call, ApolloResponse<O> apolloResponse, String requestKey);
}
