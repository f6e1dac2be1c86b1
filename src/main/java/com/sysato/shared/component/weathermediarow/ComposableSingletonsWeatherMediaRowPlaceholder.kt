/*
 * Holds one shared composable lambda that draws WeatherMediaRowPlaceholder with a default Modifier
 * and 3.
 */
package com.sysato.shared.component.weathermediarow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsWeatherMediaRowPlaceholder {
  val placeholderRow: @Composable () -> Unit = {
    WeatherMediaRowPlaceholder(Modifier, 3)
  }
}
