/*
 * Wraps optional precipitation details, null by default, so they can be parcelled or
 * Java-serialized.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoitemRainExtra(
    val precipitation: InfoItemExtraPrecipitation? = null
) : Parcelable, Serializable
