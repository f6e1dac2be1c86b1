package com.sysato.androidclient.hockey;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named warning, reported like the exceptions beside it (written from its subclass
 * JsonConversionWarning): the name is the message, and the parameters added with putParameter
 * follow it in getMessage(), in the order they were added.
 */
public class BaseWarning extends Exception {

    private final Map<String, String> parameters = new LinkedHashMap<>();

    public BaseWarning(final String name) {
        super(name);
    }

    protected void putParameter(final String key, final String value) {
        parameters.put(key, value);
    }

    @Override
    public String getMessage() {
        return parameters.isEmpty() ? super.getMessage() : super.getMessage() + " " + parameters;
    }
}
