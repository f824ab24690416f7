package com.netflix.mediaclient.service.logging;

import com.netflix.mediaclient.service.Agent;

/**
 * Implementations must also satisfy the Agent interface this extends.
 */
public interface LoggingAgent extends Agent {
    com.netflix.mediaclient.service.deviceauth.DeviceAuth getMetrics();

    void start();

    void stop();

    void flush();

    void reset();

    long getTimestamp();
}
