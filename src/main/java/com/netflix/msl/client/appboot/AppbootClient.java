/*
 * Sends MSL appboot requests and turns the JSON replies into trust store keys for the client. Both
 * public entry points build a URL, either the default one from the network provider or one from a
 * caller path, and add a keyVersion query parameter when the boot key chosen by selectKey has a
 * nonzero version. postAppboot encodes the message as UTF-8 and sends it through dispatch, which
 * wraps it in an AppbootRequest on an AppbootTransport; it then waits for the reply, parses it and
 * passes the trust store keys on. Every failure is recorded in the shared AppbootKeyTracker, and
 * when a fallback boot key is configured the request is logged and sent once more, so selectKey is
 * consulted again after the recorded failure.
 */
package com.netflix.msl.client.appboot;

import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.games.performance.telemetry.Custom;
import com.netflix.mediaclient.reflect.MethodRegistry;
import com.netflix.msl.MslErrorException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslInternalException;
import com.netflix.msl.client.AppbootKeyTracker;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.client.TrustStoreKeyCollector;
import com.netflix.msl.client.provider.CryptoContext;
import com.netflix.msl.client.provider.KeyHolder;
import com.netflix.msl.client.appboot.AppbootRequest;
import com.netflix.msl.client.util.PendingResponses;
import com.strings.decoder.DecodeState;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds no per-request state apart from the key tracker; the static int fields are shared by all
 * instances and threads.
 */
public final class AppbootClient extends AppbootClientBase {

	// Counters behind the obfuscator's opaque predicates.
	private static int sequenceNext;
	// Mask applied by decodeString.
	private static long key = 5305810112846531556L;
	private static int sequence = 1;
	/**
	 * Every update to these fields is a nonnegative sum taken % 128, so each of them stays within
	 * 0..127.
	 */
	private static int nextSequenceIndex;
	private static int sequenceIndex = 1;


	/**
	 * Built once from the configured key schemes; its recorded failures decide, through
	 * useFallback, which boot key selectKey returns for later URLs.
	 */
	private final AppbootKeyTracker keys;

	public AppbootClient(final MslClient client) {
		super(client);

		// The boot keys are read once here for the tracker, but the other methods read the
		// configuration again on every call.
		final KeyHolder bootKeys = client.getConfig().getAppBootConfig().getMslBootKeys();
		CryptoContext.Scheme fallbackKeys = null;
		// The fallback key is optional, so the tracker gets a null scheme when the configuration
		// has none.
		if (bootKeys.getFallback() != null)
			fallbackKeys = bootKeys.getFallback().getType();
		// The primary key is dereferenced without a check, so the configuration must supply one or
		// construction fails with a NullPointerException.
		keys = new AppbootKeyTracker(bootKeys.getPrimary().getType(), fallbackKeys);
	}


	/**
	 * Returns the fallback boot key when the key tracker asks for it, otherwise the primary one.
	 */
	private CryptoContext selectKey() {
		if (keys.useFallback()) {
			nextSequenceIndex = (sequenceIndex + 71) % 128;
			// requireNonNull throws a NullPointerException if the tracker asks for the fallback
			// key while none is configured.
			Objects.requireNonNull(client.getConfig().getAppBootConfig().getMslBootKeys().getFallback()).getType();
			return client.getConfig().getAppBootConfig().getMslBootKeys().getFallback();
		} else {
			client.getConfig().getAppBootConfig().getMslBootKeys().getPrimary().getType();
			final CryptoContext key = client.getConfig().getAppBootConfig().getMslBootKeys().getPrimary();
			nextSequenceIndex = (sequenceIndex + 47) % 128;
			return key;
		}
	}


