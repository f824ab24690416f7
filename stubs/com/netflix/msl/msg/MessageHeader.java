package com.netflix.msl.msg;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the secure message layer's message header (the layer's core is the maker's and is
 * not served by any registry). It is a plain JSON object, neither encrypted nor signed, carrying
 * the fields the real header carries for a data request:
 * <ul>
 *   <li>{@code messageId}: number, chosen by the sender, echoed in the reply;</li>
 *   <li>{@code esn}: the device's entity identity (ESN);</li>
 *   <li>{@code userId}: the user (profile guid) the message is sent for, if any;</li>
 *   <li>{@code userIdToken}: that user's token, as the server issued it, if the device has one;</li>
 *   <li>{@code requestUserTokens}: true when the sender asks the server for (new) user tokens;</li>
 *   <li>{@code error}: in a reply only, {@code {"code": number, "message": string}} when the
 *   server refused the message.</li>
 * </ul>
 * Absent optional fields are left out of the JSON.
 */
public final class MessageHeader {
    private final long messageId;
    private final String esn;
    private final String userId;
    private final String userIdToken;
    private final boolean requestUserTokens;
    private final Integer errorCode;
    private final String errorMessage;

    public MessageHeader(long messageId, String esn, String userId, String userIdToken,
                         boolean requestUserTokens) {
        this(messageId, esn, userId, userIdToken, requestUserTokens, null, null);
    }

    private MessageHeader(long messageId, String esn, String userId, String userIdToken,
                          boolean requestUserTokens, Integer errorCode, String errorMessage) {
        this.messageId = messageId;
        this.esn = esn;
        this.userId = userId;
        this.userIdToken = userIdToken;
        this.requestUserTokens = requestUserTokens;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getEsn() {
        return esn;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserIdToken() {
        return userIdToken;
    }

    public boolean isRequestingUserTokens() {
        return requestUserTokens;
    }

    /** True when the header reports that the server refused the message. */
    public boolean isError() {
        return errorCode != null;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("messageId", messageId);
        if (esn != null) {
            json.put("esn", esn);
        }
        if (userId != null) {
            json.put("userId", userId);
        }
        if (userIdToken != null) {
            json.put("userIdToken", userIdToken);
        }
        json.put("requestUserTokens", requestUserTokens);
        if (errorCode != null) {
            final JSONObject error = new JSONObject();
            error.put("code", errorCode.intValue());
            if (errorMessage != null) {
                error.put("message", errorMessage);
            }
            json.put("error", error);
        }
        return json;
    }

    public static MessageHeader fromJson(JSONObject json) {
        final JSONObject error = json.optJSONObject("error");
        return new MessageHeader(
                json.optLong("messageId"),
                optString(json, "esn"),
                optString(json, "userId"),
                optString(json, "userIdToken"),
                json.optBoolean("requestUserTokens"),
                error == null ? null : error.optInt("code"),
                error == null ? null : optString(error, "message"));
    }

    private static String optString(JSONObject json, String name) {
        return json.isNull(name) ? null : json.optString(name);
    }
}
