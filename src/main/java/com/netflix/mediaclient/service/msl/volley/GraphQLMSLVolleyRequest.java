package com.netflix.mediaclient.service.msl.volley;

import java.util.Map;

/**
 * An MSL data request whose payload is a GraphQL request body and whose reply payload is the
 * GraphQL response ({@code {"data": ..., "errors": ...}}).
 */
public abstract class GraphQLMSLVolleyRequest extends MSLVolleyRequest<Object> {

    /** The GraphQL request body (operation name, variables, extensions) as JSON text. */
    public abstract String getGraphQLQuery();

    /**
     * Parses the GraphQL response; runs on the network thread.
     *
     * @param headers HTTP headers of the reply
     * @param body the GraphQL response as JSON text
     */
    protected abstract Object parseGraphQLResponse(Map<String, String> headers, String body);

    @Override
    protected final Object parseMslResponse(Map<String, String> headers, String body) {
        return parseGraphQLResponse(headers, body);
    }
}
