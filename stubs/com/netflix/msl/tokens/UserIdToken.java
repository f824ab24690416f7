package com.netflix.msl.tokens;

/**
 * Stand-in for the secure message layer's user id token (the layer's core is the maker's and is
 * not served by any registry): the token the server issued for a user on this device, carried as
 * the plain envelope's {@code userIdToken} header field.
 */
public final class UserIdToken implements com.netflix.msl.f.getMetrics {
    private final String token;

    public UserIdToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "UserIdToken{" + (token == null ? "none" : token.length() + " chars") + "}";
    }

    /** The token as the server issued it. */
    public String getToken() {
        return token;
    }
}
