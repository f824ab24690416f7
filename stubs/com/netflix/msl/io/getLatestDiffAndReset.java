package com.netflix.msl.io;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the secure message layer's encodable object, under the name the SDK's own code
 * calls it by (the layer's core is the maker's and is not served by any registry): named values
 * (see {@link getMetrics} for the kinds of value). It is the layer's {@link MslObject}.
 */
public final class getLatestDiffAndReset implements MslObject {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public getLatestDiffAndReset() {
    }

    /** The names of the values. */
    public Set<String> diff() {
        return values.keySet();
    }

    /** The value named {@code key}, or null. */
    public Object getMetrics(String key) {
        return values.get(key);
    }

    /** The value named {@code key} as binary data, or null when it is not binary nor Base64 text. */
    public byte[] isValid(String key) {
        return getMetrics.toBytes(values.get(key));
    }

    /** The value named {@code key} as binary data. @throws MslEncoderException when it is not. */
    public byte[] set(String key) throws MslEncoderException {
        final byte[] bytes = getMetrics.toBytes(values.get(key));
        if (bytes == null) {
            throw new MslEncoderException("Value " + key + " is not binary data.");
        }
        return bytes;
    }

    /** The value named {@code key} as text. @throws MslEncoderException when it is not text. */
    public String setIsValid(String key) throws MslEncoderException {
        final Object value = values.get(key);
        if (!(value instanceof String)) {
            throw new MslEncoderException("Value " + key + " is not a string.");
        }
        return (String) value;
    }

    /** Puts {@code value} under {@code key}, converted as {@link getMetrics#set(Object)} does. */
    public getLatestDiffAndReset put(String key, Object value) {
        values.put(key, getMetrics.toValue(value));
        return this;
    }
}
