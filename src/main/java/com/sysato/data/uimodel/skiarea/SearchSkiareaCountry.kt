/*
 * Parcelable country details for a ski-area search hit; every field is optional.
 */
package com.sysato.data.uimodel.skiarea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSkiareaCountry(
    val code: String? = null,
    val name: String? = null,
    val flag: String? = null,
): Parcelable
