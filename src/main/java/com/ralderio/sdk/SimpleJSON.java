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

    private SimpleJSON(JSONObject json) {
        this.json = json;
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
