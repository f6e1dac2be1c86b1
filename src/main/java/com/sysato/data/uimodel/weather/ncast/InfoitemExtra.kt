/*
 * Parcelable holder for optional precipitation details; null when none are given.
 */
package com.sysato.data.uimodel.weather.ncast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoitemExtra(
  val precipitation: InfoitemExtraPrecipitation? = null
) : Parcelable
