/*
 * Action carrying the LocationDetailType chosen by tab selection, alongside the swipe action.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

import com.sysato.androidclient.content.locationdetail.LocationDetailType

data class OnLocationDetailTabSelected(val locationDetailType: LocationDetailType) : LocationDetailUserAction()
