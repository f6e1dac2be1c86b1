/*
 * Names four kinds of change for a pollen level, including NOT_PRESENT.
 */
package com.sysato.androidclient.content.pollen;

public enum PollenChange {
    INCREASED,
    NO_CHANGE,
    DECREASED,
    NOT_PRESENT
}
