package com.netflix.msl.client.http;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MessageContextBuilder;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.platform.Platform;
import com.netflix.msl.client.util.MslUtils;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * Logging network request class.
 */
public final class LoggingRequest extends BaseRequest {

    /**
     * Creates a new logging network request.
     *
     * @param client MSL client.
     */
    public LoggingRequest(final MslClient client) {
        super(client);
    }

    /**
     * Sends a network logging request to a server.
     *
     * @param loggingData logging data
     * @param headers request headers.
     * @param appId optional application ID. May be null.
     * @param Option request option passed to the message context.
     * @param annotations request annotations.
     * @return the response.
     * @throws IOException if there is an error sending or fetching the log request.
     * @throws MslException if there is an error generating the MSL request.
     * @throws MslErrorException if the MSL error document is received.
     */
    public final ResponseData send(final byte[] loggingData, final Map<String, String> headers,
                            final String appId,
                            final com.netflix.msl.j.set Option,
                            final List<Object> annotations) throws IOException, MslException, MslErrorException {
        final Boolean isServerSide = false;
        // The target comes from the network provider rather than an argument. A malformed value
        // makes new URL throw MalformedURLException, which is an IOException.
        final String apiLoggingPath = client.getPlatform().getNetworkProvider().getFullLoggingPath();
        final String clientLoggingUri = client.getPlatform().getNetworkProvider().getClientLoggingUri(apiLoggingPath);

        final URL connectionUrl = new URL(clientLoggingUri);

        /* 2.MSL message payload builder */
        final MessageContextBuilder builder = MessageContextBuilder.builder()
                .scheme(Option)
                .client(client)
                .payload(loggingData)
                .appId(appId)
                .serverSide(isServerSide) // not logging server-side
                .settings(client.getSettings())
                .encrypted(true)
                .integrityProtected(true);
        // Logging messages are always built encrypted and integrity protected, and never as
        // server-side.
        final com.netflix.msl.a.getMetrics FirstSendMessage = builder.build();

        /* 3.transmit or receive response*/
        final MslClient.PendingRequest postRequest = new MslClient.PendingRequest();
        final Platform logger = client.getPlatform();
        final HeaderListener collector = client.getHeaderListener();
        // Caller headers are forwarded. No tag is passed, so the connection's tag is null.
        postRequest.connection = new MslUrlConnection(logger, collector, connectionUrl, headers, annotations);
        postRequest.channel = client.getControl().diff(client.getContext(), FirstSendMessage, postRequest.connection);

        /* 4. release resource	*/
        try {
            // release in finally frees the connection even when fetch throws, including on
            // MslErrorException.
            return fetch(postRequest);
        } finally {
            /*
             * Disengage the request and release internal connection resources.
             */
            MslUtils.release(postRequest);
        }
    }
}
