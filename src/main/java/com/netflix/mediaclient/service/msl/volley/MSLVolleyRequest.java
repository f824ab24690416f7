package com.netflix.mediaclient.service.msl.volley;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.Status;
import com.netflix.mediaclient.service.webclient.volley.ParseException;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;
import com.netflix.mediaclient.util.NetworkErrors;
import com.netflix.msl.msg.MessageHeader;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A data request sent inside a secure message (MSL). The MSL agent prepares it before it is queued
 * (endpoint URL and message header: ESN, user, user id token); {@link MSLSimpleUrlStack} wraps its
 * payload in the message and unwraps the reply. Results go to {@link #onSuccess}, failures to
 * {@link #onFailure}.
 *
 * @param <T> type of the parsed reply
 */
public abstract class MSLVolleyRequest<T> extends Request<T> implements NetflixDataRequest {
    /** Headers with this prefix steer the client and never go on the wire. */
    public static final String INTERNAL_HEADER_PREFIX = "X-Netflix-Internal-";

    /** Carries the request's {@code RequestPriority} name. */
    public static final String HEADER_VOLLEY_PRIORITY = "X-Netflix-Internal-Volley-Priority";

    private final Map<String, String> headers = new HashMap<>();
    private volatile String url;
    private volatile MessageHeader messageHeader;
    private volatile ReplyListener replyListener;

    protected MSLVolleyRequest() {
        super(Method.POST, null, null);
        setShouldCache(false);
        // A message is sent once: a resent message would repeat a mutation.
        setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                com.android.volley.DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0, 1f));
    }

    /**
     * Receives the header of the reply to a prepared request (for example a renewed user id
     * token) and the reply's HTTP headers (for example a device id token).
     */
    public interface ReplyListener {
        void onReply(MessageHeader requestHeader, MessageHeader replyHeader, Map<String, List<String>> replyHttpHeaders);
    }

    /** The request's headers; callers may change them until the request is queued. */
    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The endpoint the MSL agent chose; null until the request is prepared. */
    @Override
    public String getUrl() {
        return url;
    }

    /** From the priority header; NORMAL when it is absent or unknown. */
    @Override
    public Priority getPriority() {
        final String priority = headers.get(HEADER_VOLLEY_PRIORITY);
        if (priority != null) {
            for (Priority value : Priority.values()) {
                if (value.name().equals(priority)) {
                    return value;
                }
            }
        }
        return Priority.NORMAL;
    }

    /**
     * Called by the MSL agent before the request is queued.
     *
     * @param url endpoint the message is posted to
     * @param messageHeader header of the message
     * @param replyListener receives the reply's header, or null
     */
    public void prepare(String url, MessageHeader messageHeader, ReplyListener replyListener) {
        this.url = url;
        this.messageHeader = messageHeader;
        this.replyListener = replyListener;
    }

    /** The header of the message; null until the request is prepared. */
    public MessageHeader getMessageHeader() {
        return messageHeader;
    }

    /** Passes the reply's headers to the listener given when the request was prepared. */
    void onReplyHeader(MessageHeader replyHeader, Map<String, List<String>> replyHttpHeaders) {
        final ReplyListener listener = replyListener;
        if (listener != null) {
            listener.onReply(messageHeader, replyHeader, replyHttpHeaders);
        }
    }

    /** The application data that goes inside the message, as JSON text. */
    public abstract String getMSLPayload();

    /** Name of the request for logs. */
    public abstract String getTaskName();

    /** True to ask the server for (new) user tokens with this request. */
    public boolean shouldForceRequestingTokens() {
        return false;
    }

    /** True to drop the request instead of sending it when the current user is not valid. */
    public boolean shouldSkipProcessingOnInvalidUser() {
        return false;
    }

    /**
     * Parses the reply's payload; runs on the network thread.
     *
     * @param headers HTTP headers of the reply
     * @param body the payload as JSON text
     */
    protected abstract T parseMslResponse(Map<String, String> headers, String body);

    protected abstract void onSuccess(T result);

    protected abstract void onFailure(Status status);

    @Override
    protected com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response) {
        try {
            final String body = response.data == null ? "" : new String(response.data, StandardCharsets.UTF_8);
            return com.android.volley.Response.success(parseMslResponse(response.headers, body), null);
        } catch (RuntimeException e) {
            return com.android.volley.Response.error(new ParseException(e));
        }
    }

    @Override
    protected void deliverResponse(T result) {
        onSuccess(result);
    }

    @Override
    public void deliverError(com.android.volley.VolleyError error) {
        final Status status = NetworkErrors.errorStatus(VolleyError.from(error), StatusCode.NET_GENERAL_NETWORK_ERROR);
        onFailure(status);
    }
}
