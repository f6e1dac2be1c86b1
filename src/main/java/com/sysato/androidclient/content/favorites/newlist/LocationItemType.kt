/*
 * Enumerates the three location item kinds.
 */
package com.sysato.androidclient.content.favorites.newlist

enum class LocationItemType {
    AUTO,
    MANUAL,
    TOURIST,
}
