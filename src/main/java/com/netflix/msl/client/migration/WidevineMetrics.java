/*
 * Migration task for Widevine entity authentication. Its collector is Widevine auth data built
 * from the device configuration and a freshly requested key. It registers a getLatestDiffAndReset
 * factory for the current ESN under equals.toString, and sending takes two executor calls on the
 * same request.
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
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.client.request.DiskBasedMetricsExecutor;
import com.netflix.msl.e.CompositeMetrics;
import com.netflix.msl.e.diff;
import com.netflix.msl.e.equals;
import com.netflix.msl.e.getLatestDiffAndReset;
import com.netflix.msl.e.toString;
import com.netflix.msl.f.getMetrics;
import com.netflix.msl.j.getMetric;

import java.io.IOException;

public final class WidevineMetrics extends AbstractMetricsTask {
    /**
     * Package-private although the class is public, so instances are created only inside this
     * package, as MetricsFactory does.
     */
    WidevineMetrics(MslClient client) {
        super(client);
    }

    @Override
    protected final diff createMetrics() {
        StatelessMsgCapabilities cmr = new StatelessMsgCapabilities(client.getDeviceConfig().getEsn());
        getLatestDiffAndReset metricTask = new getLatestDiffAndReset(cmr);
        return metricTask;
    }

    @Override
    protected final toString getKey() {
        return equals.toString;
    }

    @Override
    protected final CompositeMetrics createCollector() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        return EntityAuthDataFactory.createWidevineAuthData(client.getDeviceConfig(), client.getKeyRequestProvider().requestKey());
    }

    @Override
    protected final void sendMetrics(getMetrics userMetrics, RequestConfig request, String userId) throws MslErrorException, IOException, MslException {
        DiskBasedMetricsExecutor executor = new DiskBasedMetricsExecutor(client);
        // The first call passes null as the third argument; if it throws, the second call never
        // runs.
        executor.execute(request, userId, null);
        // Unlike the other tasks, the last argument comes from the request context rather than the
        // device ESN; an IOException from either call makes execute() repeat both calls.
        executor.execute(request, userId, new getMetric(client.getMslContext(), client.getStore().CompositeMetrics(), userMetrics, request.getContext().CompositeMetrics()));
    }
}
