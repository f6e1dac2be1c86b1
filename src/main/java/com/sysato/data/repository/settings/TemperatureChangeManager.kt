package com.sysato.data.repository.settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells the screens that show temperatures when the user switches between Celsius and Fahrenheit.
 * The flow holds whether Celsius is chosen (null until the setting is first changed).
 */
class TemperatureChangeManager {

    private val temperatureChanged = MutableStateFlow<Boolean?>(null)

    val temperatureChangedStateFlow: StateFlow<Boolean?> = temperatureChanged.asStateFlow()

    fun setIsCelsius(isCelsius: Boolean) {
        temperatureChanged.value = isCelsius
    }
}
