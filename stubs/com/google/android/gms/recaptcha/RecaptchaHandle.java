package com.google.android.gms.recaptcha;

/**
 * Stand-in for the reCAPTCHA handle of Google Play services (not served): the site key a client
 * was initialised with.
 */
public final class RecaptchaHandle {
    private final String siteKey;

    public RecaptchaHandle(String siteKey) {
        this.siteKey = siteKey;
    }

    public String getSiteKey() {
        return siteKey;
    }
}
