package com.netflix.games.backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Part of the stand-in for the game's server (the stand-in backend that the example host and the
 * tests start): a piece of server-side data that the example or a test seeds, held as a JSON tree
 * in the shape of the GraphQL response (field names as the response writes them), and written out
 * through a selection, so that every selected field is in the reply and a field that was never
 * seeded is {@code null}.
 */
public final class Seed {
    private final JSONObject values = new JSONObject();

    /**
     * Sets the value at a dotted path of response field names, e.g.
     * {@code set("androidSdkConfig.isSsoDisabled", true)}; objects on the way are created. A value
     * may be a String, Number, Boolean, {@link JSONObject}, {@link JSONArray} or null (clears it).
     */
    public synchronized Seed set(String path, Object value) {
        final String[] names = path.split("\\.");
        JSONObject target = values;
        try {
            for (int i = 0; i < names.length - 1; i++) {
                JSONObject next = target.optJSONObject(names[i]);
                if (next == null) {
                    next = new JSONObject();
                    target.put(names[i], next);
                }
                target = next;
            }
            if (value == null) {
                target.remove(names[names.length - 1]);
            } else {
                target.put(names[names.length - 1], value);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("Can't seed " + path + " = " + value, e);
        }
        return this;
    }

    /** True when nothing was seeded. */
    public synchronized boolean isEmpty() {
        return values.length() == 0;
    }

    /** The seeded data written through {@code selection}. */
    synchronized JSONObject select(Selection selection) throws JSONException {
        return selection.apply(values);
    }

    /**
     * A selection set in GraphQL's syntax without arguments, e.g. {@code "a b { c d }"}: the
     * response field names an operation's document selects, as its response adapters read them.
     */
    static final class Selection {
        final String name;
        final List<Selection> fields;

        private Selection(String name, List<Selection> fields) {
            this.name = name;
            this.fields = fields;
        }

        static Selection parse(String text) {
            final String[] tokens = text.replace("{", " { ").replace("}", " } ").trim().split("\\s+");
            final int[] position = {0};
            final Selection root = new Selection(null, parseFields(tokens, position));
            if (position[0] != tokens.length) {
                throw new IllegalArgumentException("Unbalanced selection: " + text);
            }
            return root;
        }

        private static List<Selection> parseFields(String[] tokens, int[] position) {
            final List<Selection> fields = new ArrayList<>();
            while (position[0] < tokens.length && !"}".equals(tokens[position[0]])) {
                final String name = tokens[position[0]++];
                List<Selection> children = Collections.emptyList();
                if (position[0] < tokens.length && "{".equals(tokens[position[0]])) {
                    position[0]++;
                    children = parseFields(tokens, position);
                    if (position[0] >= tokens.length) {
                        throw new IllegalArgumentException("Unclosed selection of " + name);
                    }
                    position[0]++;
                }
                fields.add(new Selection(name, children));
            }
            return fields;
        }

        /** Writes each selected field of {@code source}; a field absent from it is null. */
        JSONObject apply(JSONObject source) throws JSONException {
            final JSONObject out = new JSONObject();
            for (Selection field : fields) {
                out.put(field.name, field.value(source.opt(field.name)));
            }
            return out;
        }

        private Object value(Object seeded) throws JSONException {
            if (seeded == null || seeded == JSONObject.NULL) {
                return JSONObject.NULL;
            }
            if (fields.isEmpty()) {
                return seeded;
            }
            if (seeded instanceof JSONArray) {
                final JSONArray in = (JSONArray) seeded;
                final JSONArray out = new JSONArray();
                for (int i = 0; i < in.length(); i++) {
                    out.put(value(in.opt(i)));
                }
                return out;
            }
            if (seeded instanceof JSONObject) {
                return apply((JSONObject) seeded);
            }
            throw new JSONException("Seeded " + seeded + " where the selection wants an object: " + name);
        }
    }
}
