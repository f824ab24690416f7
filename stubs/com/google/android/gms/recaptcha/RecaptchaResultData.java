package com.google.android.gms.recaptcha;

/**
 * Stand-in for the result of a reCAPTCHA check in Google Play services (not served): the token
 * that goes with the request it protects.
 */
public final class RecaptchaResultData {
    private final String tokenResult;

    public RecaptchaResultData(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
