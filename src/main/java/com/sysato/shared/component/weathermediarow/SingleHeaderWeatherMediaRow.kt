package com.sysato.shared.component.weathermediarow

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Only index 0 is keyed, so every later item gets no header.
 */
@Composable
fun <T> SingleHeaderWeatherMediaRow(
  modifier: Modifier = Modifier,
  items: List<WeatherMediaItem>,
  title: String,
  onClick: (T) -> Unit,
) {
  // The single title is shown as the header of the first item
  WeatherMediaRow(modifier, items, mapOf(0 to title), onClick)
}
