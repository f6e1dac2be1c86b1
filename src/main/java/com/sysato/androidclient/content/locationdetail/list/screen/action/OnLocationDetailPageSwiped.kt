/*
 * Action carrying the LocationDetailType that a page swipe on the location detail screen moved to.
 */
package com.sysato.androidclient.content.locationdetail.list.screen.action

import com.sysato.androidclient.content.locationdetail.LocationDetailType

data class OnLocationDetailPageSwiped(val locationDetailType: LocationDetailType) : LocationDetailUserAction()
