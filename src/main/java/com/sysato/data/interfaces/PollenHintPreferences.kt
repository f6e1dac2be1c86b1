/*
 * Contract for stored pollen hint flags and a forecast view counter, with a reset.
 */
package com.sysato.data.interfaces

interface PollenHintPreferences {
    val forecastFragmentViews: Int

    var isHasSeenPollenDetailsFragment: Boolean

    fun hasSeenPollenHint(): Boolean

    fun setHasSeenPollenHint()

    fun incrementForecastFragmentViews()

    fun resetPollenHintSettings()
}
