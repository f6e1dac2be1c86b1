/*
 * Stateless singleton action with no data, so every use shares one instance.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

object LocationScreenActionCheckLocationPermission : LocationScreenAction
