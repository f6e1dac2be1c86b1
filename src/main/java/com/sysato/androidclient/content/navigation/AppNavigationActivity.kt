/*
 * Hosts the app's Compose navigation graph inside the app theme and also accepts deeplinks.
 * createDeeplinkIntent builds a VIEW intent that carries the URI twice, as its data and as a
 * string extra, and onCreate reads that extra back only to log it before setting the content.
 */
package com.sysato.androidclient.content.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import com.sysato.base.activity.BaseComponentActivity
import com.sysato.shared.theme.WetterComTheme
import timber.log.Timber

/**
 * Top-level Compose host for the app navigation graph. Also serves as the deeplink entry point.
 */
class AppNavigationActivity : BaseComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On a normal launch the extra is absent, so nothing is logged.
        intent.getStringExtra(EXTRA_DEEPLINK_URI)?.let {
            Timber.d("Received deeplink URI: $it")
        }

        setContent {
            WetterComTheme {
                AppNavHost()
            }
        }
    }

    companion object {
        private const val EXTRA_DEEPLINK_URI = "extra_deeplink_uri"

        fun createDeeplinkIntent(
            context: Context,
            uri: Uri,
        ): Intent = Intent(context, AppNavigationActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = uri
            // The string copy is the value onCreate reads back.
            putExtra(EXTRA_DEEPLINK_URI, uri.toString())
        }
    }
}
