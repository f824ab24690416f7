/*
 * Gives the MSL client its network access through the app's network agent. Connections come from
 * the agent's connection factory. The appboot, client-logging and API URLs come from its endpoint
 * registry. Connectivity is checked against the agent's application context. Fixed API and logging
 * paths are returned as constants.
 */
package com.netflix.mediaclient.service.msl;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.net.ConnectionFactory;
import com.netflix.mediaclient.service.network.NetworkAgent;
import com.netflix.mediaclient.util.ConnectivityUtils;
import com.netflix.msl.client.http.HttpConnection;
import com.netflix.msl.client.provider.NetworkProvider;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

/**
 * MSL network provider for MSL client.
 *
 */
final class NetworkProviderImpl implements NetworkProvider {

    private final NetworkAgent networkAgent;

    NetworkProviderImpl(final NetworkAgent networkAgent) {
        this.networkAgent = networkAgent;
    }

    @Override
    public HttpConnection createSimpleURLConnection(String urlString,
                                             Map<String, String> requestHeaders,
                                             Object extraArguments,
                                             List<Object> extraArgumentsToIgnore) throws IOException {
        // The factory is looked up from the agent on every call rather than held in a field.
        final ConnectionFactory mockedNetworkManager = networkAgent.getNetworkManager();

        Request.Priority nqpPriority = Request.Priority.NORMAL;
        // The URL, headers and extra arguments are passed through; extraArgumentsToIgnore is not
        // passed on.
        return mockedNetworkManager.createConnection(urlString, requestHeaders, extraArguments);
    }

    @Override
    public String getApiEndpointPath() {
        return "/android/7.64/api";
    }

    @Override
    public URL getAppbootUri(String deviceFriendlyName) {
        return networkAgent.getApiEndpointRegistry().getAppbootUrl(deviceFriendlyName);
    }

    @Override
    public String getClientLoggingUri(String deviceFriendlyName) {
        return networkAgent.getApiEndpointRegistry().getClientLoggingUrl(deviceFriendlyName);
    }


    @Override
    public URL getGroovyApiUri(String deviceFriendlyName) {
        // The device name is not used; the API URL is built from the fixed path
        // "/msl/android/7.64/api", which is getApiEndpointPath's value with "/msl" in front.
        return networkAgent.getApiEndpointRegistry().getApiUrl("/msl/android/7.64/api");

    }

    @Override
    public String getFullLoggingPath() {
        // Both logging-path methods return this same fixed path.
        return "/log/androidgame/cl/2";
    }

    public String getFullLegacyLoggingPath() {
        return "/log/androidgame/cl/2";

    }

    @Override
    public boolean isConnectedOrConnecting() {
        // Uses the application context held by the agent's client context, not an activity
        // context.
        return ConnectivityUtils.isConnectedOrConnecting(networkAgent.getClientContext().getAppContext());
    }

    public String getConfigUri(String deviceFriendlyName) {
        return null;
    }
}
