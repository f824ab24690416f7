package com.netflix.android.org.json;

/**
 * Stand-in for the maker's copy of org.json's JSONObject (the copy is not served by any
 * registry); hands on to {@link org.json.JSONObject}. Nested objects and arrays read from it come
 * back as this copy's types.
 */
public class JSONObject extends org.json.JSONObject {
    public JSONObject() {
        super();
    }

    public JSONObject(String json) throws JSONException {
        this(parse(json));
    }

    private JSONObject(org.json.JSONObject source) {
        super();
        if (source == null) {
            return;
        }
        final java.util.Iterator<String> keys = source.keys();
        while (keys.hasNext()) {
            final String key = keys.next();
            try {
                super.put(key, toCopyType(source.opt(key)));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static org.json.JSONObject parse(String json) throws JSONException {
        try {
            return new org.json.JSONObject(json);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    /** Gives this copy's type for a nested org.json object or array; other values stay as they are. */
    static Object toCopyType(Object value) {
        if (value instanceof org.json.JSONObject && !(value instanceof JSONObject)) {
            return new JSONObject((org.json.JSONObject) value);
        }
        if (value instanceof org.json.JSONArray && !(value instanceof JSONArray)) {
            return JSONArray.copyOf((org.json.JSONArray) value);
        }
        return value;
    }

    public static String quote(String string) {
        return org.json.JSONObject.quote(string);
    }

    @Override
    public Object opt(String name) {
        final Object value = super.opt(name);
        final Object wrapped = toCopyType(value);
        if (wrapped != value) {
            try {
                super.put(name, wrapped);
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return wrapped;
    }

    @Override
    public Object get(String name) throws JSONException {
        final Object value = opt(name);
        if (value == null) {
            throw new JSONException("No value for " + name);
        }
        return value;
    }

    /**
     * Puts a value; a name or value org.json refuses (null name, non-finite number) fails with
     * IllegalArgumentException, since the copy's callers write only values they built.
     */
    @Override
    public JSONObject put(String name, Object value) {
        try {
            super.put(name, value);
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
        return this;
    }

    @Override
    public String getString(String name) throws JSONException {
        final Object value = get(name);
        if (value instanceof String) {
            return (String) value;
        }
        return String.valueOf(value);
    }

    @Override
    public JSONObject optJSONObject(String name) {
        final Object value = opt(name);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    @Override
    public JSONObject getJSONObject(String name) throws JSONException {
        final Object value = get(name);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        throw new JSONException("Value at " + name + " is not a JSONObject");
    }

    @Override
    public String toString(int indentSpaces) throws JSONException {
        try {
            return super.toString(indentSpaces);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
    }

    // The members below are the names the SDK's MSL requests call; each hands on to the member named.

    /** {@link #optString(String, String)} with a null fallback. */
    public String isValid(String name) {
        return optString(name, null);
    }

    /** {@link #getString(String)}. */
    public String diff(String name) throws JSONException {
        return getString(name);
    }

    /** {@link #put(String, Object)}. */
    public JSONObject diff(String name, Object value) {
        return put(name, value);
    }

    /** {@link #getJSONObject(String)}. */
    public JSONObject putMetric(String name) throws JSONException {
        return getJSONObject(name);
    }

    /** {@link #get(String)}. */
    public Object CompositeMetrics(String name) throws JSONException {
        return get(name);
    }

    /** {@link #toString(int)}. */
    public String CompositeMetrics(int indentSpaces) throws JSONException {
        return toString(indentSpaces);
    }

    /** {@link #keys()}. */
    public java.util.Iterator<String> putMetric() {
        return keys();
    }

    /** {@link #put(String, Object)} of a long. */
    public JSONObject getMetric(String name, long value) {
        return put(name, (Object) Long.valueOf(value));
    }

    /** {@link #put(String, Object)} of an int. */
    public JSONObject putMetric(String name, int value) {
        return put(name, (Object) Integer.valueOf(value));
    }
}
