/*
 * List action that carries the from and to positions as plain Ints.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data class LocationItemMoveAction(val from: Int, val to: Int) : LocationListAction()
