package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.runtime.Composable

@Suppress("unused")
public object `ComposableSingletons$AdSettingScreenKt` {
  /**
   * Shows AdSettingsScreen backed by FakeAdSettingsService.
   */
  internal val `lambda$-2143000278`: @Composable () -> Unit = {
    AdSettingsScreen(FakeAdSettingsService())
  }
}
