package com.netflix.mediaclient.service.deviceauth.esn;

import com.netflix.mediaclient.crypto.EsnConstants;
import com.netflix.mediaclient.service.deviceauth.drm.EsnResetListener;
import com.netflix.mediaclient.util.MetricsCollectorBuilder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Builds the device's ESN from its device key and properties: the ESN prefix, then the
 * manufacturer and model (characters other than letters and digits become underscores), a dash and
 * the device's unique id, the upper-case hex SHA-256 digest of the device key.
 */
final class EsnGenerator extends BaseEsnGenerator {
    private final byte[] deviceKey;
    private final MetricsCollectorBuilder deviceProperties;

    /**
     * An empty device key can't give an ESN: the listener is told, so the device ids are loaded
     * again, and IllegalStateException is thrown.
     */
    EsnGenerator(byte[] deviceKey, MetricsCollectorBuilder deviceProperties, EsnResetListener resetListener) {
        if (deviceKey == null || deviceKey.length == 0) {
            resetListener.onEsnReset();
            throw new IllegalStateException("No device key to build the ESN from");
        }
        this.deviceKey = deviceKey.clone();
        this.deviceProperties = deviceProperties;
    }

    @Override
    public byte[] getBytes() {
        return Arrays.copyOf(deviceKey, deviceKey.length);
    }

    @Override
    public String createEsn() {
        return getSerial() + EsnConstants.getDash() + getEsnSuffix();
    }

    @Override
    public String getUniqueId() {
        try {
            final byte[] digest = MessageDigest.getInstance("SHA-256").digest(deviceKey);
            final StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getSerial() {
        return sanitize(deviceProperties.getManufacturer()) + EsnConstants.getUnderscore()
                + sanitize(deviceProperties.getModel());
    }

    @Override
    public String getEsnSuffix() {
        return getUniqueId();
    }

    @Override
    public String getPrefixedEsn() {
        return EsnConstants.getEsnPrefix() + createEsn();
    }

    private static String sanitize(String value) {
        return value == null ? "" : value.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", EsnConstants.getUnderscore());
    }
}
