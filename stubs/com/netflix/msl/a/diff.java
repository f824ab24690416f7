package com.netflix.msl.a;

import org.json.JSONObject;

/**
 * Stand-in for the secure message layer's error header, under the name the SDK's own code calls it
 * by (the layer's core is the maker's and is not served by any registry): what a reply carries when
 * the server refused the message. In the plain envelope it is the header's {@code error} object
 * (see {@code MessageHeader}):
 * {@code {"code": number, "internalCode": number, "message": string, "userMessage": string}};
 * {@code code} is the response code, {@code internalCode} the server's own error code that the
 * SDK's error handlers pick a handler by.
 */
public final class diff {
    private final int internalCode;
    private final ResponseCode responseCode;
    private final String errorMessage;
    private final String userMessage;

    public diff(int internalCode, int responseCode, String errorMessage, String userMessage) {
        this.internalCode = internalCode;
        this.responseCode = new ResponseCode(responseCode);
        this.errorMessage = errorMessage;
        this.userMessage = userMessage;
    }

    /** Reads the header's {@code error} object; a missing number reads as 0, a missing text as null. */
    public static diff fromJson(JSONObject error) {
        return new diff(error.optInt("internalCode"), error.optInt("code"),
                error.isNull("message") ? null : error.optString("message"),
                error.isNull("userMessage") ? null : error.optString("userMessage"));
    }

    /** The server's internal error code. */
    public int putMetric() {
        return internalCode;
    }

    /** The error message. */
    public String setIsValid() {
        return errorMessage;
    }

    /** The response code. */
    public ResponseCode getMetric() {
        return responseCode;
    }

    /** The message meant for the user, or null. */
    public String isValid() {
        return userMessage;
    }

    @Override
    public String toString() {
        return "ErrorHeader{internalCode=" + internalCode + ", code=" + responseCode.set()
                + ", message=" + errorMessage + "}";
    }

    /** The error's response code. */
    public static final class ResponseCode {
        private final int code;

        ResponseCode(int code) {
            this.code = code;
        }

        /** The code's number. */
        public int set() {
            return code;
        }

        @Override
        public String toString() {
            return String.valueOf(code);
        }
    }
}
