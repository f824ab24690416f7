package com.google.android.gms.recaptcha;

/**
 * Stand-in for the reCAPTCHA action of Google Play services (not served): the name of what is
 * being checked, such as "login".
 */
public final class RecaptchaAction {
    private final String action;

    public RecaptchaAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
