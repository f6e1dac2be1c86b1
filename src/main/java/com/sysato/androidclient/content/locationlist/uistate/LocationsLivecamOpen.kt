/*
 * Screen action that carries the Livecam the user chose to open.
 */
package com.sysato.androidclient.content.locationlist.uistate

import com.sysato.data.uimodel.Livecam

data class LocationsLivecamOpen(
    val livecam: Livecam,
) : LocationsScreenAction
