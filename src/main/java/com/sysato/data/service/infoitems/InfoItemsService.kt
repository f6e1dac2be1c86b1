package com.sysato.data.service.infoitems

import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection

/**
 * Info items for the livecam screen, a location and the warnings of a location.
 */
interface InfoItemsService {
    suspend fun getInfoItemsLivecams(): Result<List<NcastInfoItemsCollection>>

    suspend fun getLocationInfoItems(locationCode: String): Result<List<NcastInfoItemsCollection>>

    suspend fun getWarningInfoItems(latitude: Double, longitude: Double): Result<List<NcastInfoItemsCollection>>
}
