package com.sysato.androidclient.content.settings.advanced.dev

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sysato.shared.theme.WetterComTheme

@Suppress("unused")
public object `ComposableSingletons$AdSettingsActivityKt` {
  internal val `lambda$-1965409632`: @Composable () -> Unit = {
    AdSettingsScreen()
  }

  internal val `lambda$-1701090747`: @Composable () -> Unit = {
    Surface(modifier = Modifier.fillMaxSize(), content = `lambda$-1965409632`)
  }

  /**
   * Order of nesting: theme, then a full-size Surface, then AdSettingsScreen with its default
   * arguments.
   */
  internal val `lambda$-1739856173`: @Composable () -> Unit = {
    WetterComTheme(content = `lambda$-1701090747`)
  }
}
