package com.sysato.androidclient.content.settings;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.sysato.androidclient.R;
import com.sysato.androidclient.notifications.NotificationChannelManager;
import com.sysato.data.repository.settings.TemperatureChangeManager;
import com.sysato.shared.content.settings.PreferenceUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

/**
 * List preference that shows the chosen entry as its summary. When its dialog closes it acts on
 * two known keys: the temperature key updates the injected TemperatureChangeManager, and the sound
 * key creates all notification channels again. The dialog is skipped when entries or values are
 * missing, and it is styled through PreferenceUtils after being shown.
 */
public class WetterListPreference extends ListPreference {

    /**
     * Resolved from Koin on the first getValue call, not at construction.
     */
    Lazy<TemperatureChangeManager> temperatureChangeManager = KoinJavaComponent.inject(TemperatureChangeManager.class);

    public WetterListPreference(final Context context) {
        super(context);
    }

    public WetterListPreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateView(final ViewGroup parent) {
        final View rootView = super.onCreateView(parent);
        // Syncs the summary each time the row view is created, so it follows the stored value and
        // not only choices made in the dialog.
        setSelectedValueAsSummary();
        return rootView;
    }

    @Override
    protected void onDialogClosed(final boolean positiveResult) {
        super.onDialogClosed(positiveResult);
        // The summary is reset from the current value whether the dialog was confirmed or
        // cancelled.
        setSummary(getEntry());

        if (getContext().getString(R.string.prefs_key_temperature).equals(getKey())) {
            if (temperatureChangeManager != null) {
                // The unit is decided by substring: any stored value containing "celsius" counts
                // as Celsius, and every other value counts as not Celsius.
                boolean isCelsius = this.getValue().contains("celsius");
                temperatureChangeManager.getValue().setIsCelsius(isCelsius);
            } else {
                WeatherExceptionHandler.trackException("TemperatureChangeManager is null");
            }
        } else if (getContext().getString(R.string.pref_key_push_notification_sound).equals(getKey())) {
            // Only the sound key reaches this call; any other key changes nothing beyond the
            // summary.
            NotificationChannelManager.INSTANCE.createAllChannels(getContext());
        }
    }

    private void setSelectedValueAsSummary() {
        final CharSequence[] entryValues = getEntryValues();
        final CharSequence[] entries = getEntries();
        final String currentValue = getValue();
        int found = -1;
        if (entryValues == null || entries == null) {
            return;
        }

        // Linear search for the stored value. For example, values {"a","b"} with stored "b" give
        // found = 1 and summary entries[1]. A null or unknown value leaves found at -1, so the
        // summary stays unchanged.
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].equals(currentValue)) {
                found = i;
                break;
            }
        }

        // The upper bound guards against an entries array shorter than entryValues.
        if (found >= 0 && found < entries.length) {
            setSummary(entries[found]);
            setValueIndex(found);
        }
    }

    @Override
    protected void showDialog(Bundle state) {
        if (getEntries() == null || getEntryValues() == null) {
            return;
        }
        super.showDialog(state);
        final Context context = getContext();
        final Dialog dialog = getDialog();

        // Styling happens after super.showDialog, because the dialog only exists from that point
        // on.
        PreferenceUtils.styleDialogDivider(context, dialog);
        PreferenceUtils.styleList(context, this, dialog);
    }
}
