package com.netflix.msl.client.auth;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.client.provider.ClientConfig;
import com.netflix.msl.client.error.KeyRequestFailedException;
import com.netflix.msl.e.CompositeMetrics;
import com.netflix.msl.e.CompositeMetricsCollectorBuilder;
import com.netflix.msl.e.equals;
import com.netflix.msl.keyx.KeyRequestData;

/** Builds the data the device authenticates with, by the scheme the device uses. */
public final class EntityAuthDataFactory {
    private EntityAuthDataFactory() {
    }

    /** By app id when the device uses it, else by ESN. */
    public static CompositeMetrics create(ClientConfig device)
            throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        return device.useAppId() ? createAppIdAuthData(device) : new CompositeMetricsCollectorBuilder(device.getEsn());
    }

    /** A stateful client: the Widevine device with its ADF data. */
    public static CompositeMetrics createStateful(ClientConfig device, byte[] adfData)
            throws MslEntityAuthException, MslCryptoException, KeyRequestFailedException {
        return new CompositeMetrics(equals.toString, device.getEsn(), adfData);
    }

    public static CompositeMetrics createAppIdAuthData(ClientConfig device) throws MslEntityAuthException, MslCryptoException {
        return new CompositeMetrics(equals.isValid, device.getEsn());
    }

    public static CompositeMetrics createWidevineAuthData(ClientConfig device, KeyRequestData keyRequest)
            throws MslEntityAuthException, MslCryptoException {
        return new CompositeMetrics(equals.toString, device.getEsn(), keyRequest);
    }
}
