/*
 * Holds one composable lambda that renders AdSettingsScreen backed by FakeAdSettingsService.
 */
package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.runtime.Composable

@Suppress("unused")
public object ComposableSingletonsAdSettingScreen {
  internal val fakeServicePreview: @Composable () -> Unit = {
    AdSettingsScreen(FakeAdSettingsService())
  }
}
