/*
 * Base for key exchange implementations, each bound to the scheme given at construction and
 * returned by getScheme. Subclasses begin an exchange with start or continue one with resume, and
 * each returns a message header together with its key request data. Reply data passes through
 * buildResponse into the subclass's parseResponse. handleMessage then takes the master token, the
 * parsed response and the matching request data and produces a message header.
 */
package com.netflix.msl.keyx;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.MslMasterTokenException;
import com.netflix.msl.encoder.EncoderFormat;
import com.netflix.msl.io.MslObject;
import com.netflix.msl.msg.MessageHeader;
import com.netflix.msl.util.MasterToken;

public abstract class KeyExchange {

    /**
     * Holds the header and request data that start and resume return together; both fields are
     * public and stay null until they are assigned.
     */
    public static class KeyExchangeResult {
        public MessageHeader header;
        public KeyRequestData requestData;
    }
    private final KeyExchangeScheme scheme;

    public KeyExchange(KeyExchangeScheme scheme) {
        this.scheme = scheme;
    }

    public abstract KeyExchangeResult start() throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslEntityAuthException, MslException;
    protected abstract KeyResponseData parseResponse(MslObject responseData) throws MslEncodingException, MslKeyExchangeException, MslCryptoException;

    // The master token and key request data are not used here.
    protected final KeyResponseData buildResponse(MasterToken masterToken, MslObject responseData, String keyRequestData) throws MslEncodingException, MslKeyExchangeException, MslCryptoException {
        // Delegates to the subclass parser, so the result depends only on responseData.
        return parseResponse(responseData);
    }

    protected abstract KeyRequestData process(MasterToken masterToken, EncoderFormat encoderFormat, MslObject request) throws MslEncodingException, MslKeyExchangeException;

    public abstract MessageHeader handleMessage(MasterToken masterToken, KeyResponseData responseData, KeyRequestData keyRequestData) throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslMasterTokenException, MslEntityAuthException;

    public abstract KeyExchangeResult resume() throws MslKeyExchangeException, MslCryptoException, MslEncodingException, MslMasterTokenException, MslEntityAuthException, MslException;

    public final KeyExchangeScheme getScheme() {
        return this.scheme;
    }
}
