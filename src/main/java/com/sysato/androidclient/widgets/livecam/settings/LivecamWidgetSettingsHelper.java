/*
 * Adds one setting to the shared widget settings helper: a switch that turns random livecam mode
 * on or off for a given widget instance.
 */
package com.sysato.androidclient.widgets.livecam.settings;

import android.content.Context;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.general.settings.WidgetSettingsHelper;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LivecamWidgetSettingsHelper extends WidgetSettingsHelper {

    @Inject
    public LivecamWidgetSettingsHelper(Context context, TrackingInterface tracking) {
        super(context, tracking);
    }

    public void setupRandomLivecamSwitch(final LivecamWidgetInstance widgetInstance, View container) {
        // The switch starts from the instance's current random state. Every toggle calls
        // enableRandom or disableRandom on that same instance, and "random-%1$s" is passed to the
        // base helper as a format pattern.
        setupSwitchSetting(container, R.string.prefs_widget_title_random_livecam, R.string.prefs_widget_summary_random_livecam, widgetInstance.isLivecamRandom(), "random-%1$s", isChosen -> {
            if (isChosen) {
                widgetInstance.enableRandom();
            } else {
                widgetInstance.disableRandom();
            }
        });
    }
}
