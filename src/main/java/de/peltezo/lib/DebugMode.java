package de.peltezo.lib;

/**
 * Whether IRLogger writes debug and info messages.
 */
public enum DebugMode {
    ON,
    OFF
}
