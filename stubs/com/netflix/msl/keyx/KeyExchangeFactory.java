package com.netflix.msl.keyx;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.context.MslContext;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.EncodedObject;
import com.netflix.msl.tokens.MasterToken;

/**
 * Stand-in for the secure message layer's key exchange factory (the layer's core is the maker's and
 * is not served by any registry): one key exchange scheme, which reads key request and response
 * data and builds the crypto context they agree on. The SDK's key exchange handlers extend it.
 */
public abstract class KeyExchangeFactory {
    private final KeyExchangeScheme scheme;

    protected KeyExchangeFactory(KeyExchangeScheme scheme) {
        this.scheme = scheme;
    }

    /** The scheme this factory handles. */
    public final KeyExchangeScheme getScheme() {
        return scheme;
    }

    /** Builds the server's key response (servers only). */
    public abstract KeyExchangeData generateResponse();

    /** Builds the server's key response for a renewal (servers only). */
    public abstract KeyExchangeData generateRenewalResponse();

    /** Reads key request data. */
    public abstract KeyRequestData createRequestData(EncodedObject requestData)
            throws MslEncodingException, MslKeyExchangeException, MslCryptoException;

    /** Reads key response data. */
    public abstract KeyResponseData createResponseData(MslContext ctx, MasterToken masterToken, EncodedObject responseData)
            throws MslEncodingException, MslKeyExchangeException;

    /** Builds the crypto context that a key request and its response agree on. */
    public abstract CryptoContext getCryptoContext(MslContext ctx, KeyRequestData requestData, KeyResponseData responseData)
            throws MslKeyExchangeException, MslCryptoException;

    /** A key response with the crypto context it brings. */
    public static class KeyExchangeData {
        public final KeyResponseData keyResponseData;
        public final CryptoContext cryptoContext;

        public KeyExchangeData(KeyResponseData keyResponseData, CryptoContext cryptoContext) {
            this.keyResponseData = keyResponseData;
            this.cryptoContext = cryptoContext;
        }
    }
}
