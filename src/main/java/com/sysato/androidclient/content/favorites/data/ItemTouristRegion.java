/*
 * Marker type for tourist-region entries that adds no members to ItemBase.
 */
package com.sysato.androidclient.content.favorites.data;

public interface ItemTouristRegion extends ItemBase {

}
