/*
 * Parcelable precipitation details; risk defaults to false but may still be set to null.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoitemExtraPrecipitation(
  val risk: Boolean? = false,
  val type: String? = null
) : Parcelable
