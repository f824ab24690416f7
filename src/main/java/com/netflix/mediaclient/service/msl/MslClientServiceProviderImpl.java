/*
 * Supplies the MSL client with everything it takes from the app: crypto managers, key persistence,
 * networking, user identity, error logging and ESN migration handling. On construction it wraps
 * the factory's default crypto manager and caches it by security-level name. Other levels are
 * created on demand and added to that same cache. Persistence and networking go to the small
 * provider classes in this package. User and profile data come from the user agent or from
 * preferences.
 */
package com.netflix.mediaclient.service.msl;

import android.content.Context;

import com.netflix.games.performance.crashreporting.CrashReporter;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.AppLifecycle;
import com.netflix.mediaclient.service.deviceauth.crypto.CryptoErrorManager;
import com.netflix.mediaclient.service.deviceauth.drm.SecurityLevel;
import com.netflix.mediaclient.service.network.NetworkAgent;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.util.EsnMigrationUtils;
import com.netflix.mediaclient.util.PreferenceUtils;
import com.netflix.mediaclient.util.ProcessUtils;
import com.netflix.msl.client.provider.ClientCallbacks;
import com.netflix.msl.client.provider.CryptoManager;
import com.netflix.msl.client.provider.KeyStoreProvider;
import com.netflix.msl.client.provider.NetworkProvider;
import com.netflix.msl.client.error.KeyRequestFailedException;

import java.util.HashMap;
import java.util.Map;

/**
 * MSL provider implementation for MSL client.
 *
 */
public class MslClientServiceProviderImpl implements ClientCallbacks {
    protected static final String TAG = "nf_msl_MslClientServiceProviderImp";
    private final UserAgent userAgent;
    private final Context context;
    private final CryptoErrorManager cryptoErrorManager;
    private final AppLifecycle applicationVisibilityProvider;
    private final DataPersistenceProviderImpl dataPersistenceProvider;
    /**
     * Crypto providers keyed by name(), which is the security level name; shared across callers
     * and guarded by this object's lock in getCryptoManagerProvider(String).
     */
    private final Map<String, CryptoManagerProviderImpl> cryptoManagerProviderMap = new HashMap<>();
    /**
     * The default provider, fixed at construction; the no-argument getCryptoManagerProvider always
     * returns it.
     */
    private final CryptoManagerProviderImpl currentCryptoManagerProvider;
    private final NetworkProviderImpl networkProvider;

    public MslClientServiceProviderImpl(Context context, UserAgent userAgent,
                                        NetworkAgent networkAgent,
                                        CryptoErrorManager cryptoErrorManager,
                                        AppLifecycle applicationVisibilityProvider) {
        this.userAgent = userAgent;
        this.context = context;
        this.cryptoErrorManager = cryptoErrorManager;
        this.applicationVisibilityProvider = applicationVisibilityProvider;
        this.dataPersistenceProvider = new DataPersistenceProviderImpl(context);
        this.currentCryptoManagerProvider = new CryptoManagerProviderImpl(com.netflix.mediaclient.service.deviceauth.crypto.CryptoManagerFactory.getCryptoManager());
        // Registering the default here means a later lookup for its own security level hits the
        // cache instead of creating a second manager.
        cryptoManagerProviderMap.put(currentCryptoManagerProvider.name(), currentCryptoManagerProvider);
        this.networkProvider = new NetworkProviderImpl(networkAgent);
    }

    @Override
    public CryptoManager getCryptoManagerProvider() {
        return currentCryptoManagerProvider;
    }

    @Override
    public String getCurrentProfileGuid() {
        return userAgent.getCurrentProfileGuid();
    }


    @Override
    public com.netflix.msl.keyx.KeyRequestData getKeyRequestData() throws KeyRequestFailedException {
        // Taken from the factory's crypto manager directly, not through
        // currentCryptoManagerProvider.
        return com.netflix.mediaclient.service.deviceauth.crypto.CryptoManagerFactory.getCryptoManager().getKeyRequestData();
    }

    @Override
    public String getLastUserId() {
        // Reads the profile id stored under the user agent's preference key; null when none has
        // been stored.
        return PreferenceUtils.getStringPref(context, "useragent_current_profile_id",
                (String) null);
    }

    @Override
    public KeyStoreProvider getDataPersistenceProvider() {
        return dataPersistenceProvider;
    }

    @Override
    public String getEsnFromEsnMigrationProvider(String MslEsn) {

        // The ESN is returned unchanged.
        return MslEsn;
    }

