/*
 * Singleton user action of the location list that carries no data.
 */
package com.sysato.androidclient.content.locationlist.uistate

data object LocationAddAction : LocationListUserAction()
