package com.netflix.msl.client.util;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.MslClient;

import java.util.Map;

/**
 * Helpers of the MSL requests: JSON to map, and the release of a finished request.
 */
public final class MslUtils {
    private MslUtils() {
    }

    /** Hands on to {@link JsonUtils#toMap(JSONObject)}. */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        return JsonUtils.toMap(object);
    }

    /**
     * Disengages a request: cancels its channel if the reply has not come yet and disconnects
     * every connection it opened.
     */
    public static void release(MslClient.PendingRequest request) {
        if (request.channel != null) {
            request.channel.cancel(true);
        }
        if (request.connection != null) {
            request.connection.disconnectAll();
        }
    }
}
