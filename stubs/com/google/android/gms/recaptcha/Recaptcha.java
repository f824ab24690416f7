package com.google.android.gms.recaptcha;

import android.app.Activity;

/**
 * Stand-in for Google Play services' reCAPTCHA entry point (the library is not served). It hands
 * out a {@link RecaptchaClient} whose checks cannot run here: the login screen then sends its
 * request with the reCAPTCHA error instead of a token, as on a device without Play services.
 */
public final class Recaptcha {
    private Recaptcha() {
    }

    /** The client for {@code activity}. */
    public static RecaptchaClient getClient(Activity activity) {
        return new RecaptchaClient(activity);
    }
}
