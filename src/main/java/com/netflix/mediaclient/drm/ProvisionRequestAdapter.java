/*
 * Exposes a platform provisioning request through the api interface. getData and getDefaultUrl
 * return the request body and the server URL that a caller posts to, in order to obtain the reply
 * for provideProvisionResponse.
 */
package com.netflix.mediaclient.drm;

import android.media.MediaDrm;

class ProvisionRequestAdapter implements com.netflix.mediaclient.drm.api.MediaDrmApi.ProvisionRequest {
    final MediaDrm.ProvisionRequest request;
    final MediaDrmWrapper wrapper;

    ProvisionRequestAdapter(MediaDrmWrapper wrapper, MediaDrm.ProvisionRequest provisionRequest) {
        this.wrapper = wrapper;
        this.request = provisionRequest;
    }

    @Override
    public byte[] getData() {
        return this.request.getData();
    }

    @Override
    public String getDefaultUrl() {
        return this.request.getDefaultUrl();
    }
}
