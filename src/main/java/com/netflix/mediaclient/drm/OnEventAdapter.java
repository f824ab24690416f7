/*
 * Bridges platform DRM events to the app's listener: each onEvent call is forwarded with the
 * owning MediaDrmWrapper in place of the raw MediaDrm, and the session id, event, extra and data
 * are passed through unchanged.
 */
package com.netflix.mediaclient.drm;

import android.media.MediaDrm;

class OnEventAdapter implements MediaDrm.OnEventListener {
    final com.netflix.mediaclient.drm.api.MediaDrmApi.EventListener listener;
    final MediaDrmWrapper wrapper;

    OnEventAdapter(MediaDrmWrapper wrapper, com.netflix.mediaclient.drm.api.MediaDrmApi.EventListener eventListener) {
        this.wrapper = wrapper;
        this.listener = eventListener;
    }

    @Override
    public void onEvent(MediaDrm md, byte[] sessionId, int event, int extra, byte[] data) {
        this.listener.onEvent(this.wrapper, sessionId, event, extra, data);
    }
}
