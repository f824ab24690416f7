package com.netflix.msl;

import com.netflix.msl.client.renewal.RenewalData;
import com.netflix.msl.context.MslContext;
import com.netflix.msl.crypto.CryptoContext;
import com.netflix.msl.keyx.RenewalRequestData;
import com.netflix.msl.keyx.RenewalResponseData;

/**
 * Stand-in for the secure message layer's crypto context of a renewed session (the layer's core is
 * the maker's and is not served by any registry): what a renewal key exchange agreed, kept with the
 * renewal data, the context and the key request and response. The plain envelope neither encrypts
 * nor signs.
 */
public final class RenewalCryptoContext implements CryptoContext {
    private final RenewalData renewalData;
    private final MslContext context;
    private final RenewalRequestData requestData;
    private final RenewalResponseData responseData;

    public RenewalCryptoContext(RenewalData renewalData, MslContext context,
                                RenewalRequestData requestData, RenewalResponseData responseData) {
        this.renewalData = renewalData;
        this.context = context;
        this.requestData = requestData;
        this.responseData = responseData;
    }

    public RenewalData getRenewalData() {
        return renewalData;
    }

    public RenewalRequestData getRequestData() {
        return requestData;
    }

    public RenewalResponseData getResponseData() {
        return responseData;
    }
}
