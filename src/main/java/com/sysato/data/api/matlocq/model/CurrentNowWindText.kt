/*
 * Moshi-mapped holder for wind text in optional short and long forms.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class CurrentNowWindText(
        @Json(name = "short") val short: String? = null,
        @Json(name = "long") val long: String? = null
)
