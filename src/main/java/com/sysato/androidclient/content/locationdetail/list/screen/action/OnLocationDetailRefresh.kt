/*
 * Refresh action with no data; as a data object it has one instance and a readable toString.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

data object OnLocationDetailRefresh : LocationDetailUserAction()
