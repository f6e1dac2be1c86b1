/*
 * Provides shared setup for widget settings rows. Each row is a container view holding a title and
 * a summary text, plus either a plain click action or a switch. A switch row forwards every toggle
 * to its callback and then reports an on/off tracking event, while a plain row only forwards
 * clicks. Subclasses reach the stored context through getContext and send their own labels through
 * trackWidgetSettingsEvent. All tracking here goes through that method with the same category and
 * action.
 */
package com.sysato.androidclient.widgets.general.settings;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.sysato.androidclient.R;
import com.sysato.tracking.TrackingInterface;

public class WidgetSettingsBase
{
    private final Context context;
    private final TrackingInterface trackingInterface;

    protected WidgetSettingsBase(
            Context context,
            TrackingInterface trackingInterface
    )
    {
        this.context = context;
        this.trackingInterface = trackingInterface;
    }

    protected Context getContext()
    {
        return context;
    }

    public void setupDependentSetting(
            boolean isEnabled,
            View container,
            final int titleResId,
            final int summaryResId,
            final SettingClickedCallback callback
    )
    {
        final TextView txtTitle = container.findViewById(R.id.txt_settings_title);
        final TextView txtSummary = container.findViewById(R.id.txt_settings_summary);

        txtTitle.setText(titleResId);
        txtSummary.setText(summaryResId);

        // The listener is attached whatever isEnabled is; the enabled flags set below are what
        // mark the row and its texts as inactive.
        container.setOnClickListener(v -> callback.onSettingClicked());

        container.setEnabled(isEnabled);
        txtTitle.setEnabled(isEnabled);
        txtSummary.setEnabled(isEnabled);
    }

    protected void setupSwitchSetting(
            View container,
            @StringRes int titleResId,
            @StringRes int summaryResId,
            boolean isChecked,
            String trackingLabel,
            final SettingChangedCallback callback
    )
    {
        ((TextView) container.findViewById(R.id.txt_settings_title)).setText(titleResId);
        ((TextView) container.findViewById(R.id.txt_settings_summary)).setText(summaryResId);
        final SwitchCompat aSwitch = container.findViewById(R.id.settings_switch);
        // The checked state is set before this listener is attached, so the initial value does not
        // reach the callback or tracking through it.
        aSwitch.setChecked(isChecked);
        aSwitch.setOnCheckedChangeListener((buttonView, isCheeeeeked) -> {
            callback.onSettingChanged(isCheeeeeked);
            trackWidgetOnOffSetting(trackingLabel, isCheeeeeked);
        });
        // A tap anywhere on the row toggles the switch, which then runs the checked-change
        // listener above, so row taps and switch taps end in the same callback and tracking.
        container.setOnClickListener(v -> aSwitch.toggle());
    }

    private String getTrackingOnOff(boolean isChecked)
    {
        if (isChecked) {
            return context.getString(R.string.toggle_on);
        }
        else {
            return context.getString(R.string.toggle_off);
        }
    }

    private void trackWidgetOnOffSetting(String trackingLabel, boolean isChecked)
    {
        // trackingLabel is used as a format pattern: a label such as "alerts_%s" gets the
        // localized on or off text substituted for its placeholder before being tracked.
        trackWidgetSettingsEvent(String.format(trackingLabel, getTrackingOnOff(isChecked)));
    }

    protected void trackWidgetSettingsEvent(String label)
    {
        trackingInterface.trackEvent("widget", "widget_settings", label);
    }

    public interface SettingClickedCallback
    {
        void onSettingClicked();
    }

    public interface SettingChangedCallback
    {
        void onSettingChanged(boolean isChecked);
    }
}
