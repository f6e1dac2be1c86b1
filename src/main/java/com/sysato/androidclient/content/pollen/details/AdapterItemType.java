/*
 * Gives each kind of list item a fixed integer id and can look a kind up again from that id.
 */
package com.sysato.androidclient.content.pollen.details;

/* package */ enum AdapterItemType {

    HEADER(0),
    POLLEN_TYPE(1),
    LEGEND(2),
    PUSH_SETTINGS(3),
    VIDEOS(4),
    TEASER(5);

    private final int id;

    AdapterItemType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Scans all constants in declaration order. An id with no match, such as 6, throws a
     * RuntimeException instead of returning null.
     */
    public static AdapterItemType fromId(int id) {
        for (AdapterItemType viewType : AdapterItemType.values()) {
            if (viewType.getId() == id) {
                return viewType;
            }
        }
        throw new RuntimeException("viewTypeID not found: " + id);
    }

}
