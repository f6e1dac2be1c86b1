package com.sysato.androidclient.user;

/**
 * A non-null separator marks a header row, and its name becomes part of the unique label.
 */
public enum PropertySeparator {
    H1,     // The main section in user properties
    H2,     // A second section level
    H3      // A third section level, meaning it belongs to the H2 section
}
