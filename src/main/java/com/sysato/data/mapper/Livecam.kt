/*
 * Converts an API livecam into the UI livecam model, replacing every nullable field with a
 * non-null value. The nested city, location, coordinates and thumbnails are built first and then
 * assembled into the result.
 */
package com.sysato.data.mapper

import com.sysato.data.api.matlocq.model.Livecam
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.LivecamCoordinates
import com.sysato.data.uimodel.LivecamLocation
import com.sysato.data.uimodel.Thumbnails
import com.sysato.data.uimodel.Livecam as LivecamModel

internal fun Livecam.toLivecamModel(): LivecamModel {

    val city = City(
        name = this.location?.city?.name.orEmpty(),
        code = this.location?.city?.code.orEmpty()
    )

    val location = LivecamLocation(
        city = city,
        country = this.location?.country.orEmpty(),
        region = this.location?.region.orEmpty()
    )

    // When the coordinates object or either axis is missing, that value falls back to 0f rather
    // than staying absent.
    val coordinates = LivecamCoordinates(
        latitude = this.coordinates?.latitude ?: 0f,
        longitude = this.coordinates?.longitude ?: 0f
    )

    // Only medium and big come from the API; small and huge are always set to empty strings.
    val thumbnails = Thumbnails(
        small = "",
        medium = this.thumbnails?.medium.orEmpty(),
        big = this.thumbnails?.big.orEmpty(),
        huge = ""
    )

    return LivecamModel(
        id = id.orEmpty(),
        name = name.orEmpty(),
        location = location,
        coordinates = coordinates,
        description = description.orEmpty(),
        streamUrl = streamUrl.orEmpty(),
        owner = owner.orEmpty(),
        upcId = upcId.orEmpty(),
        thumbnails = thumbnails
    )
}
