/*
 * Base for CryptoStore implementations built on an EsnProvider. The constructor rejects a null
 * Context or provider with IllegalArgumentException, stores both, and then runs the subclass's
 * setUp.
 */
package com.netflix.mediaclient.crypto;

import android.content.Context;

import com.netflix.mediaclient.service.deviceauth.esn.EsnProvider;

import java.io.IOException;
import java.security.GeneralSecurityException;

import org.json.JSONException;

abstract class BaseEsnCrypto implements CryptoStore {
    protected Context context;
    protected EsnProvider esnProvider;

    BaseEsnCrypto(Context context, EsnProvider esnProvider) throws JSONException {
        if (context == null) {
            throw new IllegalArgumentException("Context is null!");
        }
        if (esnProvider == null) {
            throw new IllegalArgumentException("ESNProvier is null!");
        }
        this.esnProvider = esnProvider;
        this.context = context;
        // setUp runs inside this constructor, before the subclass's own field initializers, so an
        // override must not rely on those fields.
        setUp();
    }

    protected abstract void initialize() throws JSONException, IOException, GeneralSecurityException;

    protected abstract String getEsn(Context context);

    protected abstract void setUp() throws JSONException;
}
