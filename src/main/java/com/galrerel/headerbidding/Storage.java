package com.galrerel.headerbidding;

/**
 * Key-value storage of the consent settings.
 */
interface Storage {
    void setString(String key, String value);

    String getString(String key, String defaultValue);

    void setBoolean(String key, boolean value);
}
