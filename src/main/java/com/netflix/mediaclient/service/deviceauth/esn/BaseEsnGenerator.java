package com.netflix.mediaclient.service.deviceauth.esn;

import android.content.Context;

/**
 * An ESN source that is handed the app's context before its ESN is read.
 */
abstract class BaseEsnGenerator implements EsnSource {
    protected Context context;

    /** Replaces the context the ESN is read for. */
    void setContext(Context context) {
        this.context = context;
    }
}
