/*
 * Builds each EsnProvider from the stored context and device properties, and hands it a reset
 * callback that reloads the Widevine ids through the shared WidevineIdLoader.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.crypto.WidevineIdLoader;
import com.netflix.mediaclient.util.MetricsCollectorBuilder;

/**
 * Creates the device's {@link EsnProvider} from its properties; when the ESN has to be reset, the
 * Widevine ids are loaded again.
 */
public final class EsnProviderFactory {
    private final Context context;
    private final MetricsCollectorBuilder deviceProperties;
    private final WidevineIdLoader widevineIdLoader;

    public EsnProviderFactory(Context context, MetricsCollectorBuilder deviceProperties, WidevineIdLoader widevineIdLoader) {
        this.context = context;
        this.deviceProperties = deviceProperties;
        this.widevineIdLoader = widevineIdLoader;
    }

    public EsnProvider create() {
        // The lambda is the provider's reset action: it logs, then asks the loader for fresh ids.
        return new EsnProvider(context, deviceProperties, () -> {
            Log.w("nf_esn", "ESN reset: loading the Widevine ids again");
            try {
                widevineIdLoader.loadIds();
            } catch (Exception e) {
                Log.e("nf_esn", e, "ESN reset: the Widevine ids could not be loaded");
            }
        });
    }
}
