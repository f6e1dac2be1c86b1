/*
 * Direction of a pollen count change, or NOT_PRESENT when a type has no entry.
 */
package com.sysato.androidclient.content.pollen.impl;

public enum PollenChange {
    INCREASED,
    NO_CHANGE,
    DECREASED,
    NOT_PRESENT
}
