package com.ralderio.sdk;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * A JSON object of the mediation configuration.
 */
public class SimpleJSON {
    private final JSONObject json;

    public SimpleJSON() {
        this(new JSONObject());
    }

    SimpleJSON(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    public boolean has(String key) {
        return json.has(key);
    }

    public Iterator<String> keys() {
        return json.keys();
    }

    /**
     * The value under key as a string, or null if there is none.
     */
    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String fallback) {
        return json.has(key) && !json.isNull(key) ? json.optString(key, fallback) : fallback;
    }

    public int getInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    public boolean getBoolean(String key, boolean fallback) {
        return json.optBoolean(key, fallback);
    }

    /**
     * The object under key; an empty one if there is none.
     */
    public SimpleJSON getObject(String key) {
        return new SimpleJSON(json.optJSONObject(key));
    }

    @Override
    public String toString() {
        return json.toString();
    }

    /**
     * A new object with this object's entries, those of other replacing entries of the same name.
     */
    public SimpleJSON merge(SimpleJSON other) {
        JSONObject result = new JSONObject();
        try {
            copy(json, result);
            if (other != null) {
                copy(other.json, result);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return new SimpleJSON(result);
    }

    private static void copy(JSONObject from, JSONObject to) throws JSONException {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            to.put(key, from.get(key));
        }
    }
}
