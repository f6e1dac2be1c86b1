/*
 * Adapter row that holds a region name. The item type comes from the caller, so nothing in this
 * class forces it to be HEADER.
 */
package com.sysato.androidclient.content.pollen.impl;

@SuppressWarnings("WeakerAccess")
class AdapterItemHeader extends AdapterItem {

    private final String regionName;

    AdapterItemHeader(final String regionName, final AdapterItemType regionHeader) {
        super(regionHeader);

        this.regionName = regionName;
    }

    String getRegionName() {
        return regionName;
    }
}
