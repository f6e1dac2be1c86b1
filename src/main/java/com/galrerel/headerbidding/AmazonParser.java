package com.galrerel.headerbidding;

import org.json.JSONObject;

abstract class AmazonParser extends Parser {

    /**
     * The root key of the Amazon ad config.
     */
    static final String KEY_CONFIG = "amazon";
    static final String KEY_WIDTH = "width";
    static final String KEY_HEIGHT = "height";

    static JSONObject parseConfig(JSONObject json) {
        return parseObject(json, KEY_CONFIG);
    }

    /**
     * A missing or non-numeric size gives 0.
     */
    static int parseWidth(JSONObject config) {
        return config.optInt(KEY_WIDTH);
    }

    static int parseHeight(JSONObject config) {
        return config.optInt(KEY_HEIGHT);
    }
}
