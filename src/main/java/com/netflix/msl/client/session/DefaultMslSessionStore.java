/*
 * Keeps user id tokens in an in-memory MslStore that is filled once, at construction, from the
 * app's persisted text. commit writes them back as {"userIdTokens": {userId: token}}. load and
 * toEncodedString share that shape, so a change to one must match the other. Only user id tokens
 * survive a save and reload; no master token is written. clearStore and clearUserTokens leave the
 * persisted text as it is until the next commit, while clearCredentials also overwrites it.
 */
package com.netflix.msl.client.session;

import android.content.Context;

import com.netflix.msl.MslException;
import com.netflix.msl.client.MslContextConfig;
import com.netflix.msl.client.provider.ClientCallbacks;
import com.netflix.msl.tokens.MasterToken;
import com.netflix.msl.tokens.UserIdToken;
import com.netflix.msl.util.MslStore;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The client's default session store. The tokens are kept in the MSL store; committing keeps the
 * user id tokens, as JSON text, in the app's MSL store, from which the next run reads them. The plain
 * envelope has no session keys: it issues no master token and its data is not encrypted.
 */
public final class DefaultMslSessionStore implements MslSessionStore {
    private final Context context;
    private final ClientCallbacks callbacks;
    private final com.netflix.msl.io.hashCode encoderFactory;
    private final MslStore store = new MslStore();
    private MslContextConfig config;
    private com.netflix.msl.getMetrics lastResult;

    public DefaultMslSessionStore(Context context, ClientCallbacks callbacks, com.netflix.msl.io.hashCode encoderFactory) {
        this.context = context;
        this.callbacks = callbacks;
        this.encoderFactory = encoderFactory;
        // Loading in the constructor makes saved tokens available before the first message; null,
        // empty or unreadable text leaves the store without them.
        load(callbacks.getDataPersistenceProvider().loadMslStore());
    }

    private void load(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        try {
            final JSONObject tokens = new JSONObject(encoded).optJSONObject("userIdTokens");
            // A text with no userIdTokens object, such as the "{}" that clearCredentials saves,
            // also leaves the store empty.
            if (tokens == null) {
                return;
            }
            for (Iterator<String> ids = tokens.keys(); ids.hasNext(); ) {
                final String userId = ids.next();
                // getString throws if a value is not a string; tokens added earlier in this loop
                // stay in the store.
                store.addUserIdToken(userId, new UserIdToken(tokens.getString(userId)));
            }
        } catch (JSONException e) {
            // Bad text is logged with report set to false, and construction still completes.
            callbacks.logHandledException("MSL store not readable, starting empty", e, null, false);
        }
    }

    /** The configuration of the layer context the store serves. */
    public void setConfig(MslContextConfig config) {
        this.config = config;
    }

    public MslContextConfig getConfig() {
        return config;
    }

    @Override
    public MslStore getStore() {
        return store;
    }

    @Override
    public synchronized com.netflix.msl.getMetrics getLastResult() {
        return lastResult;
    }

    /** Keeps the result of the last message. */
    public synchronized void setLastResult(com.netflix.msl.getMetrics result) {
        lastResult = result;
    }

    @Override
    public synchronized void resetLastResult() {
        lastResult = null;
    }

    @Override
    public void commit() {
        // Overwrites the persisted text with the current user id tokens; changes made since the
        // last commit are lost if this is never called.
        callbacks.getDataPersistenceProvider().saveMslStore(toEncodedString());
    }

    @Override
    public void clearUserTokens() {
        store.clearUserIdTokens();
    }

    @Override
    public void clearStore() {
        store.reset();
    }

    @Override
    public void clearCredentials() {
        store.reset();
        // Unlike clearStore, this also overwrites the persisted copy with "{}", so the next run
        // starts with no tokens.
        callbacks.getDataPersistenceProvider().saveMslStore(new JSONObject().toString());
    }

    @Override
    public com.netflix.msl.f.getMetrics getUserIdToken(String userId) {
        return store.getUserIdToken(userId);
    }

    @Override
    public void addUserIdToken(String userId, com.netflix.msl.f.getMetrics token) throws MslException {
        // Tokens of other implementations are refused because the store holds only UserIdToken
        // values; a null token is refused too.
        if (!(token instanceof UserIdToken)) {
            throw new MslException("Not a user id token of this store: " + token);
        }
        store.addUserIdToken(userId, (UserIdToken) token);
    }

    @Override
    public synchronized void assignUserIdToken(String source, String target) throws MslException {
        final UserIdToken token = store.getUserIdToken(source);
        if (token == null) {
            throw new MslException("No user id token for " + source);
        }
        // The copy is taken before clearUserIdTokens empties the store. For example, {a:t1, b:t2}
        // with source a and target c becomes {b:t2, c:t1}. If source equals target, the same token
        // is put back.
        final Map<String, UserIdToken> others = new HashMap<>(store.getUserIdTokens());
        others.remove(source);
        store.clearUserIdTokens();
        for (Map.Entry<String, UserIdToken> e : others.entrySet()) {
            store.addUserIdToken(e.getKey(), e.getValue());
        }
        store.addUserIdToken(target, token);
    }

    @Override
    public com.netflix.msl.f.getMetric getMasterToken() {
        return store.CompositeMetrics();
    }

    @Override
    public void removeMasterToken(com.netflix.msl.f.getMetric masterToken) {
        // A null or non-MasterToken argument is ignored without an error.
        if (masterToken instanceof MasterToken) {
            store.removeMasterToken((MasterToken) masterToken);
        }
    }

    @Override
    public String toEncodedString() {
        final JSONObject tokens = new JSONObject();
        try {
            for (Map.Entry<String, UserIdToken> e : store.getUserIdTokens().entrySet()) {
                tokens.put(e.getKey(), e.getValue().getToken());
            }
            return new JSONObject().put("userIdTokens", tokens).toString();
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so this method throws none of the
            // declared exceptions.
            throw new IllegalStateException(e);
        }
    }

    /** The plain envelope's data is not encrypted: it comes back as it is (a copy). */
    @Override
    public byte[] processData(byte[] data) {
        // A null data throws NullPointerException.
        return data.clone();
    }

    @Override
    public boolean isRegistered() {
        // Uses the same call as getMasterToken, so registration follows whatever that returns.
        return store.CompositeMetrics() != null;
    }
}
