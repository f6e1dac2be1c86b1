/*
 * Fingerprint and source strings read by Moshi; each is null when its key is missing.
 */
package com.sysato.data.api.matlocq.model

import com.squareup.moshi.Json

data class Debug(
  @Json(name = "fingerprint")
  val fingerprint: String? = null,

  @Json(name = "source")
  val source: String?  = null,
)
