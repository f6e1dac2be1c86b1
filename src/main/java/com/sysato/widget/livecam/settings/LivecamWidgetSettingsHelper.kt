/*
 * Builds the settings switch that turns random livecam selection on or off for one livecam widget,
 * using the base helper's switch setup. The switch starts from the widget's current state, and
 * each toggle launches a coroutine that calls enableRandom or disableRandom on the widget.
 */
package com.sysato.widget.livecam.settings

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.analytics.tracking.TrackingManager
import com.sysato.location.manager.LocationPermissionChecker
import com.sysato.location.manager.LocationPermissionRequester
import com.sysato.widget.R
import com.sysato.widget.databinding.ItemWidgetSettingSwitchBinding
import com.sysato.widget.general.settings.WidgetSettingsHelper
import com.sysato.widget.livecam.LivecamWidgetInstance
import kotlinx.coroutines.launch

class LivecamWidgetSettingsHelper(
    context: Context,
    trackingManager: TrackingManager,
    locationPermissionChecker: LocationPermissionChecker,
    locationPermissionRequester: LocationPermissionRequester,
) : WidgetSettingsHelper(
    context,
    trackingManager,
    locationPermissionChecker,
    locationPermissionRequester,
) {

    /**
     * The container's context must be a LifecycleOwner such as an activity, or the cast in the
     * callback throws; the launched coroutine belongs to that lifecycle and is cancelled with it.
     */
    suspend fun setupRandomLivecamSwitch(
        widgetInstance: LivecamWidgetInstance,
        container: ItemWidgetSettingSwitchBinding,
    ) {
        setupSwitchSetting(
            container,
            R.string.prefs_widget_title_random_livecam,
            R.string.prefs_widget_summary_random_livecam,
            widgetInstance.isLivecamRandom,
            "random-%1\$s",
        ) { isChecked ->
            (container.root.context as LifecycleOwner).lifecycleScope.launch {
                if (isChecked) {
                    widgetInstance.enableRandom()
                } else {
                    widgetInstance.disableRandom()
                }
            }
        }
    }
}
