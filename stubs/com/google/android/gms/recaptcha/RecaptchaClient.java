package com.google.android.gms.recaptcha;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the reCAPTCHA client of Google Play services (not served): {@link #init} and
 * {@link #execute} fail with {@link UnsupportedOperationException}, {@link #close} succeeds.
 */
public final class RecaptchaClient {
    private final Activity activity;

    RecaptchaClient(Activity activity) {
        this.activity = activity;
    }

    /** Fails: no reCAPTCHA service can be reached for {@code siteKey} here. */
    public Task<RecaptchaHandle> init(String siteKey) {
        return Tasks.forException(new UnsupportedOperationException(
                "reCAPTCHA is not available in " + activity.getPackageName() + " (site key " + siteKey + ")"));
    }

    /** Fails: no check can run here. */
    public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
        return Tasks.forException(new UnsupportedOperationException(
                "reCAPTCHA is not available for action " + action.getAction()));
    }

    /** Releases {@code handle}; nothing is held here, so it always succeeds. */
    public Task<Boolean> close(RecaptchaHandle handle) {
        return Tasks.forResult(true);
    }
}
