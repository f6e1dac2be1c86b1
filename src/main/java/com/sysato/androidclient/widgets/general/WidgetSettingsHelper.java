/*
 * Builds the update section of a widget settings screen from a WidgetUpdateInfo, using the row
 * helpers and event tracking inherited from WidgetSettingsBase. setupUpdateLayout looks up five
 * row containers in the given activity: an auto-update switch, an update-now row, help and history
 * rows, and a switch for the weather service. Each row's action goes to info or to WeatherService
 * and is tracked as a widget settings event. The update-now row also closes the activity.
 */
package com.sysato.androidclient.widgets.general;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.widgets.neu.WidgetUpdateInfo;
import com.sysato.androidclient.widgets.update.WeatherService;
import com.sysato.shared.util.DayTimeUtils;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Helper module to build the UI for the WidgetSettings.
 */
@Singleton
public class WidgetSettingsHelper extends WidgetSettingsBase {

    /**
     * Context and tracking arrive by injection and are passed to the base class, which uses the
     * context for the on/off label strings.
     */
    @Inject
    public WidgetSettingsHelper(final Context context, final TrackingInterface tracking) {
        super(context, tracking);
    }

    /**
     * activity must already show a layout containing all five container ids, since each is looked
     * up with findViewById and used without a null check.
     */
    public void setupUpdateLayout(final WidgetUpdateInfo info, final Activity activity) {

        setupSwitchSetting(
                activity.findViewById(R.id.container_update_interval_automatic),
                R.string.prefs_widget_update_automatic,
                R.string.prefs_widget_summary_update_automatic,
                info.isAutoUpdate(),
                "auto_intervall-%1$s",
                isChecked -> {
                    // The switch state maps directly onto enabling or disabling auto-update in
                    // info.
                    if (isChecked) {
                        info.enableAutoUpdate();
                    } else {
                        info.disableAutoUpdate();
                    }
                });
        final long lastUpdateTimestamp = info.getLastUpdateTimestamp();
        // A timestamp of 0 is shown as "-"; any other value is formatted by DayTimeUtils.
        final String lastUpdateDate = lastUpdateTimestamp != 0
                ? DayTimeUtils.formatWidgetUpdateDate(lastUpdateTimestamp) : "-";
        // The summary uses the unsuccessful-update colour when info reports that the last update
        // failed, and grey otherwise.
        final int lastUpdateTextColor = info.wasLastUpdateSuccessful()
                ? ContextCompat.getColor(activity, R.color.gray_mid)
                : ContextCompat.getColor(activity, R.color.widget_settings_unsuccessful_update);

        final View updateNowContainer = activity.findViewById(R.id.container_update_now);
        final TextView txtTitle = updateNowContainer.findViewById(R.id.txt_settings_title);
        txtTitle.setText(R.string.prefs_widget_title_update_widget_now);
        final TextView txtSummary = updateNowContainer.findViewById(R.id.txt_settings_summary);
        txtSummary.setText(activity.getString(R.string.prefs_widget_summary_update_now, lastUpdateDate));
        txtSummary.setTextColor(lastUpdateTextColor);
        // A tap starts a manual update through info, tracks "reload" and closes the settings
        // screen.
        updateNowContainer.setOnClickListener(v -> {
            info.onManualUpdate();
            trackWidgetSettingsEvent("reload");
            activity.finish();
        });

        final View updateHelpContainer = activity.findViewById(R.id.container_update_help);
        final TextView txtTitleHelp = updateHelpContainer.findViewById(R.id.txt_settings_title);
        txtTitleHelp.setText(R.string.prefs_widget_title_update_help);
        final TextView txtSummaryHelp = updateHelpContainer.findViewById(R.id.txt_settings_summary);
        txtSummaryHelp.setText(activity.getString(R.string.prefs_widget_summary_update_help));
        updateHelpContainer.setOnClickListener(v -> {
            info.onShowHelp(activity);
            trackWidgetSettingsEvent("help");
        });

        final View updateHistoryContainer = activity.findViewById(R.id.container_update_history);
        final TextView txtTitleHistory = updateHistoryContainer.findViewById(R.id.txt_settings_title);
        txtTitleHistory.setText(R.string.prefs_widget_title_update_history);
        final TextView txtSummaryHistory = updateHistoryContainer.findViewById(R.id.txt_settings_summary);
        txtSummaryHistory.setText(activity.getString(R.string.prefs_widget_summary_update_history));
        updateHistoryContainer.setOnClickListener(v -> {
            info.onShowHistory(activity);
            trackWidgetSettingsEvent("history");
        });

        // The switch starts from WeatherService's current enabled state. Its tracking message has
        // no placeholder, so turning it on or off sends the same label, "widget_update_service".
        setupSwitchSetting(
                activity.findViewById(R.id.container_update_service),
                R.string.prefs_widget_title_update_service,
                R.string.prefs_widget_summary_update_service,
                WeatherService.isEnabled(activity),
                "widget_update_service",
                isChecked -> {
                    // Turning the switch on enables and starts the service; turning it off
                    // disables and stops it.
                    if (isChecked) {
                        WeatherService.enableAndStart(activity);
                    } else {
                        WeatherService.disableAndStop(activity);
                    }
                });
    }
}
