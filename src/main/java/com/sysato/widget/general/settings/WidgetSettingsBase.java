/*
 * Base for widget settings screens that fills setting rows from view bindings and reports switch
 * changes as tracking events. A subclass passes string resources, the initial state and a callback
 * for each row. Toggling a switch, by tapping the switch or its row, calls the callback and then
 * sends an event labelled by formatting the row's tracking label with the localized on or off
 * string.
 */
package com.sysato.widget.general.settings;

import android.content.Context;

import androidx.annotation.StringRes;

import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.tracking.GenericEventTrackingData;
import com.sysato.widget.R;
import com.sysato.widget.databinding.ItemWidgetSettingBinding;
import com.sysato.widget.databinding.ItemWidgetSettingSwitchBinding;

public class WidgetSettingsBase {
    private final Context context;
    private final TrackingManager trackingManager;

    public interface SettingChangedCallback {
        void onSettingChanged(boolean isChecked);
    }

    public interface SettingClickedCallback {
        void onSettingClicked();
    }

    protected WidgetSettingsBase(Context context, TrackingManager trackingManager) {
        this.context = context;
        this.trackingManager = trackingManager;
    }

    protected Context getContext() {
        return this.context;
    }

    /**
     * Sets the row's texts and click action; with isEnabled false the row and texts are disabled,
     * and a disabled root view does not deliver the click.
     */
    public void setupDependentSetting(boolean isEnabled, ItemWidgetSettingBinding dependentSetting, int title, int summary, final SettingClickedCallback callback) {
        dependentSetting.txtSettingsTitle.setText(title);
        dependentSetting.txtSettingsSummary.setText(summary);
        dependentSetting.getRoot().setOnClickListener(view -> callback.onSettingClicked());
        dependentSetting.getRoot().setEnabled(isEnabled);
        dependentSetting.txtSettingsTitle.setEnabled(isEnabled);
        dependentSetting.txtSettingsSummary.setEnabled(isEnabled);
    }

    protected void setupSwitchSetting(ItemWidgetSettingSwitchBinding switchSetting, @StringRes final int title, @StringRes final int summary, final boolean setChecked, final String trackingLabel, final SettingChangedCallback callback) {
        switchSetting.txtSettingsTitle.setText(title);
        switchSetting.txtSettingsSummary.setText(summary);
        // The checked state is set before the listener is attached, so the initial value triggers
        // neither the callback nor tracking.
        switchSetting.widgetSettingsSwitch.getRoot().setChecked(setChecked);
        switchSetting.widgetSettingsSwitch.getRoot().setOnCheckedChangeListener((buttonView, isChecked) -> {
            callback.onSettingChanged(isChecked);
            trackWidgetOnOffSetting(trackingLabel, isChecked);
        });
        // Tapping anywhere on the row toggles the switch, which goes through the same change
        // listener.
        switchSetting.getRoot().setOnClickListener(view -> switchSetting.widgetSettingsSwitch.getRoot().toggle());
    }

    private String getTrackingOnOff(boolean isOn) {
        return isOn ? this.context.getString(R.string.toggle_on) : this.context.getString(R.string.toggle_off);
    }

    private void trackWidgetOnOffSetting(String formatString, boolean isOn) {
        // formatString takes the on or off text in place of a %s; e.g. "alarm_%s" becomes "alarm_"
        // followed by the toggle_on string.
        trackWidgetSettingsEvent(String.format(formatString, getTrackingOnOff(isOn)));
    }

    protected void trackWidgetSettingsEvent(String label) {
        // Every settings event carries the fixed values "widget" and "widget_settings" plus the
        // given label.
        this.trackingManager.trackEvent(new GenericEventTrackingData("widget", "widget_settings", label));
    }
}
