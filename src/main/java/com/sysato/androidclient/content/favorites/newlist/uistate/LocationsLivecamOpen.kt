/*
 * Screen action carrying one Livecam; equality delegates to that Livecam's equals.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Livecam

public data class LocationsLivecamOpen(val livecam: Livecam) : LocationsScreenAction
