/*
 * Adapter row that holds one PollenItem. The item type comes from the caller and is not checked
 * against POLLEN_TYPE here.
 */
package com.sysato.androidclient.content.pollen.impl;

@SuppressWarnings("WeakerAccess")
class AdapterItemPollenType extends AdapterItem {

    private final PollenItem pollenItem;

    AdapterItemPollenType(final PollenItem item, final AdapterItemType pollenType) {
        super(pollenType);

        this.pollenItem = item;
    }

    PollenItem getPollenItem() {
        return pollenItem;
    }
}
