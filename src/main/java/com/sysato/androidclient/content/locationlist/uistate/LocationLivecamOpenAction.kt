/*
 * User action that asks for the given livecam to be opened.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Livecam

data class LocationLivecamOpenAction(val livecam: Livecam) : LocationListUserAction()
