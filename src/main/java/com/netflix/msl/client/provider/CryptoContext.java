package com.netflix.msl.client.provider;

/**
 * A public key shipped with the client that it trusts at appboot: its key scheme, the key itself
 * (base64 of the X.509 encoding) and which of the shipped keys it is.
 */
public final class CryptoContext {
    /** Key scheme of a shipped key. */
    public enum Scheme {
        ECC
        // Boot keys of the RSA scheme (the MSL client base asks for them by this scheme).
        , RSA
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

    /** The key's type, as the appboot client names it: its scheme. */
    public Scheme getType() {
        return scheme;
    }

    /** The key's version for the appboot URL; these keys carry none, which is 0 (no version sent). */
    public int getVersion() {
        return 0;
    }

    /** The key's type, as the MSL client base names it: its scheme. */
    public Scheme getKeyType() {
        return scheme;
    }

    /** The key data, as the MSL client base names it: the key. */
    public String getKeyData() {
        return key;
    }
}
