package com.sysato.androidclient.content.settings.advanced.dev

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.theme.WetterComTheme

/**
 * Developer screen: switches the ad settings of the app on and off.
 */
class AdSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            WetterComTheme {
                Surface(modifier = Modifier.fillMaxSize()) {
                    AdSettingsScreen()
                }
            }
        }
    }
}
