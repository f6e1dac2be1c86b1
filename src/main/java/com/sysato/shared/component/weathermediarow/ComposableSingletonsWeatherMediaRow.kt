package com.sysato.shared.component.weathermediarow

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.sysato.shared.theme.titleMedium

/**
 * Kept in an object so every media row reuses one header lambda instance.
 */
internal object ComposableSingletonsWeatherMediaRow {
  // Header text of a media row; a missing header is shown as empty text
  val headerText: @Composable (String?) -> Unit = { header ->
    Text(
      text = header ?: "",
      style = titleMedium
    )
  }
}
