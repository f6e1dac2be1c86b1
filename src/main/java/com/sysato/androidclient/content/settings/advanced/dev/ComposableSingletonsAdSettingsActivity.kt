/*
 * Builds the ad settings UI as nested composable lambdas, each wrapping the one before it: first
 * the bare screen, then a full-size Surface, then WetterComTheme.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sysato.shared.theme.WetterComTheme

@Suppress("unused")
public object ComposableSingletonsAdSettingsActivity {
  internal val adSettingsScreen: @Composable () -> Unit = {
    AdSettingsScreen()
  }

  /**
   * The Surface takes adSettingsScreen as its content, so the screen fills all available space.
   */
  internal val adSettingsScreenOnSurface: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxSize(), content = adSettingsScreen)
  }

  internal val themedAdSettingsScreen: @Composable () -> Unit = {
    WetterComTheme(content = adSettingsScreenOnSurface)
  }
}
