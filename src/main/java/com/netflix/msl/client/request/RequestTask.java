package com.netflix.msl.client.request;

/** A request in flight: the appboot, license and payload requests are ones. */
public interface RequestTask {
    /** The client the request is sent by. */
    com.netflix.msl.client.MslClient getClient();
}
