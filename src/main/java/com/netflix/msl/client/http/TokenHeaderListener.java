/*
 * Forwards device ID and SSO token response headers to a TokenListener. Headers arrive either
 * directly through onHeaders or through onResponse, which looks them up on an MslUrlConnection by
 * the response stream's hash code; any other connection type is ignored. Each header's values are
 * joined with ", " and its key is compared, ignoring case, against the two token header names.
 */
package com.netflix.msl.client.http;

import com.netflix.msl.client.platform.TokenListener;
import com.netflix.msl.io.SystemMetrics;

import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Reads the device ID and SSO token headers from MSL responses and passes them to the token listener.
 */
public final class TokenHeaderListener implements HeaderListener, ResponseListener {
    private final TokenListener tokenListener;

    public TokenHeaderListener(TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    @Override
    public final void onResponse(final SystemMetrics MslUrlConnection, final InputStream stream) {
        if(MslUrlConnection != null && stream != null){

            if(!(MslUrlConnection instanceof MslUrlConnection)){
                return;
            }
            final MslUrlConnection urlConnection = (MslUrlConnection) MslUrlConnection;
            // The stream must be the buffered stream MslUrlConnection handed out, because its hash
            // code is the key headersFor searches; any other stream yields an empty map, which
            // sets no tokens.
            final int streamId = stream.hashCode();
            final Map<String, List<String>> headerFields = urlConnection.headersFor(streamId);
            onHeaders(headerFields);
        }
    }

    @Override
    public final void onHeaders(Map<String, List<String>> headers) {
        if (null == headers) {
            return;
        }

        final int size = headers.size();
        final Iterator<String> headerKeyIterator = headers.keySet().iterator();
        // Iterates by the size read beforehand, so the map must not change during the loop.
        for (int headerIdx = 0; headerIdx < size; ++headerIdx) {
            final String key = headerKeyIterator.next();
            final List<String> headerValues = headers.get(key);
            final String value;
            // A null value list gives a null value, which both token checks reject; an empty list
            // gives "", which is still passed on.
            if (null == headerValues) {
                value = null;
            } else {
                final StringBuilder builder = new StringBuilder();
                final int values = headerValues.size();
                boolean isFirstHeaderValue = true;
                // For example, values ["a", "b"] become "a, b".
                for (int valueIdx = 0; valueIdx < values; ++valueIdx) {
                    if (isFirstHeaderValue) {
                        isFirstHeaderValue = false;
                    } else {
                        builder.append(", "); // add delimiter
                    }
                    builder.append(headerValues.get(valueIdx));
                }
                value = builder.toString();
            }

            // Both names are checked for every key, so two keys that differ only in case are each
            // reported, in the map's iteration order.
            if ("x-netflix-deviceidtoken".equalsIgnoreCase(key) && value != null) {
                tokenListener.setDeviceIdToken(value);
            }
            if ("x-netflix-ssotoken".equalsIgnoreCase(key) && value != null) {
                tokenListener.onSsoTokenReceived(value);
            }
        }
    }
}
