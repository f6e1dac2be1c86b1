/*
 * List action that carries no data; all its references are equal.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data object LocationAddAction : LocationListAction()
