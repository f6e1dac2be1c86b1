/*
 * Describes a place by zip code, city, region, country and optional coordinates; Parcelize
 * generates the Parcelable code so it can travel in bundles.
 */
package com.sysato.data.uimodel

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val zipCode: String,
    val city: City,
    val region: Region,
    val country: Country,
    val coordinates: android.location.Location?,
    val details: String?,
    val timezone: String?,
    val slug: String?,
    val autoSuggestTitle: String? = null,
    var isNearByLocation: Boolean = false
) : Parcelable
