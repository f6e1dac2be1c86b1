/*
 * The six action kinds that a LocationItemAction can carry.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

enum class LocationItemActionType {
    OPEN, PIN, DELETE, ACTIVATE, HIDE, ORDER
}
