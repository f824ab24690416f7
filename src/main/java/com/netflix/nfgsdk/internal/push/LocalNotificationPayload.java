/*
 * Parses a JSON string once, in the constructor, into a duration and a JSON payload object, which
 * the getters then return. The payload may be a nested object or a string holding JSON. Parse
 * failures are logged, and any field already set keeps its value.
 */
package com.netflix.nfgsdk.internal.push;

import com.netflix.mediaclient.Log;

import org.json.JSONObject;

public final class LocalNotificationPayload {

    private final String tag = "nf_push_localNotificationInfo";
    private final String durationKey = "duration";
    private final String payloadKey = "payload";

    private final String rawJson;

    public final long getDuration() {
        return duration;
    }

    public final JSONObject getPayload() {
        return payload;
    }

    /**
     * Stays 0 when json is null or has no duration key.
     */
    private long duration;
    /**
     * Stays null when json is null, has no payload key, or neither the object form nor the string
     * form parses.
     */
    private JSONObject payload;

    public LocalNotificationPayload(String json) {
        rawJson = json;
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                if (jsonObject.has(this.durationKey)) {
                    duration = jsonObject.optLong(this.durationKey);
                }
                // Returning here skips the string fallback; duration has already been read by this
                // point.
                if (!jsonObject.has(this.payloadKey)) {
                    return;
                } else {
                    payload = jsonObject.optJSONObject(this.payloadKey);
                }
                // The payload may also arrive as a JSON string
                if (payload == null) {
                    String optString = jsonObject.getString(this.payloadKey);
                    // new JSONObject throws on text that is not a JSON object, which sends control
                    // to the catch with payload still null.
                    payload = new JSONObject(optString);
                }
            } catch (Exception e) {
                Log.error(tag, "can't parse local push payload");
            }
        }
    }
}
