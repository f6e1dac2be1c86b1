/*
 * Holds a single compile-time boolean constant, which is set to false.
 */
package com.sysato.androidclient.content.locationoverview;

public class ConstantsOverview {
    public static final boolean POSTFIX_RENDER_TIMESTAMP = false;
}
