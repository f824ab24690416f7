/*
 * Sets up the MSL client state once in the constructor. It creates an encoder factory and an auth
 * store, seeds RSA and ECC key exchanges with boot keys from the app boot config, and builds a
 * session store plus a context config that uses factories supplied by subclasses. When settings
 * require an ESN migration, the constructor runs it at once. On failure it either restores the
 * previous ESN and throws when offline, or wipes stored tokens and credentials and carries on.
 * Later calls go through the session store currently held, which setSession can replace along with
 * a rebuilt config. App boot, license and payload calls each wrap this client in a new request
 * object.
 */
package com.netflix.msl.client;

import android.content.Context;
import android.os.Looper;

import com.netflix.android.org.json.JSONException;
import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.EsnMigrationFailedNoNetworkException;
import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.WidevineContextException;
import com.netflix.msl.client.session.RsaKeyExchangeHandler;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.io.MslEncoderException;
import com.netflix.msl.io.hashCode;

import java.io.IOException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base MSL client. Sets up the MSL stores, key exchanges and encoder, handles the ESN migration
 * and sends app boot, license and payload requests through the MSL layer.
 */
public abstract class MslClientBase implements MslClient, MslRequestClient {

	/**
	 * Replaced by a new request object on every attempt of appBoot and appBootWithKeyRequest, so
	 * after a retry it holds the last attempt's request.
	 */
	private com.netflix.msl.client.request.AppBootRequest metricsRequest;
	/**
	 * One-way latch for handleEntityMismatch: it is only ever set to true, so the mismatch cleanup
	 * runs at most once per client instance.
	 */
	private AtomicBoolean entityMismatchHandled = new AtomicBoolean(false);
	/**
	 * Seeded with the RSA boot key when the boot config has one; getFallbackClient returns this
	 * same instance.
	 */
	public final RsaKeyExchange primaryKeyExchange;
	public final EccKeyExchange eccKeyExchange;
	/**
	 * Chosen once from settings.isCborEnabled() and reused as the single entry of the format set
	 * each time a config is built.
	 */
	protected final com.netflix.msl.io.getSnapshot encoding;
	public final com.netflix.msl.client.config.MslClientSettings settings;
	public final com.netflix.msl.client.provider.ClientCallbacks handler;
	private com.netflix.msl.a.hashCode authStore;
	private com.netflix.msl.client.request.DeviceIdManager deviceIdProvider;
	private Context applicationContext;
	private hashCode encoderFactory;
	private com.netflix.msl.a.setIsValid storeAdapter;
	private MslContextConfig sessionConfig;
	/**
	 * Every token, store and request method reads this field at call time, so after setSession all
	 * of them act on the new store.
	 */
	private com.netflix.msl.client.session.MslSessionStore session;

	/**
	 * Order matters here: encoderFactory must exist before the store adapter and session store
	 * that are given it. The config is built and handed to the session store before any migration,
	 * because the migration is given this client while the constructor is still running.
	 */
	public MslClientBase(final com.netflix.msl.client.config.MslClientSettings settings, final com.netflix.msl.client.provider.ClientCallbacks handler)
			throws EsnMigrationFailedNoNetworkException, MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
		this.settings = settings;
		this.applicationContext = settings.getApplicationContext();
		this.handler = handler;
		// Null when device IDs are unsupported, and that null is then what getDeviceIdProvider,
		// getDeviceId and createMessageContext pass on.
		this.deviceIdProvider = settings.shouldSupportDeviceId() ? new com.netflix.msl.client.request.DeviceIdManager(settings) : null;
		com.netflix.msl.i.CompositeMetrics.set(new com.netflix.msl.i.set());
		encoderFactory = new com.netflix.msl.io.set();
		authStore = new com.netflix.msl.a.hashCode(new com.netflix.msl.a.equals(), new com.netflix.msl.client.support.ContextStorage(applicationContext));
		settings.getEsn();
		primaryKeyExchange = new RsaKeyExchangeHandler(settings, handler);
		eccKeyExchange = new com.netflix.msl.client.session.EccKeyExchangeHandler(settings, handler);
		storeAdapter = new com.netflix.msl.client.support.EncoderStoreAdapter(encoderFactory);
		session = new com.netflix.msl.client.session.DefaultMslSessionStore(applicationContext, handler, encoderFactory);
		// Picks one of two encoder formats; the config below only advertises this one.
		encoding = settings.isCborEnabled() ? com.netflix.msl.io.getSnapshot.getMetric : com.netflix.msl.io.getSnapshot.set;
		// Double-brace initialization makes an anonymous HashSet subclass holding exactly one
		// element, the chosen encoding; the same pattern is repeated in setSession.
		sessionConfig = buildConfig(createKeyxFactory(), session, createKeyxFactories(), createAuthFactories(), encoderFactory, new HashSet<com.netflix.msl.io.getSnapshot>() {{
			add(encoding);
		}});

