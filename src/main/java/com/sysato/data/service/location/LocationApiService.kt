package com.sysato.data.service.location

import com.sysato.data.uimodel.Location
import com.sysato.data.uimodel.LocationCollection
import com.sysato.data.util.NetworkRequestSource

/**
 * Locations by city code, by search text and near a geolocation.
 */
interface LocationApiService {
    suspend fun getLocationByCityCode(cityCode: String): Result<Location>

    suspend fun getLocationsByQueryString(queryString: String): Result<LocationCollection>

    suspend fun getLocationsByLatitudeLongitude(
        latitude: Double,
        longitude: Double,
        networkRequestSource: NetworkRequestSource = NetworkRequestSource.MAIN,
    ): Result<LocationCollection>
}
