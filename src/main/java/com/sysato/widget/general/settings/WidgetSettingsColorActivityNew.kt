/*
 * Shows the widget color configuration screen full-size inside the app theme, with the action bar
 * hidden. The widget identifier travels in the launching intent: getIntent stores it with
 * WidgetUtils.putInIntent, and the composable content reads it back with WidgetUtils.fromIntent.
 * Callers should therefore start this activity through getIntent.
 */
package com.sysato.widget.general.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseActivity
import com.sysato.data.database.common.WidgetIdentifier
import com.sysato.shared.theme.WetterComTheme
import com.sysato.widget.general.configuration.WidgetConfigurationViewModel
import com.sysato.widget.general.configuration.newScreen.WidgetConfigurationColorScreen
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class WidgetSettingsColorActivityNew : BaseActivity() {
    /**
     * Koin supplies the view model lazily, so it is created on first access inside the composable
     * content and is scoped to this activity.
     */
    private val viewModelWidget by viewModel<WidgetConfigurationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        lifecycleScope.launch {
            setContent {
                WetterComTheme {
                    // The surface color is transparent, so the surfaceVariant background set by
                    // the modifier shows through.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colorScheme.surfaceVariant),
                        color = Color.Transparent
                    ) {
                        WidgetConfigurationColorScreen(
                            viewModelWidget,
                            WidgetUtils.fromIntent(intent)
                        )
                    }
                }
            }
        }
    }

    companion object {
        fun getIntent(context: Context, identifier: WidgetIdentifier): Intent {
            val intent = Intent(context, WidgetSettingsColorActivityNew::class.java)
            WidgetUtils.putInIntent(identifier, intent)
            return intent
        }
    }
}