		settings.isEsnMigrationRequired();

		// Each scheme is looked up separately and only seeds its own exchange, using the key
		// type's enum name and the raw key data.
		final com.netflix.msl.client.provider.KeyHolder mslBootKeys = settings.getAppBootConfig().getMslBootKeys();
		final com.netflix.msl.client.provider.CryptoContext eccKeyData = mslBootKeys.getContext(com.netflix.msl.client.provider.CryptoContext.Scheme.ECC);
		if (eccKeyData != null) {
			eccKeyData.getKeyType();
			eccKeyExchange
					.setBootKey(eccKeyData.getKeyType().name(), eccKeyData.getKeyData());
		}

		final com.netflix.msl.client.provider.CryptoContext rsaKeyData = mslBootKeys.getContext(com.netflix.msl.client.provider.CryptoContext.Scheme.RSA);
		if (rsaKeyData != null) {
			rsaKeyData.getKeyType();
			primaryKeyExchange
					.setBootKey(rsaKeyData.getKeyType().name(), rsaKeyData.getKeyData());
		}

		// Checked only after both lookups, so a boot config with just one scheme is accepted; for
		// example, RSA-only leaves eccKeyExchange without a boot key.
		if (eccKeyData == null && rsaKeyData == null) {
			throw new IllegalArgumentException(
					"Provided MSL keys does NOT support ECC or RSA. This should NOT happen!");
		}

		((com.netflix.msl.client.session.DefaultMslSessionStore) session).setConfig(sessionConfig);

