/*
 * Fallback migration task used when neither Widevine nor app ID is configured. Its collector is a
 * StatefulSystemMetricsCollector built from the entity device type and a freshly requested key. It
 * registers an addMetricsCollector factory for the current ESN under toString.diff and sends the
 * request with one executor call.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.RequestConfig;
import com.netflix.msl.client.capabilities.StatelessMsgCapabilities;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.request.DiskBasedMetricsExecutor;
import com.netflix.msl.e.CompositeMetrics;
import com.netflix.msl.e.StatefulSystemMetricsCollector;
import com.netflix.msl.e.addMetricsCollector;
import com.netflix.msl.e.diff;
import com.netflix.msl.e.toString;
import com.netflix.msl.f.getMetrics;
import com.netflix.msl.j.getMetric;

import java.io.IOException;

final class DefaultMetrics extends AbstractMetricsTask {
    DefaultMetrics(MslClient client) {
        super(client);
    }

    @Override
    protected final diff createMetrics() {
        StatelessMsgCapabilities cmr = new StatelessMsgCapabilities(client.getDeviceConfig().getEsn());
        addMetricsCollector metricTask = new addMetricsCollector(cmr);
        return metricTask;
    }

    @Override
    protected final toString getKey() {
        return toString.diff;
    }

    @Override
    protected final CompositeMetrics createCollector() throws KeyRequestFailedException {
        // The value comes from getEntityDevType(), not from getEsn().
        String esn = client.getDeviceConfig().getEntityDevType();
        // requestKey() runs on every execute() call, and a KeyRequestFailedException it throws
        // aborts the migration before any request is sent.
        CompositeMetrics cm = new StatefulSystemMetricsCollector(esn, client.getKeyRequestProvider().requestKey());
        return cm;
    }

    @Override
    protected final void sendMetrics(getMetrics userMetrics, RequestConfig request, String userId) throws MslErrorException, IOException, MslException {
        DiskBasedMetricsExecutor executor = new DiskBasedMetricsExecutor(client);
        // Same call as in AppIdMetrics: a fresh executor, the stored value read again, and the
        // device's current ESN.
        executor.execute(request, userId, new getMetric(client.getMslContext(), client.getStore().CompositeMetrics(), userMetrics, client.getDeviceConfig().getEsn()));
    }

}
