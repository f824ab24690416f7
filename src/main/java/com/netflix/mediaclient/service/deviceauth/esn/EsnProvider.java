/*
 * Builds an ESN generator when constructed and hands it out as an EsnSource through initialize().
 * The constructor reflectively calls a static method with the application context to get a key
 * provider. It reads bytes from that provider and passes them, with the metrics builder and reset
 * listener, to a new EsnGenerator. initialize() sets the stored context on the generator, logs the
 * package name with the prefixed ESN, and returns the generator.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.reflect.ReflectionUtils;
import com.netflix.mediaclient.service.deviceauth.drm.EsnResetListener;
import com.netflix.mediaclient.util.MetricsCollectorBuilder;

import java.lang.reflect.Method;

public final class EsnProvider {
    private Context context;
    private BaseEsnGenerator esnGenerator;

    public EsnProvider(Context context, MetricsCollectorBuilder builder, EsnResetListener listener) throws IllegalStateException {
        try {
            this.context = context;
            Context applicationContext = context.getApplicationContext();
            com.netflix.msl.c.diff keyProvider;
            try {
                // Use the cached factory method, resolving it on first use
                Object cachedMethod = ReflectionUtils.getCachedMethod(-459832697);
                // The resolved method is static, so it is invoked with a null receiver and the
                // application context as its only argument.
                keyProvider = (com.netflix.msl.c.diff) ((Method) (cachedMethod == null
                        ? ReflectionUtils.resolveMethod((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 69,
                        43 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getTrimmedLength(""),
                        -1891228823, false, "set", new Class[]{Context.class}) : cachedMethod))
                        .invoke(null, new Object[]{applicationContext});
            } catch (Throwable throwable) {
                // Unwrap the reflective wrapper to surface the real failure
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A throwable with no cause is rethrown as it is.
                throw throwable;
            }
            // The bytes taken from putMetric() are the generator's input.
            byte[] keyProviderMsg1 = keyProvider.putMetric().getBytes();
            esnGenerator = new EsnGenerator(keyProviderMsg1, builder, listener);
        } catch (Throwable throwable) {
            // Any failure, checked or not, propagates unchanged, though only IllegalStateException
            // is declared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each call sets the context again on the same generator and returns that same instance.
     */
    public final EsnSource initialize() {
        esnGenerator.setContext(context);
        Log.logFormatted("nf_esn", "%s ESN: %s", new Object[]{context.getPackageName(), esnGenerator.getPrefixedEsn()});
        return esnGenerator;
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it cannot fail and the original throwable escapes;
        // the return type only lets callers write throw.
        throw (T) thrown;
    }
}
