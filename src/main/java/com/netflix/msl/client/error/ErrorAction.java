package com.netflix.msl.client.error;

/**
 * What is done about one MSL error reply; {@link ErrorHandlerFactory} picks it by the error code.
 */
public interface ErrorAction {
    void handle();
}
