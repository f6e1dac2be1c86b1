/*
 * Kinds of rows in the pollen adapter, each with a fixed integer id from 0 to 5.
 */
package com.sysato.androidclient.content.pollen.impl;

enum AdapterItemType {
    HEADER(0),
    POLLEN_TYPE(1),
    LEGEND(2),
    PUSH_SETTINGS(3),
    VIDEOS(4),
    TEASER(5);

    private final int id;

    AdapterItemType(final int id) {
        this.id = id;
    }

    /**
     * Finds the kind by scanning all values for a matching id. An id with no match, for example
     * fromInt(6), throws a RuntimeException instead of returning null.
     */
    public static AdapterItemType fromInt(final int viewTypeId) {
        for (final AdapterItemType viewType : values()) {
            if (viewType.getId() == viewTypeId) {
                return viewType;
            }
        }

        throw new RuntimeException("viewTypeID not found: " + viewTypeId);
    }

    public int getId() {
        return id;
    }
}
