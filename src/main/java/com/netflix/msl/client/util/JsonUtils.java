/*
 * Converts parsed JSON into plain Java collections by recursion: toMap and toList pass each value
 * to unwrap, which turns the JSON null marker into Java null, nested objects into maps and arrays
 * into lists, and leaves other values as they are. requireReady checks that channel info and its
 * URL exist before validating that URL.
 */
package com.netflix.msl.client.util;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.MslTransport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class JsonUtils {
    private static List toList(JSONArray array) throws JSONException {
        List list = new ArrayList();
        int i = 0;
        while (i < array.length()) {
            list.add(unwrap(array.get(i)));
            i++;
        }

        return list;
    }

    private static Object unwrap(Object json) throws JSONException {
        // Checked first, so the null marker becomes a Java null in the map or list.
        if (json == JSONObject.NULL) {
            return null;
        } else if (json instanceof JSONObject) {
            return toMap((JSONObject) json);
        } else {
            return json instanceof JSONArray ? toList((JSONArray) json) : json;
        }
    }

    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        Map map = new HashMap();
        Iterator keysItr = object.keys();

        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            // Unwrapping before the put means nested objects and arrays are fully converted before
            // they are stored.
            map.put(key, unwrap(object.get(key)));
        }

        return map;
    }

    public static void requireReady(MslTransport.ChannelInfo logContext) {
        if (logContext == null)
            throw new IllegalStateException("MSL channel and URL not known! This should NOT happen!");
        if (logContext.url == null)
            throw new IllegalStateException("MSL URL not known! This should NOT happen!");
        // Reached only after both null checks pass, so validate is never called on a missing URL.
        logContext.url.validate();
    }
}