		if (settings.isEsnMigrationRequired()) {
			try {
				// Starting with an empty last result means whatever takeLastResult returns next
				// was produced during or after the migration.
				session.resetLastResult();
				com.netflix.msl.client.migration.EsnMigration.forClient(this).migrate();
				// Reached only when migrate returns normally; any listed failure skips the commit
				// and goes to the catch path instead.
				session.commit();
				handler.logHandledException("ESN migration success.", null, null, false);

			} catch (EsnMigrationFailedException | MslEntityAuthException | MslCryptoException | KeyRequestFailedException e) {
				// Without network, restore the previous ESN state and fail.
				if (!this.handler.getNetworkProvider().isConnectedOrConnecting()) {
					// Offline path: the previous ESN is restored and the exception leaves the
					// constructor, so no client object is produced.
					this.handler.restorePreviousStateOnEsnMigrationFailure(settings.getPreviousEsn());
					this.handler.logHandledException("ESN migration failed, no network!", null, null, false);
					throw new EsnMigrationFailedNoNetworkException();
				}
				// Otherwise clear the stored MSL data and go on.
				session.clearUserTokens();
				// Online path: the same wipe as resetSession, so construction succeeds but the
				// client starts with no stored tokens, store entries or credentials.
				session.clearStore();
				session.clearCredentials();
				this.handler.clearAllAuthorizationTokens();
				this.handler.logHandledException("ESN migration failed!", null, null, false);
			}
		}
	}

	/**
	 * Skips logging entirely when there is no network, so offline app boot failures are rethrown
	 * by the callers but never reported here.
	 */
	private void logAppBootFailure(Throwable e, int attemptNumber) {
		if (!handler.getNetworkProvider().isConnectedOrConnecting()) {
			return;
		}
		final Map<String, String> data = new HashMap<>();
		data.put("appBootUrl", "default");
		com.netflix.msl.client.provider.CryptoContext mslKeyData = settings.getAppBootConfig().getMslBootKeys().getPrimary();
		com.netflix.msl.client.provider.CryptoContext fallbackMslKeyData = settings.getAppBootConfig().getMslBootKeys().getFallback();
		// The fallback key type is optional and added only when a fallback exists; attempt is
		// 1-based, e.g. "3" after three tries.
		data.put("primaryKeyType", mslKeyData.getScheme().name());
		if (fallbackMslKeyData != null) {
			data.put("fallbackKeyType", fallbackMslKeyData.getScheme().name());
		}
		data.put("attempt", String.valueOf(attemptNumber));

		handler.logHandledException("Appboot failed", e, data, false);
	}

	/**
	 * Pure assembly with no side effects; it is called from the constructor and again from
	 * setSession with freshly created factories.
	 */
	private static MslContextConfig buildConfig(final com.netflix.msl.e.CompositeMetrics keyxFactory,
			final com.netflix.msl.i.setIsValid catalog,
			final Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> keyxFactories,
			final Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> authFactories,
			final hashCode defFact,
			final Set<com.netflix.msl.io.getSnapshot> defaultEntityApplicationDataRequestSchemes) {
		return new MslContextConfig.Builder()
				.setKeyxFactory(keyxFactory)
				.setStore(catalog)
				.setKeyxFactories(keyxFactories)
				.setAuthFactories(authFactories)
				.setEncoderFactory(defFact)
				.setEncoderFormats(defaultEntityApplicationDataRequestSchemes)
				.build();
	}

	@Override
	public final com.netflix.android.org.json.JSONObject createRequestPayload(
			final Long mslCryptoKeyVersion,
			final Long mslHmacKeyVersion,
			final byte[] initialPayload) throws JSONException {
		// Passes all three values through unchanged; createEmptyRequestPayload is the same call
		// with every argument null.
		return com.netflix.msl.client.request.AppBootRequest.createPayload(mslCryptoKeyVersion, mslHmacKeyVersion, initialPayload);
	}

	@Override
	public final void clearUserTokens() {
		session.clearUserTokens();
	}

	/**
	 * Makes the user ID token stored under the old key available under the new key as well.
	 *
	 * @param oldTokenSerialNumber key of a stored user ID token
	 * @param newTokenSerialNumber key to store the user ID token under
	 *
	 * @return True if a user ID token is already stored under the new key or has been stored
	 *         there; False otherwise.
	 */
	@Override
	public final boolean aliasUserIdToken(final String oldTokenSerialNumber, final String newTokenSerialNumber) {
		// The new key is checked first, so an existing token stored under newTokenSerialNumber is
		// never overwritten. Example: "A" holds a token and "B" is empty, so the token from "A" is
		// added under "B" and true is returned. A store failure returns false instead of throwing.
		final com.netflix.msl.f.getMetrics existingTokenEntity = session.getUserIdToken(newTokenSerialNumber);
		if (existingTokenEntity != null) {
			return true;
		}

		com.netflix.msl.f.getMetrics srcToken = session.getUserIdToken(oldTokenSerialNumber);
		if (srcToken == null) {
			return false;
		}

		try {
			session.addUserIdToken(newTokenSerialNumber, srcToken);
		} catch (final MslException e) {
			return false;
		}
		return true;
	}

	@Override
	public final synchronized void resetStore() {
		session.clearStore();
	}

	public final hashCode getEncoderFactory() { return encoderFactory; }

	@Override
	public final String getEncodedState() throws IOException, MslEncoderException {
		return session.toEncodedString();
	}

	/**
	 * Same handler call as getKeyExchangeRequestData, exposed under a different return type and
	 * exception.
	 */
	public final com.netflix.msl.d.getMetrics getKeyRequestData() throws KeyRequestFailedException {
		return handler.getKeyRequestData();
	}

	public final com.netflix.msl.a.setIsValid getStoreAdapter() {
		return storeAdapter;
	}

	public final com.netflix.msl.client.request.DeviceIdProvider getDeviceIdProvider() {
		return deviceIdProvider;
	}

	public final com.netflix.msl.client.provider.ClientCallbacks getHandler() {
		return handler;
	}

	public final com.netflix.msl.client.request.DeviceIdSource getDeviceId() {
		return deviceIdProvider;
	}

	@Override
	public final com.netflix.msl.d.getMetric getKeyExchangeRequestData() throws MslKeyExchangeException {
		return handler.getKeyRequestData();
	}

	public final com.netflix.msl.client.config.MslClientSettings getSettings() {
		return settings;
	}

	public final void handleEntityMismatch() {
		// The check and the set happen together under the latch's monitor, so only the first
		// caller continues. The cleanup runs outside the lock, so a second caller can return
		// before the first has finished clearing.
		synchronized (entityMismatchHandled) {
			if (entityMismatchHandled.get()) {
				return;
			}
			entityMismatchHandled.set(true);
		}

		session.clearUserTokens();
		session.clearStore();
		session.clearCredentials();
		handler.clearAllAuthorizationTokens();
		// Logout follows the wipe, and only this path, not resetSession, triggers it.
		handler.performMslLogout();
		handler.logHandledException("MSL entity mismatch handled.", null, null, false);
	}

	public final com.netflix.msl.a.hashCode getAuthStore() {
		return authStore;
	}

	@Override
	public final void clearMasterTokenIfDebug() {
		// No-op unless settings say debug; removes only the current master token, and only if one
		// exists.
		if (settings.isDebug()) {
			final com.netflix.msl.f.getMetric masterToken = session.getMasterToken();
			if (masterToken != null) {
				session.removeMasterToken(masterToken);
			}
		}
	}

	/**
	 * Plain mutable holder pairing a request task with its future; it has no logic of its own.
	 */
	public static class RequestHandle {
		public com.netflix.msl.client.request.RequestTask client;
		public Future<com.netflix.msl.a.hashCode.getMetrics> future;
	}

	/**
	 * The factory methods are called from this class's constructor, so subclass implementations
	 * run before the subclass's own field initializers have run.
	 */
	protected abstract Map<com.netflix.msl.e.toString, com.netflix.msl.e.diff> createKeyxFactories();

	protected abstract com.netflix.msl.e.CompositeMetrics createKeyxFactory() throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException ;

	public abstract URL getEndpointUrl(String endpoint, Object parameter);

	protected abstract Map<com.netflix.msl.d.set, com.netflix.msl.d.diff> createAuthFactories();

	/**
	 * session is assigned before the factories run, so if createKeyxFactory throws, the new store
	 * is kept while sessionConfig still holds the config built for the previous one.
	 */
	public final void setSession(com.netflix.msl.client.session.MslSessionStore sessionCtx) throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
		session = sessionCtx;
		sessionConfig = buildConfig(createKeyxFactory(), session, createKeyxFactories(), createAuthFactories(), encoderFactory, new HashSet<com.netflix.msl.io.getSnapshot>() {{
			add(encoding);
		}});
	}

	public final RsaKeyExchange getFallbackClient() {
		return primaryKeyExchange;
	}
	
	public final com.netflix.msl.client.session.MslSessionStore getSession() {
		return session;
	}
	
	public final MslContextConfig getSessionConfig() {
		return sessionConfig;
	}

	@Override
	public final MslResponse sendLicenseRequest(final String keyRequestData,
	  		final byte[] offlineWidevineKeyRequest,
			final Map<String, String> params,
			final String keyIdUrl,
			final com.netflix.msl.j.set ownership,
			final Boolean licenseResponseBase64,
			final Object licenseGroupData,
			final List<Object> options,
			final boolean oecIssue,
			final boolean canNotAuthIssue) throws IOException, MslException, MslErrorException {
		// Each call builds a fresh LicenseRequest bound to this client and forwards every argument
		// unchanged.
		return new com.netflix.msl.client.request.LicenseRequest(this)
				.send(keyRequestData, offlineWidevineKeyRequest, params, keyIdUrl, ownership, licenseResponseBase64, licenseGroupData, options, oecIssue, canNotAuthIssue);
	}

	@Override
	public final void assignUserIdToken(final String source, final String target) throws MslException {
		session.assignUserIdToken(source, target);
	}

	@Override
	public final byte[] processData(final byte[] data) throws MslCryptoException, WidevineContextException {
		return session.processData(data);
	}

	@Override
	public final com.netflix.android.org.json.JSONObject createEmptyRequestPayload() throws JSONException {
		return com.netflix.msl.client.request.AppBootRequest.createPayload(null, null, null);
	}

	@Override
	public final com.netflix.msl.f.getMetrics getUserIdToken(final String tokenSerialNumber) {
		return session.getUserIdToken(tokenSerialNumber);
	}

	@Override
	public final synchronized com.netflix.msl.getMetrics takeLastResult() {
		final com.netflix.msl.getMetrics lastResult = session.getLastResult();
		session.resetLastResult();
		return lastResult;
	}

	/**
	 * The same wipe as handleEntityMismatch but without the latch, logout or log, so it can run
	 * any number of times.
	 */
	public final void resetSession() {
		session.clearUserTokens();
		session.clearStore();
		session.clearCredentials();
		handler.clearAllAuthorizationTokens();
	}

	@Override
	public final MslResponse sendPayloadRequest(final byte[] initialPayload,
			final Map<String, String> params,
			final String licenseRequestBase64,
			final com.netflix.msl.j.set ownership,
			final List<Object> options) throws IOException, MslException, MslErrorException {
		// Like sendLicenseRequest, this uses a new request object per call with the arguments
		// passed straight through.
		return new com.netflix.msl.client.request.PayloadRequest(this)
				.send(initialPayload, params, licenseRequestBase64, ownership, options);
	}

	/**
	 * Sends the app boot request with the given key request data, retrying up to the configured
	 * number of retries with the configured delay between attempts.
	 *
	 * @param keyRequestData Key request data sent with the request
	 * @param params Request parameters
	 * @param options Request options
	 * @return the response
	 * @throws MslException
	 * @throws MslErrorException
	 * @throws IOException
	 * @throws JSONException
	 */
	@Override
	public final com.netflix.android.org.json.JSONObject appBootWithKeyRequest(final String keyRequestData,
			final com.netflix.android.org.json.JSONObject params,
			final List<Object> options)
			throws MslException, MslErrorException, IOException, JSONException {
		final int numAppbootRetries = settings.getAppBootConfig().getNumberOfRetriesOnFailure();
		// setting total to number of retries + 1 for first attempt.
		final int totalAttempts = Math.max(numAppbootRetries, 0) + 1;
		for (int attempt = 0; attempt < totalAttempts; ++attempt) {
			if (attempt > 0) {
				final int delayOnRetries = settings.getAppBootConfig().getDelayOnAppBootRetriesInMs();
				final boolean isDebugMode = settings.isDebug();
				if (delayOnRetries > 0) {
					// In debug mode a positive delay on the main looper fails fast rather than
					// blocking that thread. In non-debug mode it sleeps on whatever thread called.
					if (Looper.myLooper() == Looper.getMainLooper() && isDebugMode) {
						throw new IllegalStateException("Running on main thread when we should not be");
					}
					try {
						Thread.sleep(delayOnRetries);
					} catch (final InterruptedException e) {
						// Restores the interrupt flag and goes straight to the next attempt
						// without the rest of the delay.
						Thread.currentThread().interrupt();
					}
				}
			}

			metricsRequest = new com.netflix.msl.client.request.AppBootRequest(this);
			try {
				return metricsRequest.sendWithKeyRequest(keyRequestData, params, options);
			} catch (Throwable e) {
				// Failures on earlier attempts are swallowed. Only the final one is logged with
				// its 1-based number and rethrown; Java's precise rethrow lets a Throwable pass
				// here because the try only throws declared or unchecked types.
				if (attempt == totalAttempts - 1) {
					logAppBootFailure(e, 1 + attempt);
					throw e;
				}
			}
		}

		// Unreachable: totalAttempts is at least 1, and the final attempt either returns or
		// rethrows.
		throw new IllegalStateException("We should never end here");
	}

	/**
	 * Sends the app boot request, retrying up to the configured number of retries with the
	 * configured delay between attempts.
	 *
	 * @param params Request parameters
	 * @param options Request options
	 * @return the response
	 * @throws MslException
	 * @throws MslErrorException
	 * @throws IOException
	 * @throws JSONException
	 */
	@Override
	public final com.netflix.android.org.json.JSONObject appBoot(final com.netflix.android.org.json.JSONObject params,
			final List<Object> options)
			throws MslException, MslErrorException, IOException, JSONException {
		// Same retry, delay and logging scheme as appBootWithKeyRequest; only the send call
		// differs.
		final int numAppbootRetries = settings.getAppBootConfig().getNumberOfRetriesOnFailure();
		// setting total to number of retries + 1 for first attempt.
		final int totalAttempts = Math.max(numAppbootRetries, 0) + 1;
		for (int attempt = 0; attempt < totalAttempts; ++attempt) {
			if (attempt > 0) {
				final int delayOnRetries = settings.getAppBootConfig().getDelayOnAppBootRetriesInMs();
				final boolean isDebugMode = settings.isDebug();
				if (delayOnRetries > 0) {
					if (Looper.myLooper() == Looper.getMainLooper() && isDebugMode) {
						throw new IllegalStateException("Running on main thread when we should not be");
					}
					try {
						Thread.sleep(delayOnRetries);
					} catch (final InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}

			// A fresh request per attempt, so no state from a failed attempt is reused.
			metricsRequest = new com.netflix.msl.client.request.AppBootRequest(this);
			try {
				return metricsRequest.send(params, options);
			} catch (Throwable e) {
				if (attempt == totalAttempts - 1) {
					logAppBootFailure(e, 1 + attempt);
					throw e;
				}
			}
		}

		// Unreachable for the same reason as in appBootWithKeyRequest.
		throw new IllegalStateException("We should never end here");
	}

	public final com.netflix.msl.a.getMetrics createMessageContext(final byte[] wvDrmInfoRequestData, final String applicationId, final com.netflix.msl.j.set drmInfoType, final Boolean unwrapping, final boolean getSignature, final boolean localDrmInfoSession) {
		// Wrapping is allowed when the type is the setIsValid subtype or a signature is requested.
		// For example, another type with getSignature false gives canWrap false.
		final boolean isSecureType = drmInfoType instanceof com.netflix.msl.j.setIsValid;
		final boolean canWrap = (isSecureType || getSignature);
		final Object[] debugValues = {canWrap, getSignature, isSecureType, applicationId};
		// Encryption and integrity protection are always on. Chunking and chunk size come from
		// settings on every call, so setting changes apply to the next context built.
		return com.netflix.msl.client.support.MessageContextFactory.builder()
				.setRequestType(drmInfoType)
				.setClient(this)
				.setPayload(wvDrmInfoRequestData)
				.setIdentity(applicationId)
				.setUnwrapping(unwrapping)
				.setStoreAdapter(storeAdapter)
				.setWrappable(Boolean.valueOf(canWrap))
				.setLocalSession(Boolean.valueOf(localDrmInfoSession))
				.setEncrypted(Boolean.TRUE)
				.setIntegrityProtected(Boolean.TRUE)
				.setDeviceIdManager(deviceIdProvider)
				.setChunkingEnabled(settings.isMslPayloadChunkingEnabled())
				.setChunkSize(settings.getMslPayloadChunkSize())
				.build();
	}

	@Override
	public final boolean hasValidSession() {
		// Validity here means only that the store reports registration; no token expiry is checked
		// at this point.
		return session.isRegistered();
	}

	public final Context getApplicationContext() { return applicationContext; }

}
