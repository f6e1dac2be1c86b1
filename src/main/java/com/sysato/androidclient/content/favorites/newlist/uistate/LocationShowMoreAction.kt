/*
 * Action with no payload; as a data object, every use shares one instance.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

data object LocationShowMoreAction : LocationListAction()
