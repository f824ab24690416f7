package com.netflix.msl.keyx;

public final class KeyExchangeSchemes extends KeyExchangeScheme {
    public static final KeyExchangeScheme WIDEVINE;

    // Only WIDEVINE is kept in a field; the other schemes are just constructed.
    static {
        // All four run once, in this order, when the class is first initialized.
        new KeyExchangeSchemes("AUTHENTICATED_DH");
        WIDEVINE = new KeyExchangeSchemes("WIDEVINE");
        new KeyExchangeSchemes("ANYCAST");
        new KeyExchangeSchemes("CDM");
    }

    private KeyExchangeSchemes(String id) {
        super(id);
    }
}
