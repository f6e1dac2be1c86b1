/*
 * Adds to the shared widget settings helper a switch row that turns random livecam selection on or
 * off for one livecam widget instance. The context and tracker go to the base constructor.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.widgets.neu.LivecamWidgetInstance;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LivecamWidgetSettingsHelper extends WidgetSettingsHelper {


    @Inject
    public LivecamWidgetSettingsHelper(Context context, TrackingInterface tracker) {
        super(context, tracker);
    }

    public void setupRandomLivecamSwitch(LivecamWidgetInstance livecamWidgetInstance, View v) {
        // The switch starts at the instance's current random state, and each toggle calls
        // enableRandom or disableRandom to match. The format string is passed unchanged to
        // setupSwitchSetting.
        setupSwitchSetting(v, R.string.prefs_widget_title_random_livecam, R.string.prefs_widget_summary_random_livecam,
                livecamWidgetInstance.isLivecamRandom(), "random-%1$s",
                (checked) -> {
                    if (checked)
                        livecamWidgetInstance.enableRandom();
                    else
                        livecamWidgetInstance.disableRandom();
                });
    }

}
