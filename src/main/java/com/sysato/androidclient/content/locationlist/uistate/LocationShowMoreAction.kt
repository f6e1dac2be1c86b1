/*
 * Singleton user action with no payload, a LocationListUserAction asking for more.
 */
package com.sysato.androidclient.content.locationlist.uistate

data object LocationShowMoreAction : LocationListUserAction()