    @Override
    public String getMslUserCredentialRegistryUserId() {
        return userAgent.getMSLUserCredentialRegistry().getUserId();
    }

    @Override
    public NetworkProvider getNetworkProvider() {
        return networkProvider;
    }

    @Override
    public void logHandledException(final String msg,
                                    final Throwable exception,
                                    final Map<String, String> map,
                                    final boolean isFatal) {
        // Builds "msg, additionalData=" followed by the map's text, e.g. msg "bad key" with a map
        // holding a=1 gives "bad key, additionalData={a=1}" for a usual map; a null map leaves the
        // text ending at "=".
        final StringBuilder extendedMessage = new StringBuilder();
        extendedMessage.append(msg);
        extendedMessage.append(", additionalData=");
        if (map != null) {
            extendedMessage.append(map);
        }

        // The original exception becomes the cause, so its stack trace is kept under the added
        // message; the isFatal flag is not used.
        final Throwable throwable = new Throwable(extendedMessage.toString(),
                exception);
        // The same wrapped throwable goes to both the crash reporter and the exception logger.
        CrashReporter.getInstance().logHandledException(throwable);
        com.netflix.mediaclient.service.logging.ExceptionLogger.logHandledException(throwable);
    }

    @Override
    public void performMslLogout() {
        userAgent.requestMslLogout();
    }

    @Override
    public void requestEsnMigrationWhenPossible() {
        // Remember that ESN migration has to be done on next app start
        PreferenceUtils.putBooleanPref(
                context,
                "nf_drm_force_esn_migration",
                true);

        // The process is killed only when a lifecycle is known and reports background; a null
        // lifecycle or a foreground app takes the error-recording branch, and the preference flag
        // set above is kept either way.
        boolean timeToRevoke = applicationVisibilityProvider != null && !applicationVisibilityProvider.isInForeground();
        if (timeToRevoke) {
            Log.d(TAG, "ESN migration:: our app is in background, kill it and execute ESN migration on next app start.");
            ProcessUtils.killProcess(context);
        } else {
            Log.d(TAG, "ESN migration:: our app is in foreground, log error");
            cryptoErrorManager.recordError(com.netflix.mediaclient.service.error.model.ErrorCategory.msl,
                    StatusCode.MSL_WEA_ESN_MIGRATION_NEEDED, null);
        }
    }

    @Override
    public void restorePreviousStateOnEsnMigrationFailure(String MslEsn) {
        EsnMigrationUtils.restorePreviousState(context, MslEsn);
    }

    @Override
    public CryptoManager getCryptoManagerProvider(String securityLevel) {

        // Locking on this makes the look-up, create and put one step, so two threads asking for
        // the same new level cannot both create a manager.
        synchronized (this) {
            // A security level that SecurityLevel.fromString does not recognise returns null
            // without touching the cache.
            SecurityLevel cryptoProviderType = SecurityLevel.fromString(securityLevel);
            if (cryptoProviderType != null) {
                // The lookup uses the caller's string while entries are stored under name(), so it
                // hits only when the argument spells the level exactly as name() does.
                CryptoManagerProviderImpl cryptoProvider = cryptoManagerProviderMap.get(securityLevel);
                if (cryptoProvider == null) {
                    // we do not have cryptoProvider instantiated yet, lets do so
                    Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + securityLevel + " supported, but need to create it first!");
                    com.netflix.mediaclient.service.deviceauth.crypto.CryptoManager cryptoManager = com.netflix.mediaclient.service.deviceauth.crypto.CryptoManagerFactory
                            .createCryptoManager(cryptoProviderType);

                    // When creation fails, null is returned and nothing is cached, so the next
                    // call for that level tries to create it again.
                    if (cryptoManager != null) {
                        Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + securityLevel + " supported and created!");
                        cryptoProvider = new CryptoManagerProviderImpl(cryptoManager);
                        cryptoManagerProviderMap.put(cryptoProvider.name(), cryptoProvider);
                    } else {

                        Log.e(TAG, "getCryptoManagerProvider:: crypto provider " + securityLevel + " supported, but unable to create!");
                    }

                } else {
                    Log.d(TAG, "getCryptoManagerProvider:: crypto provider " + securityLevel + " cached!");

                }
                return cryptoProvider;
            } else {
                Log.e(TAG, "getCryptoManagerProvider:: crypto provider " + securityLevel + " not supported!");

            }

        }

        // Reached only when SecurityLevel.fromString returns null for the argument.
        return null;
    }

    @Override
    public void clearAllAuthorizationTokens() {
    }
}
