/*
 * Three detail time spans, each with a fixed string key such as "7_days" that getName() returns in
 * place of the constant's name.
 */
package com.sysato.androidclient.content.locationdetail;

public enum LocationDetailType {

    TYPE_48_HOURS ("48_hours"),
    TYPE_7_DAYS ("7_days"),
    TYPE_16_DAYS ("16_days");

    private final String name;

    LocationDetailType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
