/*
 * User action that carries the two positions involved in moving a list item.
 */
package com.sysato.androidclient.content.locationlist.uistate

data class LocationItemMoveAction(val from: Int, val to: Int) : LocationListUserAction()
