package com.netflix.msl.client.provider;

/**
 * A public key shipped with the client that it trusts at appboot: its key scheme, the key itself
 * (base64 of the X.509 encoding) and which of the shipped keys it is.
 */
public final class CryptoContext {
    /** Key scheme of a shipped key. */
    public enum Scheme {
        ECC
    }

    /** Which shipped key: the production or the test perimeter key. */
    public enum KeyName {
        SHARKBOOT,
        SHARKBOOT_TEST
    }

    private final Scheme scheme;
    private final String key;
    private final KeyName name;

    public CryptoContext(Scheme scheme, String key, KeyName name) {
        this.scheme = scheme;
        this.key = key;
        this.name = name;
    }

    public Scheme getScheme() {
        return scheme;
    }

    public String getKey() {
        return key;
    }

    public KeyName getName() {
        return name;
    }
}
