package com.netflix.msl.client.provider;

public final class KeyHolder {
    private final CryptoContext primary;
    /**
     * Always null: nothing here assigns it, so getSecondary never returns a context.
     */
    private final CryptoContext secondary = null;

    public KeyHolder(CryptoContext cryptoContext) {
        this.primary = cryptoContext;
    }

    // Returns the primary context only if its scheme matches; otherwise null.
    public final CryptoContext getContext(CryptoContext.Scheme signaturescheme) {
        // A holder built with a null primary throws NullPointerException here.
        if (this.primary.getScheme() == signaturescheme) {
            return this.primary;
        }
        return null;
    }

    public final CryptoContext getPrimary() {
        return this.primary;
    }

    public final CryptoContext getSecondary() {
        return this.secondary;
    }

    /** The fallback boot key, as the appboot client names it: the secondary one. */
    public final CryptoContext getFallback() {
        return getSecondary();
    }
}
