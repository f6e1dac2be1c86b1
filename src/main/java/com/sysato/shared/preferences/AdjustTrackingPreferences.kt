/*
 * Contract for counting sessions per day, reading a day's count by key, and discarding redundant
 * stored data.
 */
package com.sysato.shared.preferences

interface AdjustTrackingPreferences {

    fun increaseSessionCount()

    fun getSessionCount(day: String): Int

    fun clearRedundantInformation()
}
