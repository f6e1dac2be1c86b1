/*
 * Payload-free screen action; as a data object it equals only itself.
 */
package com.sysato.androidclient.content.locationlist.uistate

data object LocationsExpandSearch : LocationsScreenAction
