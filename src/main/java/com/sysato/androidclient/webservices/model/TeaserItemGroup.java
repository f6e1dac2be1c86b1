/*
 * A VideoGroup of TeaserItem entries whose type is always POLLEN_TEASER.
 */
package com.sysato.androidclient.webservices.model;

public class TeaserItemGroup extends VideoGroup<TeaserItem> {

    @Override
    public Type getType() {
        return Type.POLLEN_TEASER;
    }
}
