/*
 * Optional precipitation risk flag and type, which can be passed through an Android Parcel or Java
 * serialization.
 */
package com.sysato.data.uimodel

import android.os.Parcelable
import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoItemExtraPrecipitation(
    val risk: Boolean? = false,
    val type: String? = null
) : Parcelable, Serializable
