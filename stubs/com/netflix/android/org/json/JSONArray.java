package com.netflix.android.org.json;

/**
 * Stand-in for the maker's copy of org.json's JSONArray (the copy is not served by any registry);
 * hands on to {@link org.json.JSONArray}. Nested objects and arrays read from it come back as this
 * copy's types.
 */
public class JSONArray extends org.json.JSONArray {
    public JSONArray() {
        super();
    }

    public JSONArray(String json) throws JSONException {
        super();
        final org.json.JSONArray source;
        try {
            source = new org.json.JSONArray(json);
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage());
        }
        copyFrom(source);
    }

    static JSONArray copyOf(org.json.JSONArray source) {
        final JSONArray copy = new JSONArray();
        copy.copyFrom(source);
        return copy;
    }

    private void copyFrom(org.json.JSONArray source) {
        for (int i = 0; i < source.length(); i++) {
            super.put(JSONObject.toCopyType(source.opt(i)));
        }
    }

    @Override
    public Object get(int index) throws JSONException {
        final Object value = opt(index);
        if (value == null) {
            throw new JSONException("Index " + index + " out of range or null");
        }
        return value;
    }

    @Override
    public JSONObject getJSONObject(int index) throws JSONException {
        final Object value = get(index);
        if (value instanceof JSONObject) {
            return (JSONObject) value;
        }
        throw new JSONException("Value at " + index + " is not a JSONObject");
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

    /** {@link #getJSONObject(int)}. */
    public JSONObject diff(int index) throws JSONException {
        return getJSONObject(index);
    }

    /** {@link #put(Object)}. */
    public JSONArray putMetric(Object value) {
        put(value);
        return this;
    }

    /** {@link #toString(int)}. */
    public String CompositeMetrics(int indentSpaces) throws JSONException {
        return toString(indentSpaces);
    }
}
