/*
 * Pairs a nullable string key with a nullable threetenbp OffsetDateTime, both Parcelable and
 * Serializable.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class InfoitemTimesInner(
  val key: String? = null,
  val value: OffsetDateTime? = null
) : Parcelable, Serializable
