/*
 * Builds the API request body from a single location, wrapping it in a one-element list.
 */
@file:JvmName("CharlieLocationKt")

package com.sysato.data.mapper.charlie

import com.sysato.data.api.matlocq.model.CharlieLocationCollectionRequestBody
import com.sysato.data.uimodel.charlie.CharlieLocation

internal fun CharlieLocation.toCharlieApiModel(): CharlieLocationCollectionRequestBody {
   // lat and lon are narrowed to Float, which keeps about seven significant digits; a null
   // coordinate stays null through the safe call.
   return CharlieLocationCollectionRequestBody(
       listOf(
           com.sysato.data.api.matlocq.model.CharlieLocation(
               name = this.name,
               lat = this.lat?.toFloat(),
               lon = this.lon?.toFloat(),
               id = this.id,
               adId = this.adId,
               consent = this.consent,
               code = this.code
           )
       )
   )
}
