/*
 * Migration task that MetricsFactory picks when useAppId() holds and Widevine does not. Its
 * collector is app ID auth data built from the device configuration. It registers a createMetrics
 * factory for the current ESN under equals.isValid and sends the request with one
 * DiskBasedMetricsExecutor call.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.RequestConfig;
import com.netflix.msl.client.auth.EntityAuthDataFactory;
import com.netflix.msl.client.capabilities.StatelessMsgCapabilities;
import com.netflix.msl.client.request.DiskBasedMetricsExecutor;
import com.netflix.msl.e.CompositeMetrics;
import com.netflix.msl.e.createMetrics;
import com.netflix.msl.e.diff;
import com.netflix.msl.e.equals;
import com.netflix.msl.e.toString;
import com.netflix.msl.f.getMetrics;
import com.netflix.msl.j.getMetric;

import java.io.IOException;

final class AppIdMetrics extends AbstractMetricsTask {

    AppIdMetrics(MslClient client) {
        super(client);
    }

    @Override
    protected final diff createMetrics() {
        StatelessMsgCapabilities cmr = new StatelessMsgCapabilities(client.getDeviceConfig().getEsn());
        createMetrics metricTask = new createMetrics(cmr);
        return metricTask;
    }

    @Override
    protected final toString getKey() {
        return equals.isValid;
    }

    @Override
    protected final CompositeMetrics createCollector() throws MslEntityAuthException, MslCryptoException {
        // Needs no key request, so unlike the other two tasks this hook cannot throw
        // KeyRequestFailedException.
        return EntityAuthDataFactory.createAppIdAuthData(client.getDeviceConfig());
    }

    @Override
    protected final void sendMetrics(getMetrics userMetrics, RequestConfig request, String userId) throws MslErrorException, IOException, MslException {
        // A new executor is made on each call, so the retry in execute() also starts with a fresh
        // one.
        DiskBasedMetricsExecutor executor = new DiskBasedMetricsExecutor(client);
        // Reads the stored value from the store again rather than reusing the one checked in
        // execute(), and passes the device's current ESN.
        executor.execute(request, userId, new getMetric(client.getMslContext(), client.getStore().CompositeMetrics(), userMetrics, client.getDeviceConfig().getEsn()));
    }
}
