package com.netflix.msl.client.platform;

import com.netflix.msl.client.provider.NetworkProvider;

/** The platform the client runs on: where it gets its network from and where it logs. */
public interface Platform {
    NetworkProvider getNetworkProvider();

    /** Logs a handled exception with its message and data; {@code report} asks for it to be reported. */
    void logHandledException(String message, Throwable error, java.util.Map<String, String> data, boolean report);
}
