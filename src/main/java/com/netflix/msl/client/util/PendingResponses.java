package com.netflix.msl.client.util;

import com.netflix.msl.client.MslClient;

/** Releases a pending appboot response. */
public final class PendingResponses {
    private PendingResponses() {
    }

    /** Cancels the reply if it has not come yet and closes the transport; null is let pass. */
    public static void close(MslClient.PendingResponse pending) {
        if (pending == null) {
            return;
        }
        if (pending.result != null) {
            pending.result.cancel(true);
        }
        if (pending.transport != null) {
            pending.transport.disconnect();
        }
    }
}
