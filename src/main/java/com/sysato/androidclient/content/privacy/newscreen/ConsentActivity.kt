package com.sysato.androidclient.content.privacy.newscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.theme.WetterComTheme
import org.koin.android.ext.android.inject

/**
 * The consent screens (CMP, consent or pay, policies, shop). Opened by the start flow, which goes
 * on with the next start screen when it closes, or on top of a running app (privacy settings, a
 * consent asked again), where closing returns to the screen below.
 */
class ConsentActivity : BaseActivity() {

    private val appSessionManager: AppSessionManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSessionManager.onCreate(this, intent, savedInstanceState)
        enableEdgeToEdge()
        val forceShow = intent.getBooleanExtra(EXTRA_FORCE_SHOW, false)
        setContent {
            WetterComTheme {
                Surface(color = MaterialTheme.colorScheme.surfaceVariant) {
                    ConsentNavHost(restoreState = savedInstanceState != null, forceShow = forceShow)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        appSessionManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
    }

    override fun onDestroy() {
        appSessionManager.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_FORCE_SHOW = "consent_force_show"

        /** @param forceShow opened on top of the running app, not by the start flow */
        @JvmStatic
        fun startActivity(activity: Activity, forceShow: Boolean) {
            activity.startActivity(Intent(activity, ConsentActivity::class.java).putExtra(EXTRA_FORCE_SHOW, forceShow))
        }

        /** Asks for consent again while the app is used. */
        @JvmStatic
        fun startActivityMidSession(activity: Activity) = startActivity(activity, true)
    }
}
