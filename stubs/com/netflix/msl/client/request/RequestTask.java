// Stand-in for the message-layer client's request in flight (the client's core is the maker's and is
// not served by any registry): the appboot, license and payload requests are ones.
package com.netflix.msl.client.request;

public interface RequestTask {
    /** The client the request is sent by. */
    com.netflix.msl.client.MslClient getClient();
}
