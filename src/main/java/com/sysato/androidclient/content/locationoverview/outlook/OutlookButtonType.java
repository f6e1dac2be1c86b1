/*
 * Four outlook button kinds whose string form is the lowercase constant name, e.g. news.
 */
package com.sysato.androidclient.content.locationoverview.outlook;

import java.util.Locale;

public enum OutlookButtonType {
    OUTLOOK, WARNINGS, MAPS, NEWS;

    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
