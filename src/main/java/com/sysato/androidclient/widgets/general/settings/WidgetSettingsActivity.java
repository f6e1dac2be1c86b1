/*
 * Shows and handles the settings screen for one general widget. On creation and on each new
 * intent, it reads the widget identifier from the intent and resolves it to a
 * GeneralWidgetInstance, which is kept in widgetInstance. The update-info layout, the color row,
 * the close button and the alarm clock switch are then set up against that instance. User actions
 * are reported through WidgetForegroundTracking, and AppSessionManager is told of create, new
 * intent, resume and destroy. onCreate reads every injected field, so all of them must be
 * populated by the time its body runs.
 */
package com.sysato.androidclient.widgets.general.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.session.AppSessionManager;
import com.sysato.androidclient.utils.ViewUtilsKt;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.GeneralWidgetResolver;
import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.tracking.WidgetForegroundTracking;
import com.sysato.androidclient.widgets.utils.WidgetUtils;
import com.sysato.base.activity.BaseActivity;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;

import javax.inject.Inject;

/**
 * Settings Activity for weather widget
 *
 */
public class WidgetSettingsActivity extends BaseActivity implements WidgetSettingsExtras {
    @Inject
    GeneralWidgetResolver resolver;
    @Inject
    WidgetForegroundTracking tracking;
    @Inject
    WidgetSettingsHelper widgetSettingsHelper;
    @Inject
    AppSessionManager appSessionManager;
    @Inject
    WidgetPreferences widgetPreferences;

    /**
     * This is replaced on every onNewIntent. The click and switch listeners read the field when
     * they fire, so they always act on the most recently resolved widget.
     */
    private GeneralWidgetInstance widgetInstance;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_settings);
        ViewUtilsKt.setToolbarLogo(this);
        // A null bundle means a fresh start, so the settings click is tracked once and not again
        // when the activity is recreated from saved state.
        if(savedInstanceState == null) {
            trackWidgetSettingsClick();
        }
        getWidgetIdFromIntentAndBuildUI(getIntent());
        appSessionManager.onCreate(this, getIntent(), savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        appSessionManager.onDestroy();
        super.onDestroy();
    }

    /**
     * Because super is not called, saved view state such as the switch position is not reapplied.
     * setupAlarmClockPreference sets the switch from the stored preferences instead.
     */
    @Override
    protected void onRestoreInstanceState(@NonNull final Bundle savedInstanceState) {
        // intentionally skips restoring view state; the UI is built from the intent
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Every new intent is tracked as a click, without the saved-state check that onCreate
        // applies.
        trackWidgetSettingsClick();
        getWidgetIdFromIntentAndBuildUI(intent);
        appSessionManager.onNewIntent(this, intent);
    }

    private void getWidgetIdFromIntentAndBuildUI(final Intent intent) {
        // The setup calls below use setOnClickListener and setOnCheckedChangeListener, which
        // replace any earlier listener. Running this again for a new intent therefore rebinds the
        // views rather than stacking listeners.
        final WidgetIdentifier widgetIdentifier = WidgetUtils.fromIntent(intent);
        widgetInstance = resolver.resolveInstance(widgetIdentifier);

        widgetSettingsHelper.setupUpdateLayout(widgetInstance.getUpdateInfo(), this);
        setupChangeColorSetting();
        setupCloseButton();
        setupAlarmClockPreference();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The main view is tracked on every resume, unlike the settings click, which onCreate
        // gates on the saved state.
        tracking.trackMainView();
        appSessionManager.onResume(this);
    }

    private void handleColorClicked() {
        startActivity(WidgetSettingsColorActivity.getIntent(this, widgetInstance.getIdentifier()));
    }

    private void setupChangeColorSetting() {
        final View viewById = findViewById(R.id.container_background_color);
        final TextView title = viewById.findViewById(R.id.txt_settings_title);
        title.setText(R.string.prefs_widget_title_colors);
        final TextView summary = viewById.findViewById(R.id.txt_settings_summary);
        summary.setText(R.string.prefs_widget_summary_colors);

        viewById.setOnClickListener(view -> {
            handleColorClicked();
            trackWidgetSettingsEvent("color");
        });
    }

    private void setupCloseButton() {
        findViewById(R.id.btn_close).setOnClickListener(view -> {
            trackWidgetSettingsEvent("close");
            // RESULT_OK is set before finish so that the caller receives it with the result.
            setResult(RESULT_OK);
            WidgetSettingsActivity.this.finish();
        });
    }

    private void setupAlarmClockPreference() {
        final SwitchCompat alarmClockSwitch = findViewById(R.id.widget_pref_alarm_clock_swith);
        // The stored value is applied before the listener is attached, so loading it does not
        // write it back or notify the widget.
        alarmClockSwitch.setChecked(widgetPreferences.isAlarmClockLinkEnabled());
        alarmClockSwitch.setOnCheckedChangeListener((compoundButton, enabled) -> {
            widgetPreferences.setAlarmClockLinkEnabled(enabled);
            // The preference is stored first, so the widget instance can already read the new
            // value when it is notified.
            widgetInstance.alarmClockLinkedChanged();
        });
    }

    private void trackWidgetSettingsClick() {
        trackWidgetSettingsEvent("widget_settings_click");
    }

    private void trackWidgetSettingsEvent(final String eventLabel) {
        // All events share the category "widget" and the action "widget_settings". Only the label
        // varies, for example "color", "close" or "widget_settings_click".
        tracking.trackEvent("widget", "widget_settings", eventLabel);
    }
}
