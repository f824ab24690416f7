package com.netflix.msl.a;

import com.netflix.msl.MslException;
import com.netflix.msl.io.SystemMetrics;
import com.netflix.msl.msg.MessageHeader;
import com.netflix.msl.tokens.UserIdToken;
import com.netflix.msl.util.MslStore;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the secure message layer's control, under the name the SDK's own code calls it by
 * (the layer's core is the maker's and is not served by any registry). It sends a message as the
 * plain envelope (see {@code MessageEnvelope}): the header carries a new message id, the entity
 * identity (ESN) of the layer's context, the user id of the SDK's message context and the user id
 * token the context's store holds for that user; the payload is the application data the message
 * context writes (JSON text). The reply comes back on the channel; a user id token in its header is
 * kept in the store for the user.
 */
public final class hashCode {
    private hashCode() {
    }

    private final AtomicLong messageIds = new AtomicLong();
    private ExecutorService executor;

    /** A control that sends each message on {@code executor}. */
    public hashCode(ExecutorService executor) {
        this.executor = executor;
    }

    private com.netflix.msl.client.support.ContextStorage storage;

    /**
     * A control that sends each message on {@code executor} and keeps the last message id in
     * {@code storage}, so the ids go on across runs.
     */
    public hashCode(ExecutorService executor, com.netflix.msl.client.support.ContextStorage storage) {
        this(executor);
        this.storage = storage;
        messageIds.set(storage.loadLong("messageId", 0L));
    }

    /**
     * Sends the message that {@code messageContext} describes over {@code connection}, for the
     * local entity of {@code context}.
     *
     * @return the channel the reply comes on.
     */
    public Future<getMetrics> diff(final com.netflix.msl.i.getMetric context, final com.netflix.msl.a.getMetrics messageContext,
                                   final SystemMetrics connection) {
        return executor.submit(() -> send(context, messageContext, connection));
    }

    private getMetrics send(com.netflix.msl.i.getMetric context, com.netflix.msl.a.getMetrics messageContext,
                            SystemMetrics connection) throws IOException, MslException {
        final MslStore store = context.getStore();
        final String userId = messageContext.CompositeMetricsCollectorBuilder();
        final UserIdToken userIdToken = store.getUserIdToken(userId);
        // putMetric(): whether the message context asks the server for (new) user tokens.
        final MessageHeader header = new MessageHeader(messageIds.incrementAndGet(), context.getEntityIdentity(), userId,
                userIdToken == null ? null : userIdToken.getToken(), messageContext.putMetric());
        if (storage != null) {
            storage.saveLong("messageId", header.getMessageId());
        }

        final CompositeMetricsCollectorBuilder applicationData = new CompositeMetricsCollectorBuilder();
        messageContext.putMetric(applicationData);
        final byte[] payload = applicationData.toByteArray();
        final byte[] message;
        try {
            final JSONObject envelope = new JSONObject();
            envelope.put("header", header.toJson());
            if (payload.length > 0) {
                envelope.put("payload", new JSONTokener(new String(payload, StandardCharsets.UTF_8)).nextValue());
            }
            message = envelope.toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException("Application data is not JSON", e);
        }

        connection.diff(message.length);
        final SystemMetrics.CompositeMetrics open = connection.putMetric();
        try (OutputStream out = open.diff()) {
            out.write(message);
        }
        final createMetrics reply = new createMetrics(open.set());
        final MessageHeader replyHeader = reply.getHeader();
        if (userId != null && replyHeader.getUserIdToken() != null) {
            store.addUserIdToken(userId, new UserIdToken(replyHeader.getUserIdToken()));
        }
        return new getMetrics(reply);
    }

    /** The channel of one sent message: the reply read from the connection. */
    public static final class getMetrics {
        /** The reply. */
        public final createMetrics getMetric;

        public getMetrics(createMetrics reply) {
            this.getMetric = reply;
        }
    }
}
