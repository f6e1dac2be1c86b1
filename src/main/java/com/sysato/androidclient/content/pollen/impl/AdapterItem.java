/*
 * Base row model for the pollen adapter. It holds only the row's AdapterItemType; subclasses add
 * the data that their row needs.
 */
package com.sysato.androidclient.content.pollen.impl;

@SuppressWarnings("WeakerAccess")
class AdapterItem {

    private final AdapterItemType itemType;

    AdapterItem(final AdapterItemType itemType) {
        this.itemType = itemType;
    }

    AdapterItemType getItemType() {
        return itemType;
    }
}
