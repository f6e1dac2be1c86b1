/*
 * Parcelable season state; open defaults to null, so it can be true, false or null.
 */
package com.sysato.data.uimodel.skiarea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSkiareaSeason(
    val open: Boolean? = null,
): Parcelable
