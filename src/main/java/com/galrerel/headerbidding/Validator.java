package com.galrerel.headerbidding;

import org.json.JSONObject;

/**
 * Null and presence checks used by the parsers and slots.
 */
final class Validator {

    private Validator() {
    }

    static boolean notNull(Object object) {
        return object != null;
    }

    static boolean notEmpty(String text) {
        return text != null && !text.isEmpty();
    }

    static boolean configAndKeyPresent(JSONObject config, String key) {
        return config != null && key != null && config.has(key);
    }
}
