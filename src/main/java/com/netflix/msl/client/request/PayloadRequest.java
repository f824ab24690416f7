package com.netflix.msl.client.request;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.http.MslRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * A payload request: {@link MslRequest} sends the payload to the endpoint, and its reply is parsed as
 * an MSL response.
 */
public final class PayloadRequest implements RequestTask {
    private final MslClient client;

    public PayloadRequest(MslClient client) {
        this.client = client;
    }

    @Override
    public MslClient getClient() {
        return client;
    }

    /** Sends {@code payload} with {@code headers} to {@code endpoint}, for the user of {@code userAuthData}. */
    public MslResponse send(byte[] payload, Map<String, String> headers, String endpoint,
                            com.netflix.msl.j.set userAuthData, List<Object> annotations)
            throws IOException, MslException, MslErrorException {
        return MslRequest.parseResponse(new MslRequest(client).send(endpoint, payload, headers, null, userAuthData,
                null, null, annotations, false, false).body);
    }
}
