/*
 * Extends the shared settings base with the two update rows of a widget settings screen.
 * setupUpdateLayout reads the widget's update info once to build the summary text and its colour.
 * It then wires the rows so that a tap either requests a manual update and closes the activity, or
 * opens the update history. Each tap is also tracked through the base class. The single scoped
 * instance holds the injected context and tracking interface.
 */
package com.sysato.androidclient.widgets.general.settings;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.shared.util.DayTimeUtils;
import com.sysato.tracking.TrackingInterface;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WidgetSettingsHelper extends WidgetSettingsBase
{
    @Inject
    public WidgetSettingsHelper(
            Context context,
            TrackingInterface trackingInterface
    )
    {
        super(context, trackingInterface);
    }

    public void setupUpdateLayout(final WidgetUpdateInfo updateHistory, final Activity activity)
    {
        final long lastUpdate = updateHistory.getLastSuccessfulUpdateTimestamp();
        // A zero timestamp means no successful update is recorded, so a dash is shown instead of a
        // formatted date.
        final String lastTimestamp = (lastUpdate != 0) ? DayTimeUtils.formatWidgetUpdateDate(lastUpdate) : "-";

        final int colorId;
        // The summary takes the unsuccessful colour whenever the latest attempt failed, even if an
        // older success still supplies the timestamp.
        if (updateHistory.wasLastUpdateSuccessful()) {
            colorId = ContextCompat.getColor(activity, R.color.gray_mid);
        }
        else {
            colorId = ContextCompat.getColor(activity, R.color.widget_settings_unsuccessful_update);
        }

        // update now
        final View updateNowView = activity.findViewById(R.id.container_update_now);
        ((TextView) updateNowView.findViewById(R.id.txt_settings_title)).setText(R.string.prefs_widget_title_update_widget_now);
        final TextView txtNowSummary = updateNowView.findViewById(R.id.txt_settings_summary);
        txtNowSummary.setText(activity.getString(R.string.prefs_widget_summary_update_now, lastTimestamp));
        txtNowSummary.setTextColor(colorId);

        updateNowView.setOnClickListener(v -> {
            updateHistory.onManualUpdate();
            trackWidgetSettingsEvent("reload");

            // The activity is closed right after the manual update is requested and tracked.
            activity.finish();
        });

        // update history
        final View updateHistoryContainer = activity.findViewById(R.id.container_update_history);
        ((TextView) updateHistoryContainer.findViewById(R.id.txt_settings_title)).setText(R.string.prefs_widget_title_update_history);
        ((TextView) updateHistoryContainer.findViewById(R.id.txt_settings_summary)).setText(activity.getString(R.string.prefs_widget_summary_update_history));
        updateHistoryContainer.setOnClickListener(v -> {
            updateHistory.onShowHistory(activity);
            trackWidgetSettingsEvent("history");
        });
    }
}
