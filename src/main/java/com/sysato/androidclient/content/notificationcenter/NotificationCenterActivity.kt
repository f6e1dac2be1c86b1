package com.sysato.androidclient.content.notificationcenter

import android.os.Bundle
import androidx.activity.compose.setContent
import com.sysato.androidclient.content.notificationcenter.screen.NotificationCenterScreen
import com.sysato.base.activity.BaseActivity
import com.sysato.shared.theme.WetterComTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The message inbox: the messages of the marketing push service, refreshed by a pull, deleted by
 * a swipe.
 */
class NotificationCenterActivity : BaseActivity() {

    private val viewModel: NotificationCenterViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setContent {
            WetterComTheme {
                NotificationCenterScreen(viewModel)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
