/*
 * Settings screen for one livecam home-screen widget. On create and on each new intent, it
 * resolves the widget instance the intent names and binds the update layout, a choose-livecam row
 * and a random-livecam switch to that instance through the settings helper. The close button
 * records an event, returns RESULT_OK and finishes. Each lifecycle callback is also passed to the
 * session manager, and onResume also tracks the main view.
 */
package com.sysato.widget.general.settings

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.sysato.base.activity.BaseVBActivity
import com.sysato.data.database.common.WidgetType
import com.sysato.shared.session.AppSessionManager
import com.sysato.shared.util.setToolbarLogoWithSubtitle
import com.sysato.widget.R
import com.sysato.widget.databinding.ActivityWidgetSettingsLivecamBinding
import com.sysato.widget.livecam.LivecamWidgetResolver
import com.sysato.widget.livecam.settings.LivecamWidgetSettingsHelper
import com.sysato.widget.tracking.WidgetForegroundTracking
import com.sysato.widget.utils.WidgetUtils
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class WidgetSettingsLivecamActivity : BaseVBActivity<ActivityWidgetSettingsLivecamBinding>(),
    WidgetSettingsExtras {

    private val resolver: LivecamWidgetResolver by inject()
    private val tracking: WidgetForegroundTracking by inject()
    private val livecamWidgetSettingsHelper: LivecamWidgetSettingsHelper by inject()
    private val appSessionManager: AppSessionManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLogoWithSubtitle(
            getString(R.string.prefs_widget_title)
        )
        // createUi suspends while the instance is resolved, so it runs in lifecycleScope and is
        // cancelled if the activity is destroyed first.
        lifecycleScope.launch { createUi(intent) }
        appSessionManager.onCreate(this, intent, savedInstanceState)
    }

    override val bindingInflater: (LayoutInflater) -> ActivityWidgetSettingsLivecamBinding
        get() = ActivityWidgetSettingsLivecamBinding::inflate


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent may name a different widget, so the screen is built again against whichever
        // instance that intent resolves to.
        lifecycleScope.launch { createUi(intent) }
        appSessionManager.onNewIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        tracking.trackMainView()
        appSessionManager.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        appSessionManager.onPause()
    }

    private suspend fun createUi(intent: Intent) {
        // A launcher's configure intent carries only the widget id, and the livecam provider names
        // this screen, so that id is a livecam widget's. The widget's own intents carry the
        // whole identifier.
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        // A widget id of 42 gives the LIVECAM identifier for 42, while an intent without the extra
        // reads as INVALID_APPWIDGET_ID and falls through to WidgetUtils.
        val identifier = if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            WidgetType.LIVECAM.createWidgetIdentifier(appWidgetId)
        } else {
            WidgetUtils.fromIntent(intent)
        }
        val instance = resolver.resolveInstance(identifier)

        livecamWidgetSettingsHelper.setupUpdateLayout(instance.updateInfo, this, false)
        livecamWidgetSettingsHelper.setupDependentSetting(
            true,
            binding.containerChooseLivecam,
            R.string.prefs_widget_title_choose_livecam,
            R.string.prefs_widget_summary_choose_livecam
        ) { instance.chooseLivecamNow(this) }
        livecamWidgetSettingsHelper.setupRandomLivecamSwitch(
            instance,
            binding.containerRandomLivecam
        )

        binding.btnClose.setOnClickListener {
            tracking.trackEvent("widget_settings", "close")
            // RESULT_OK lets a launcher's configure flow keep the widget, since it discards a
            // widget whose configure screen finishes without success.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // The session manager is released before the base class tears the activity down.
        appSessionManager.onDestroy()
        super.onDestroy()
    }
}
