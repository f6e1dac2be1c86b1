/*
 * Holds day number and weekday name as display strings; highlighting defaults to off.
 */
package com.sysato.androidclient.content.pollen.newscreen.uistate

internal data class PollenDate(
    val dayOfMonthNumber: String,
    val dayOfWeekName: String,
    val highlighted: Boolean = false,
)
