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
 * A license request: {@link MslRequest} sends it, and its reply is parsed as an MSL response.
 */
public final class LicenseRequest implements RequestTask {
    private final MslClient client;

    public LicenseRequest(MslClient client) {
        this.client = client;
    }

    @Override
    public MslClient getClient() {
        return client;
    }

    /** Sends the request to {@code url}; the arguments go to the MslRequest's send in this order. */
    public MslResponse send(String url, byte[] request, Map<String, String> headers, String identity,
                            com.netflix.msl.j.set userAuthData, Boolean unwrapping, Object tag, List<Object> annotations,
                            boolean serverSide, boolean usePskTicket) throws IOException, MslException, MslErrorException {
        return MslRequest.parseResponse(new MslRequest(client).send(url, request, headers, identity, userAuthData,
                unwrapping, tag, annotations, serverSide, usePskTicket).body);
    }
}
