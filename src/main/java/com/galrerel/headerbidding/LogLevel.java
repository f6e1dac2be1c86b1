package com.galrerel.headerbidding;

/**
 * Groups of log messages that the config can switch on by name, e.g. "debug".
 */
enum LogLevel {
    DEBUG("debug"), DEVELOPER("developer"), DEVELOPER_ERRORS("developerErrors"), REQUEST("request"),
    RESPONSE("response");

    private final String text;

    LogLevel(String text) {
        this.text = text;
    }

    /**
     * Matching ignores case; null or unknown text gives null.
     */
    static LogLevel fromString(String text) {
        for (LogLevel level : values()) {
            if (level.text.equalsIgnoreCase(text) || level.name().equalsIgnoreCase(text)) {
                return level;
            }
        }
        return null;
    }
}
