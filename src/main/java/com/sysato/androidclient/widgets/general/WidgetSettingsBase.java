/*
 * Builds settings rows and reports switch changes as tracking events. Each row is a container view
 * with a title text and a summary text, and switch rows also have a switch. Subclasses pass in the
 * container and string resources. In setupSwitchSetting, a changed switch state goes first to the
 * caller's callback and then to trackWidgetOnOffSetting, which formats the label and sends it
 * through trackWidgetSettingsEvent.
 */
package com.sysato.androidclient.widgets.general;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.tracking.TrackingInterface;

/**
 * Generic base module for WidgetHelpers.<br/>
 * Provides helper to set dependent setting or a single switch setting.
 */
public class WidgetSettingsBase {

    /**
     * Used to read the on/off label strings that fill in tracking messages.
     */
    private final Context context;
    private final TrackingInterface trackingInterface;

    protected WidgetSettingsBase(final Context context, final TrackingInterface trackingInterface) {
        this.context = context;
        this.trackingInterface = trackingInterface;
    }

    protected Context getContext() {
        return context;
    }

    /**
     * Fills the row's texts and sends a tap on the whole container to callback. dependentEnabled
     * is applied to the container and to both texts, so the whole row shows the enabled state of
     * the setting it depends on.
     */
    public void setupDependentSetting(final boolean dependentEnabled, final View container,
                                      final int titleRes, final int summaryRes,
                                      final SettingClickedCallback callback) {
        final TextView txtTitle = container.findViewById(R.id.txt_settings_title);
        final TextView txtSummary = container.findViewById(R.id.txt_settings_summary);

        txtTitle.setText(titleRes);
        txtSummary.setText(summaryRes);

        container.setOnClickListener(v -> callback.onSettingClicked());
        container.setEnabled(dependentEnabled);
        txtTitle.setEnabled(dependentEnabled);
        txtSummary.setEnabled(dependentEnabled);
    }

    protected void setupSwitchSetting(final View container, @StringRes final int titleId, @StringRes final int summaryId,
                                      final boolean checked, final String trackingMessage,
                                      final SettingChangedCallback callback) {
        final TextView txtTitle = container.findViewById(R.id.txt_settings_title);
        final TextView txtSummary = container.findViewById(R.id.txt_settings_summary);
        txtTitle.setText(titleId);
        txtSummary.setText(summaryId);

        final SwitchCompat settingsSwitch = container.findViewById(R.id.settings_switch);
        // The initial state is set before the listener is attached, so loading the stored value
        // does not call the callback or send a tracking event.
        settingsSwitch.setChecked(checked);
        settingsSwitch.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            callback.onSettingChanged(isChecked);
            trackWidgetOnOffSetting(trackingMessage, isChecked);
        });

        // A tap anywhere on the row toggles the switch, which fires the listener above, so row
        // taps and switch taps take the same path.
        container.setOnClickListener(v -> settingsSwitch.toggle());
    }

    private String getTrackingOnOff(final boolean isChecked) {
        return isChecked ? context.getString(R.string.toggle_on) : context.getString(R.string.toggle_off);
    }

    private void trackWidgetOnOffSetting(final String message, final boolean isChecked) {
        // message is a format pattern, so "auto_intervall-%1$s" gets the toggle_on or toggle_off
        // string filled in. A message without a placeholder is sent unchanged, because
        // String.format ignores extra arguments.
        trackWidgetSettingsEvent(String.format(message, getTrackingOnOff(isChecked)));
    }

    protected void trackWidgetSettingsEvent(final String eventLabel) {
        // Every event uses the fixed category "widget" and action "widget_settings"; only the
        // label varies.
        trackingInterface.trackEvent("widget", "widget_settings", eventLabel);
    }

    public interface SettingClickedCallback {
        void onSettingClicked();
    }

    public interface SettingChangedCallback {
        void onSettingChanged(final boolean checked);
    }
}
