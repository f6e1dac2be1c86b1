/*
 * Header list item holding day, sun and moon times as strings; moon phase may be null.
 */
package com.sysato.androidclient.content.locationdetail.newlist.uistate

data class LocationDetailHeaderItem(
    val weekday: String,
    val date: String,
    val sunrise: String,
    val sunset: String,
    val moonrise: String,
    val moonset: String,
    val moonphase: Int?)
    : LocationDetailItem()
