/*
 * Holds the four collaborators an HTTPS data request needs: the device auth agent, the logging
 * agent, the user agent and the endpoint registry. Each one is stored by a public setter and read
 * by subclasses through a protected getter, and none is created here. A subclass must not read a
 * getter before its setter has run, because every field stays null until then.
 */
package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;
import com.netflix.mediaclient.service.logging.LoggingAgent;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/**
 * A data request sent straight over HTTPS (not inside a secure message). The network agent hands
 * it the agents and the endpoint registry before it is queued.
 *
 * @param <T> type of the parsed reply
 */
public abstract class HttpsVolleyRequest<T> extends Request<T> implements NetflixDataRequest {
    /**
     * These are volatile so that a value set on one thread is seen by another thread that reads it
     * later. Each field is read on its own, and no lock keeps the four consistent with each other.
     */
    private volatile DeviceAuthAgent deviceAuthAgent;
    private volatile LoggingAgent loggingAgent;
    private volatile UserAgent userAgent;
    private volatile ApiEndpointRegistry endpointRegistry;

    /**
     * The method and url go unchanged to Volley's Request, and listener receives the request's
     * errors.
     */
    protected HttpsVolleyRequest(int method, String url, com.android.volley.Response.ErrorListener listener) {
        super(method, url, listener);
    }

    public void setDeviceAuthAgent(DeviceAuthAgent deviceAuthAgent) {
        this.deviceAuthAgent = deviceAuthAgent;
    }

    public void setLoggingAgent(LoggingAgent loggingAgent) {
        this.loggingAgent = loggingAgent;
    }

    public void setUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    public void setEndpointRegistry(ApiEndpointRegistry endpointRegistry) {
        this.endpointRegistry = endpointRegistry;
    }

    /**
     * This returns null if setDeviceAuthAgent has not been called; the other getters behave the
     * same way for their own setters.
     */
    protected DeviceAuthAgent getDeviceAuthAgent() {
        return deviceAuthAgent;
    }

    protected LoggingAgent getLoggingAgent() {
        return loggingAgent;
    }

    protected UserAgent getUserAgent() {
        return userAgent;
    }

    protected ApiEndpointRegistry getEndpointRegistry() {
        return endpointRegistry;
    }
}
