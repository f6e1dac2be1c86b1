/*
 * Parcelable normalized name and country strings, both nullable and defaulting to null.
 */
package com.sysato.data.uimodel.skiarea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSkiareaNormalized(
    val name: String? = null,
    val country: String? = null,
): Parcelable