	/**
	 * Decodes an obfuscated string literal and stores it in {@code out[0]}.
	 */
	private static void decodeString(String serializedString, int seed, Object[] out) {
		try {
			final int check = sequenceNext + 125;
			sequence = check % 128;
			if (check % 2 == 0) {
				((Object) null).hashCode();
				throw null;
			}
			// A null input leaves charArray null, so reading its length on the next lines throws a
			// NullPointerException, which reaches the caller through rethrow.
			char[] charArray = serializedString != null ? serializedString.toCharArray() : null;
			DecodeState state = new DecodeState();
			state.key = seed;
			int length = charArray.length;
			long[] decodedValues = new long[length];
			// state carries both the seed and the current index between the reflectively invoked
			// methods.
			state.index = 0;
			Throwable failure;
			decode:
			{
				while (state.index < charArray.length) {
					// The position is saved before the calls so that the value lands at the index
					// being decoded, even though the invoked methods share and change state.
					int position = state.index;
					char encoded = charArray[state.index];
					long value;
					try {
						Object[] args = new Object[3];
						args[2] = state;
						args[1] = state;
						args[0] = (int) encoded;
						// The method is cached in MethodRegistry under a numeric id and is loaded
						// only on the first use; it is invoked as a static method, with the char
						// code and the state passed in.
						Object method = MethodRegistry.get(331211128);
						if (method == null) {
							int offset = 112 - (ViewConfiguration.getLongPressTimeout() >> 16);
							long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
							method = MethodRegistry.load(offset,
									60 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
									(char) (TextUtils.indexOf("", '0') + 13677), 2020360342, false, "m",
									new Class[]{int.class, Object.class, Object.class});
						}
						value = (Long) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					// Each long is XORed with the static key field combined with a fixed constant
					// before it is stored.
					decodedValues[position] = value ^ (key ^ 0x501c834c0ac8ae5aL);
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						// The loop never increments state.index itself, so each pass moves forward
						// only through this invoked method.
						Object method = MethodRegistry.get(1714126928);
						if (method == null) {
							method = MethodRegistry.load(112 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
									59 - TextUtils.indexOf("", ""),
									(char) (13676 - View.MeasureSpec.makeMeasureSpec(0, 0)), 234496446, false, "p",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					sequence = (sequenceNext + 89) % 128;
				}
				// The second pass starts again at index 0 and narrows each long to a char, which
				// keeps only its low 16 bits.
				final char[] decodedChars = new char[length];
				state.index = 0;
				while (state.index < charArray.length) {
					decodedChars[state.index] = (char) (int) decodedValues[state.index];
					try {
						Object[] args = new Object[2];
						args[1] = state;
						args[0] = state;
						Object method = MethodRegistry.get(1714126928);
						if (method == null) {
							int offset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 112;
							float maxVolume = AudioTrack.getMaxVolume();
							method = MethodRegistry.load(offset,
									(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58,
									(char) (13675 - MotionEvent.axisFromString("")), 234496446, false, "p",
									new Class[]{Object.class, Object.class});
						}
						((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
				}
				// The result goes through the one-element array because the method returns void.
				out[0] = new String(decodedChars);
				return;
			}
			// Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
			// the cause is thrown instead when there is one, and callers see the original
			// exception.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// rethrow lets a checked Throwable leave this method even though the method declares
			// none.
			throw rethrow(thrown);
		}
	}


	/**
	 * Sends the appboot request to the default appboot URL. When that fails and plain HTTP is
	 * allowed, the request is repeated over HTTP.
	 */
	private JSONObject requestDefaultAppboot(final JSONObject message,
			final List<Object> localHeaders) throws MslException, MslErrorException, IOException,
			JSONException {

		nextSequenceIndex = (sequenceIndex + 107) % 128;
		// getAppbootUrl goes through dispatch to resolveAppbootUrl, so every call rebuilds the URL
		// and consults selectKey again.
		URL url = getAppbootUrl();

		final JSONObject response;
		try {
			response = postAppboot(url, message, localHeaders);
		} catch (final Throwable e) {
			// Rethrowing the caught Throwable compiles because Java's precise rethrow narrows it
			// to the exceptions the try body declares.
			if (!client.getConfig().getAppBootConfig().isAppbootOverHttpSupported())
				throw e;

			final String url_str = url.toExternalForm().replaceFirst("^https", "http");
			url = new URL(url_str);

			// A failure of the HTTP attempt propagates as it is; the first exception is dropped.
			return postAppboot(url, message, localHeaders);
		}

		nextSequenceIndex = (sequenceIndex + 67) % 128;
		return response;
	}


	/**
	 * Sends the appboot request, parses the response and passes its trust store keys on.
	 *
	 * @param url appboot URL.
	 * @param message appboot request.
	 * @param localHeaders HTTP request headers.
	 * @return the appboot response.
	 */
	private JSONObject postAppboot(final URL url,
			final JSONObject message, final List<Object> localHeaders) throws MslException, MslErrorException, IOException,
			JSONException {
		// Starts as null so the finally block has a value to pass even when sendAppboot throws
		// before assigning it.
		MslClient.PendingResponse responseFuture = null;

		try {
			final byte[] data = message.toString().getBytes(StandardCharsets.UTF_8);

			responseFuture = sendAppboot(url, data, localHeaders);
			// The reply body is the raw byte array, decoded as UTF-8 on the next line.
			final byte[] response = awaitResponse(responseFuture).body;
			final String responseJson = new String(response, StandardCharsets.UTF_8);
			final JSONObject responseObject = new JSONObject(responseJson);
			// Keys are read before returning, so a reply without a usable trust store fails the
			// whole attempt and starts the callers' retry logic.
			readTrustStoreKeys(responseObject, client.getTrustStoreCollector());
			final int check = nextSequenceIndex + 15;
			sequenceIndex = check % 128;
			if (check % 2 == 0) {
				throw null;
			}
			return responseObject;
		} catch (final MalformedURLException e) {
			// MalformedURLException is an IOException, so it is caught here first and reported as
			// an internal error that names the URL.
			throw new MslInternalException("Unable to parse our own url for ".concat(String.valueOf(url)), e);
		} finally {
			// The pending response is closed whether the request succeeded or failed.
			PendingResponses.close(responseFuture);
		}
	}


	/**
	 * Sends an appboot request to the default appboot URL. If it fails and a fallback boot key
	 * exists, the failure is logged and the request is tried once more.
	 *
	 * @param message appboot request.
	 * @param localHeaders HTTP request headers.
	 */
	public final JSONObject appboot(final JSONObject message,
			final List<Object> localHeaders) throws MslException, MslErrorException, IOException,
			JSONException {

		try {
			// The first attempt may already include one repost over HTTP inside
			// requestDefaultAppboot.
			return requestDefaultAppboot(message, localHeaders);
		} catch (final Throwable e) {
			// The network state is captured at the moment of failure and stored with the error in
			// the tracker.
			final boolean networkConnected = client.getPlatform().getNetworkProvider().isConnectedOrConnecting();
			// The failure is recorded before the fallback check, so it is tracked even when no
			// retry follows.
			keys.recordFailure(new AppbootKeyTracker.Failure(e, networkConnected));

			// Without a fallback key there is nothing else to try, and the original error
			// propagates.
			if (client.getConfig().getAppBootConfig().getMslBootKeys().getFallback() == null) {
				client.getConfig().getAppBootConfig().getMslBootKeys().getPrimary().getType();
				throw e;
			}

			// A null URL makes logFallback report the default URL.
			logFallback(e, null);
			final int check = sequenceIndex + 9;
			nextSequenceIndex = check % 128;
			if (check % 2 != 0) {
				int trap = 2 / 3;
			}

			final JSONObject response;
			try {
				// The retry rebuilds the URL, and after the recorded failure selectKey may return
				// the fallback key, which changes the keyVersion parameter.
				response = requestDefaultAppboot(message, localHeaders);
			} catch (final Throwable retryError) {
				final boolean retryNetworkConnected = client.getPlatform().getNetworkProvider().isConnectedOrConnecting();
				// The second failure is recorded too, so each failed attempt leaves one entry in
				// the tracker, and at most two attempts are made.
				keys.recordFailure(new AppbootKeyTracker.Failure(retryError, retryNetworkConnected));
				throw retryError;
			}

			nextSequenceIndex = (sequenceIndex + 11) % 128;
			return response;
		}
	}


	/**
	 * Logs that the primary key failed and the fallback key is tried next.
	 *
	 * @param error the failure of the primary attempt.
	 * @param appbootUrl the base path of the appboot request, or {@code null} for the default URL.
	 */
	private void logFallback(final Throwable error, final String appbootUrl) {
		sequenceIndex = (nextSequenceIndex + 31) % 128;

		// Telemetry is sent only while the network is connected or connecting; otherwise the
		// method records nothing.
		final boolean networkConnected = client.getPlatform().getNetworkProvider().isConnectedOrConnecting();

		final CryptoContext primaryKey = client.getConfig().getAppBootConfig().getMslBootKeys().getPrimary();
		final CryptoContext fallbackKey = client.getConfig().getAppBootConfig().getMslBootKeys().getFallback();

		// Gives for example "Appboot request failed using primary key X. Trying fallback Y", or
		// "... Trying fallback  no." when no fallback key exists.
		final String fallbackKeyDescription = (fallbackKey == null) ? " no." : String.valueOf(fallbackKey.getType());
		final String message = "Appboot request failed using primary key "
				+ primaryKey.getType()
				+ ". Trying fallback "
				+ fallbackKeyDescription;

		if (networkConnected) {
			final Map<String, String> attrs = new HashMap<String, String>();

			if (appbootUrl != null) {
				final int check = sequenceIndex + 15;
				nextSequenceIndex = check % 128;
				if (check % 2 != 0) {
					attrs.put("appBootUrl", appbootUrl);
					int trap = 22 / 0;
				} else {
					attrs.put("appBootUrl", appbootUrl);
				}
			} else
				attrs.put("appBootUrl", "default");
			attrs.put("failureToStartApp", "false");
			attrs.put("primaryKeyType", primaryKey.getType().name());
			// fallbackKey is dereferenced here, so this relies on both callers checking for a
			// fallback key before they call this method.
			attrs.put("fallbackKeyType", fallbackKey.getType().name());
			client.getPlatform().logHandledException(message, error, attrs, false);
		}
	}


	/**
	 * @param path base URL; {@code /appboot/} and the ESN prefix are appended to it.
	 * @return the appboot URL.
	 */
	private URL createAppbootUrl(final String path) {
		final StringBuilder sb = new StringBuilder();
		sb.append(path).append("/appboot/").append(client.getConfig().getESNPrefix());

		URL url = null;

		try {
			url = new URL(sb.toString());
		} catch (final MalformedURLException e) {
			// Turns the checked exception into an unchecked one, so callers do not declare it.
			throw new IllegalStateException("Unable to create URL", e);
		}

		sequenceIndex = (nextSequenceIndex + 103) % 128;
		sequenceIndex = (nextSequenceIndex + 89) % 128;

		/* Add the boot key version when one is set. */
		final CryptoContext boundaryKey = selectKey();
		final int boundaryKeyVersion = boundaryKey.getVersion();
		if (boundaryKeyVersion != 0) {
			final Map<String, String> boundaries = new AppbootClient$2(this, boundaryKeyVersion);
			try {
				url = appendQueryParameters(url, boundaries);
			} catch (final MalformedURLException e) {
				throw new IllegalStateException("Unable to create URL", e);
			}
		}

		return url;
	}


	/**
	 *
	 * @param url the base appboot URL.
	 * @param boundaries the key-value appboot boundary parameters.
	 * @return a new appboot URL containing the appboot boundary parameters.
	 * @throws MalformedURLException if the URL is invalid.
	 */

	private static URL appendQueryParameters(final URL url, final Map<String, String> boundaries) throws MalformedURLException {
		// An empty map returns the same URL object unchanged.
		if (boundaries.isEmpty()) {
			final int check = nextSequenceIndex + 125;
			sequenceIndex = check % 128;
			if (check % 2 == 0) {
				int trap = 36 / 0;
			}
			return url;
		}

		// Create a new URL including the boundary paremeters.
		final Uri uri = Uri.parse(url.toString());
		final Uri.Builder builder = uri.buildUpon();

		final Set<Map.Entry<String,String>> entries = boundaries.entrySet();
		// Parameters are appended in the map's iteration order.
		for (final Map.Entry<String,String> entry : entries) {
			sequenceIndex = (nextSequenceIndex + 119) % 128;
			final String key = entry.getKey();
			final String value = entry.getValue();
			builder.appendQueryParameter(key, value);
			nextSequenceIndex = (sequenceIndex + 113) % 128;
		}

		final Uri appbootUri = builder.build();
		// Converting back can throw MalformedURLException, which the callers wrap in
		// IllegalStateException.
		return new URL(appbootUri.toString());
	}


	/**
	 * Starts the appboot request.
	 *
	 * @param url appboot URL.
	 * @param message appboot request data.
	 * @param localHeaders HTTP request headers.
	 * @return the pending response.
	 */
	private MslClient.PendingResponse sendAppboot(URL url, final byte[] message,
			final List<Object> localHeaders) {
		// The elements are packed in the order that dispatch's request branch unpacks them:
		// client, URL, body bytes, headers.
		Object[] args = {this, url, message, localHeaders};
		int mask = Custom.nextInt();

		// The result is cast to PendingResponse, which is what dispatch's request branch returns.
		return (MslClient.PendingResponse) dispatch(Custom.nextInt(),
				-2045131410, 2045131411, args, Custom.nextInt(),
				mask, Custom.nextInt());
	}


	/**
	 * Sends the appboot request to the appboot URL built from the given path.
	 *
	 * @param path base URL.
	 * @param message appboot request.
	 * @param localHeaders HTTP request headers.
	 */

	private JSONObject requestAppbootAt(final String path,
			final JSONObject message, final List<Object> localHeaders) throws MslException, MslErrorException, IOException,
			JSONException {

		final int check = nextSequenceIndex + 75;
		sequenceIndex = check % 128;
		final int parity = check % 2;

		// Create appboot URL.
		final URL url = createAppbootUrl(path);

		// Unlike the default route, this route has no repost over HTTP.
		final JSONObject response = postAppboot(url, message, localHeaders);
		if (parity == 0) {
			int trap = 48 / 0;
		}

		return response;
	}


	/**
	 * Sends an appboot request to the appboot URL built from the given path. If it fails and a
	 * fallback boot key exists, the failure is logged and the request is tried once more.
	 *
	 * @param path base URL.
	 * @param message appboot request.
	 * @param localHeaders HTTP request headers.
	 */

	public final JSONObject appbootAt(final String path,
			final JSONObject message, final List<Object> localHeaders) throws MslException, MslErrorException,
			IOException, JSONException {

		nextSequenceIndex = (sequenceIndex + 113) % 128;

		final JSONObject response;

		try {
			response = requestAppbootAt(path, message, localHeaders);
		} catch (final Throwable e) {
			// The fallback key is looked up in the configuration again, not in the tracker.
			final boolean secondAppbootAvailable = client
					.getConfig()
					.getAppBootConfig()
					.getMslBootKeys()
					.getFallback() != null;
			if (!secondAppbootAvailable) {
				client.getConfig().getAppBootConfig().getMslBootKeys().getPrimary().getType();
				final boolean networkConnected = client.getPlatform().getNetworkProvider().isConnectedOrConnecting();
				// When there is no fallback key, the failure is still recorded before it
				// propagates.
				keys.recordFailure(new AppbootKeyTracker.Failure(e, networkConnected));
				throw e;
			}

			keys.recordFailure(new AppbootKeyTracker.Failure(e,
					client.getPlatform().getNetworkProvider().isConnectedOrConnecting()));
			// The caller's path goes into the log attributes in place of "default".
			logFallback(e, path);
			sequenceIndex = (nextSequenceIndex + 79) % 128;

			try {
				// The retry goes through createAppbootUrl again, so selectKey may now return the
				// fallback key's version.
				return requestAppbootAt(path, message, localHeaders);
			} catch (final Throwable retryError) {
				final boolean networkConnected = client.getPlatform().getNetworkProvider().isConnectedOrConnecting();
				keys.recordFailure(new AppbootKeyTracker.Failure(retryError, networkConnected));
				throw retryError;
			}
		}

		sequenceIndex = (nextSequenceIndex + 13) % 128;
		return response;
	}


	/**
	 * Builds the default appboot URL from the network provider and adds the boot key version
	 * when one is set.
	 */
	private static Object resolveAppbootUrl(Object[] args) {
		// args holds only the client, as packed by getAppbootUrl.
		AppbootClient self = (AppbootClient) args[0];

		final int check = sequenceIndex + 27;
		nextSequenceIndex = check % 128;

		URL rvUrl;
		int boundaryKeyVersion;
		if (check % 2 != 0) {
			String esn = self.client.getConfig().getESNPrefix();
			// The network provider supplies the base appboot URI for the ESN prefix, so no path is
			// appended here.
			rvUrl = self.client.getPlatform().getNetworkProvider().getAppbootUri(esn);
			boundaryKeyVersion = self.selectKey().getVersion();
			int trap = 68 / 0;
		} else {
			String esn = self.client.getConfig().getESNPrefix();
			rvUrl = self.client.getPlatform().getNetworkProvider().getAppbootUri(esn);
			boundaryKeyVersion = self.selectKey().getVersion();
		}

		// The same rule as in createAppbootUrl applies: a version of 0 leaves the URL unchanged,
		// and any other version adds keyVersion.
		if (boundaryKeyVersion != 0) {
			final Map<String, String> boundaries = new AppbootClient$3(self, boundaryKeyVersion);

			try {
				rvUrl = appendQueryParameters(rvUrl, boundaries);
			} catch (MalformedURLException e) {
				throw new IllegalStateException("Unable to create URL", e);
			}
			sequenceIndex = (nextSequenceIndex + 31) % 128;
		}

		final int done = sequenceIndex + 29;
		nextSequenceIndex = done % 128;
		if (done % 2 != 0) {
			throw null;
		}

		return rvUrl;
	}


	/**
	 * Packs only this client and casts the result to URL, which is what dispatch's URL branch
	 * returns.
	 */
	private URL getAppbootUrl() {
		Object[] args = {this};
		int mask = Custom.nextInt();

		return (URL) dispatch(Custom.nextInt(), -1755325690, 1755325690,
				args, Custom.nextInt(), mask,
				Custom.nextInt());
	}


	/**
	 * Opaque selector: depending on the arguments it either builds the default appboot URL or
	 * starts an appboot request.
	 */
	public static Object dispatch(int entropy, int low, int high, Object[] args, int scale, int mask, int offset) {
		// All of this arithmetic is 32-bit int and wraps on overflow, so the branch test depends
		// only on the argument bits.
		int maskedOr = ~(high | mask) | low;
		int combinedOr = mask | (high | low);
		int invertedHigh = ~high;
		int linear = high + low + entropy + -421447895 * scale + -859425246 * offset;
		int linearSquared = linear * linear;
		int mixed = high * 1303038832 + 2077918271 + low * 1303038832 + maskedOr * -49 + combinedOr * -49
				+ invertedHigh * 49 + entropy * 1303038783 + scale * 1583617559 + offset * -1102559138
				+ linearSquared * 510722048;

		Object obj;
		if (high * -629045104 + 1817116672 + -629045104 * low + maskedOr * -1407420559 + -1407420559 * combinedOr
				+ 1407420559 * invertedHigh + -2036465664 * entropy + -2125594624 * scale + 888930304 * offset
				+ 441384960 * linearSquared + mixed * mixed * 607191040 != 1) {
			// This branch uses only args[0].
			obj = resolveAppbootUrl(args);
		} else {
			// The elements are read in the order in which sendAppboot packed them.
			AppbootClient self = (AppbootClient) args[0];
			URL url = (URL) args[1];
			byte[] message = (byte[]) args[2];
			List localHeaders = (List) args[3];

			// The request is encrypted and integrity protected but not marked non-replayable;
			// chunking and chunk size come from the client configuration.
			final AppbootRequest request = AppbootRequest.builder().encrypted(Boolean.TRUE)
					.client(self.client).payload(message).mslContext(self.client.getMslContext())
					.integrityProtected(Boolean.TRUE).nonReplayable(Boolean.FALSE)
					.messageDelegate(self.client.getMessageDelegate())
					.chunkingEnabled(self.client.getConfig().isMslPayloadChunkingEnabled())
					.chunkSize(self.client.getConfig().getMslPayloadChunkSize()).build();
			// The transport and the send result are both kept on the PendingResponse, which
			// postAppboot waits on and then closes.
			MslClient.PendingResponse response = new MslClient.PendingResponse();
			response.transport = new AppbootTransport(self.client.getPlatform(),
					self.client.getConnectionProvider(), url, localHeaders);
			response.result = self.client.getDispatcher()
					.send(self.client.getRequestExecutor(), request, response.transport);
			nextSequenceIndex = (sequenceIndex + 77) % 128;

			obj = response;
		}

		return obj;
	}


	/**
	 * Hands every key of the msltruststore object in the appboot response to the collector.
	 *
	 * @param appboot the appboot response payload.
	 * @param collector receives the trust store keys; nothing is read when {@code null}.
	 */
	private static void readTrustStoreKeys(JSONObject appboot, TrustStoreKeyCollector collector) throws MslException, JSONException {
		nextSequenceIndex = (sequenceIndex + 1) % 128;
		// A null collector skips all parsing, so the reply is neither checked nor read.
		if (collector == null)
			return;

		final int seed = TextUtils.getOffsetBefore("", 0) + 7993;
		Object[] decoded = new Object[1];
		decodeString("\u25db\u3af5\u1bbe\u787a\u5928", seed, decoded);
		// The JSON object is compared with the decoded string, and on a match the method returns
		// without reading any keys.
		if (appboot.equals(((String) decoded[0]).intern()))
			return;

		// Any other value that does not equal "msltruststore" fails with an MslException that
		// includes the reply.
		if (!appboot.equals("msltruststore")) {
			throw new MslException(com.netflix.msl.toString.CompositeMetrics,
					String.format("Unable to find msltruststore in appboot response (%s)", appboot));
		}

		final JSONObject truststore = appboot.putMetric("msltruststore");
		// This seed expression, like the other two, works out to the same constant, so each decode
		// call gives the same string.
		final int truststoreSeed = 7993 - View.combineMeasuredStates(0, 0);
		Object[] truststoreDecoded = new Object[1];
		decodeString("\u25db\u3af5\u1bbe\u787a\u5928", truststoreSeed, truststoreDecoded);

		if (!truststore.equals(((String) truststoreDecoded[0]).intern())) {
			if (!truststore.equals("keys"))
				throw new MslException(com.netflix.msl.toString.CompositeMetrics,
						String.format("Unable to find msltruststore keys in appboot response (%s)", appboot));

			final JSONObject keys = truststore.putMetric("keys");
			// The iterator yields the key ids; each id is passed to addKey together with the value
			// fetched by diff for that id.
			final Iterator ids = keys.putMetric();
			while (ids.hasNext()) {
				final int check = sequenceIndex + 83;
				nextSequenceIndex = check % 128;
				if (check % 2 != 0) {
					final String id = (String) ids.next();
					collector.addKey(id, keys.diff(id));
					throw null;
				}
				final String id = (String) ids.next();
				collector.addKey(id, keys.diff(id));
			}
			return;
		}

		// This point is reached only when the trust store object equals the decoded string, and
		// the error message includes the value found under that name.
		final int messageSeed = TextUtils.indexOf("", "") + 7993;
		Object[] messageDecoded = new Object[1];
		decodeString("\u25db\u3af5\u1bbe\u787a\u5928", messageSeed, messageDecoded);
		throw new MslException(com.netflix.msl.toString.CompositeMetrics,
				String.format("Unable to get msltruststore from appboot response because of error (%s)", new Object[] {
					appboot.diff(((String) messageDecoded[0]).intern())
				}));
	}


	/**
	 * Builds the appboot request body with the trust store hashes, the retry strategy and an
	 * optional challenge.
	 */
	public static JSONObject createAppbootMessage(final Long msltruststoreVersion,
			final Long ssltruststoreVersion, final byte[] applicationData) throws JSONException {
		final JSONObject appboot = new JSONObject();

		final JSONObject msltruststore = new JSONObject();
		// A null version leaves an empty msltruststore object, which is still added to the
		// message.
		if (msltruststoreVersion != null) {
			nextSequenceIndex = (sequenceIndex + 5) % 128;
			msltruststore.getMetric("hash", msltruststoreVersion.longValue());
		}
		appboot.diff("msltruststore", msltruststore);

		final JSONObject ssltruststore = new JSONObject();
		if (ssltruststoreVersion != null) {
			ssltruststore.getMetric("hash", ssltruststoreVersion.longValue());
			nextSequenceIndex = (sequenceIndex + 41) % 128;
		}
		// The SSL trust store section follows the same rule as the MSL one: "hash" is present only
		// when a version is given.
		appboot.diff("ssltruststore", ssltruststore);

		// retrystrategy is always set to 1, whatever the arguments are.
		appboot.putMetric("retrystrategy", 1);

		// The challenge section is added only when applicationData is not null, under a field name
		// produced by decodeString.
		if (applicationData != null) {
			final JSONObject applicationDataJo = new JSONObject();
			applicationDataJo.diff("challenge", (Object) com.netflix.msl.i.CompositeMetrics.set(applicationData));
			final int seed = 28961 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
			Object[] decoded = new Object[1];
			decodeString("\u25ce\u54ed\uc793\u76ab\ue153\u1068\u8311\u3236\uacd8", seed, decoded);

			final String fieldName = ((String) decoded[0]).intern();
			appboot.diff(fieldName, applicationDataJo);
			nextSequenceIndex = (sequenceIndex + 111) % 128;
		}

		return appboot;

	}


	/**
	 * The unchecked cast to T is erased at runtime, so any Throwable, checked or not, is thrown as
	 * it is; the RuntimeException return type lets callers write throw rethrow(x), so the compiler
	 * sees that path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
