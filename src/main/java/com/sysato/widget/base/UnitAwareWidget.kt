/*
 * Lets a widget react when the temperature or wind unit changes.
 */
package com.sysato.widget.base

interface UnitAwareWidget {
    suspend fun onTemperatureUnitChanged()
    suspend fun onWindUnitChanged()
}
