/*
 * Adapts the key exchange factory to the renewal scheme on the client side, carrying one
 * RenewalData into every crypto context it builds. Encoded request and response data are parsed
 * into renewal-specific types. getCryptoContext casts them back, resets a store on the context,
 * then wraps them in a RenewalCryptoContext. Both response-generation methods throw, so this
 * handler only consumes responses and never produces them.
 */
package com.netflix.msl;

import com.netflix.msl.client.renewal.RenewalData;
import com.netflix.msl.context.MslContext;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.io.EncodedObject;
import com.netflix.msl.keyx.KeyExchangeFactory;
import com.netflix.msl.keyx.KeyExchangeScheme;
import com.netflix.msl.keyx.KeyRequestData;
import com.netflix.msl.keyx.KeyResponseData;
import com.netflix.msl.keyx.RenewalRequestData;
import com.netflix.msl.keyx.RenewalResponseData;
import com.netflix.msl.tokens.MasterToken;

/**
 * Internal implementation for Key Exchange Handling
 */
public final class KeyExchangeHandler extends KeyExchangeFactory {
    /**
     * Registers under the RENEWAL scheme; newData is kept as given, with no null check, and handed
     * to each crypto context.
     */
    public KeyExchangeHandler(RenewalData newData) {
        super(KeyExchangeScheme.RENEWAL);
        renewData = newData;
    }

    /**
     * The client never generates a key exchange response.
     */
    @Override
    public final KeyExchangeFactory.KeyExchangeData generateResponse() {
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    @Override
    public final KeyRequestData createRequestData(EncodedObject responseData) throws MslEncodingException, MslKeyExchangeException, MslCryptoException {
        return new RenewalRequestData(responseData);
    }

    @Override
    public final CryptoContext getCryptoContext(MslContext ctx, KeyRequestData data, KeyResponseData responseData)
            throws MslKeyExchangeException, MslCryptoException {
        // Both casts assume the data came from this handler's create methods; data from another
        // scheme throws ClassCastException.
        final RenewalRequestData requestData = (RenewalRequestData)data;
        final RenewalResponseData response = (RenewalResponseData)responseData;

        // On each call the store is reset before the new crypto context is built.
        ctx.getStore((MslContext.StoreType)null).reset();
        return new RenewalCryptoContext(renewData, ctx, requestData, response);
    }

    @Override
    public final KeyExchangeData generateRenewalResponse() {
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    @Override
    public final KeyResponseData createResponseData(MslContext ctx, MasterToken masterToken, EncodedObject pos) throws MslEncodingException, MslKeyExchangeException {
        return new RenewalResponseData(masterToken, pos);
    }

    /**
     * Set only by the constructor and shared by every crypto context this handler creates.
     */
    private RenewalData renewData;
}
