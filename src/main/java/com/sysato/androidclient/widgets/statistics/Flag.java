/*
 * Enum of boolean flags whose preference key is the constant name followed by "_Flag".
 */
package com.sysato.androidclient.widgets.statistics;

public enum Flag {
    /** Reserved/unused */
    Unused;

    public String getKey() {
        return name() + "_Flag";
    }
}
