package com.netflix.mediaclient.servicemgr;

/**
 * A data request that the network agent sends for the SDK (see
 * {@link com.netflix.mediaclient.service.network.NetflixDataRequestSender}).
 */
public interface NetflixDataRequest {
    /**
     * Cancels the request; its callbacks are not called after this.
     */
    void cancel();
}
