/*
 * Action that asks for the given livecam to be opened; the livecam is its only payload.
 */
package com.sysato.androidclient.content.favorites.newlist.uistate

import com.sysato.data.uimodel.Livecam

data class LocationLivecamOpenAction(
    val livecam: Livecam,
) : LocationListAction()
