/*
 * Parcelable ski-area search hit with a required title, id and path, plus nested country, season
 * and normalized data.
 */
package com.sysato.data.uimodel.skiarea

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchSkiArea(
    val title: String,
    val id: String,
    val path: String,
    val country: SearchSkiareaCountry,
    val season: SearchSkiareaSeason,
    val normalized: SearchSkiareaNormalized
): Parcelable
