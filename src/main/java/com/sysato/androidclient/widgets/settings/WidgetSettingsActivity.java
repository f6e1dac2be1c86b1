/*
 * Settings screen for one home-screen widget. It reads the widget id from the intent (the
 * "widget_id" extra, falling back to "appWidgetId"), loads that widget's WidgetSettings from the
 * injected repository, and binds the rows for automatic update, update now, color, clock linking,
 * FAQ and close. Row actions either save straight back through the repository or open dialogs
 * whose results return through onResult, keyed by request code 2 for the clock app and 3 for
 * automatic update. Clock linking first loads the launchable installed apps and their icons on a
 * background task into static lists. On every stop it broadcasts a full update for the edited
 * widget.
 */
package com.sysato.androidclient.widgets.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository2;
import com.sysato.androidclient.content.settings.SettingsUtil;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.persistence.WeatherWidgetType;
import com.sysato.androidclient.persistence.WidgetSettings;
import com.sysato.androidclient.tracking.TrackingInterface;
import com.sysato.androidclient.utils.ActivityUtil;
import com.sysato.androidclient.utils.AppPreferences;
import com.sysato.androidclient.utils.BaseAsyncTask;
import com.sysato.androidclient.utils.IntentUtil;
import com.sysato.androidclient.utils.TemperatureFormatter;
import com.sysato.androidclient.widgets.WeatherWidgetProvider;
import com.sysato.androidclient.widgets.update.WidgetUpdateOptions;
import com.sysato.androidclient.widgets.update.WidgetUpdateSource;
import com.sysato.androidclient.widgets.update.WidgetUpdater;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class WidgetSettingsActivity extends AppCompatActivity implements WidgetSettingsDialogFragment.Callback {

    /**
     * Cached per process as static fields, so a package scan that found apps runs once and later
     * screens reuse the result.
     */
    public static List<Pair<String, String>> installedApps;

    /**
     * Holds one icon for each entry of installedApps whose package lookup succeeds, in the same
     * order.
     */
    public static List<Drawable> appIcons;

    @Inject
    WidgetSettingsRepository2 widgetSettingsRepository;

    @Inject
    TemperatureFormatter weatherDataUtils;

    @Inject
    TrackingInterface trackingInterface;

    @Inject
    SettingsRowBinder settingsRowBinder;

    @Inject
    AppPreferences appUtils;

    private WidgetSettings widgetSettings;

    private TextView clockLinkingSummary;

    private View loadingSpinner;

    /**
     * Set when the clock-linking row starts a LoadAppsTask and cleared in its onPostExecute, so
     * repeated taps do not start parallel loads.
     */
    private boolean appsLoading;

    private SwitchCompat automaticUpdateSwitch;

    /**
     * Set to true on each onStart and cleared only by updateNow. It is passed to the stop
     * broadcast as its use-cache flag.
     */
    private boolean shouldUpdateOnStop;

    @Override
    public void onResult(final int requestCode, final Object data) {
        // The request codes match the dialogs opened here: 2 from showClockLinkingDialog and 3
        // from the automatic-update warning.
        switch (requestCode) {
            case 3:
                final boolean enabled = (Boolean) data;
                setAutomaticUpdate(enabled);
                // The switch is set to the dialog's result so that it shows the same value that
                // setAutomaticUpdate stores.
                automaticUpdateSwitch.setChecked(enabled);
                break;
            case 2:
                final String clockIntent = (String) data;
                // A null or empty package turns clock linking off and restores the default
                // summary.
                if (TextUtils.isEmpty(clockIntent)) {
                    widgetSettings.setClockLinkingEnabled(false);
                    clockLinkingSummary.setText(R.string.prefs_widget_summary_clock_linking);
                }
                else {
                    widgetSettings.setClockLinkingEnabled(true);
                    // The value is used as a package name. If no label is found, getAppLabel
                    // returns "" and the stored app name and summary stay unchanged, even though
                    // linking is enabled.
                    final String appName = getAppLabel(clockIntent);
                    if (!TextUtils.isEmpty(appName)) {
                        widgetSettings.setWidgetClockLinkedAppName(appName);
                        clockLinkingSummary.setText(appName);
                    }
                }
                // The clock intent is stored in both branches and saved once.
                widgetSettings.setClockIntent(clockIntent);
                widgetSettingsRepository.saveWidgetSettings(widgetSettings);
                break;
            default:
                AppLog.e("Switch fallthrough");
                break;
        }
    }

    public List<Pair<String, String>> getInstalledApps() {
        // An empty list counts as not loaded, so a scan that found nothing is repeated on the next
        // call.
        if (installedApps == null || installedApps.isEmpty()) {
            installedApps = loadInstalledApps(this);
        }
        return installedApps;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs first, because buildUiFromIntent uses the injected repository and binder.
        // The theme is set before super.onCreate so that it applies to the inflated layout.
        WeatherApplication.getInstance().getAppComponent().inject(this);

        setTheme(SettingsUtil.getThemeResId(this));
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_settings);
        ActivityUtil.prepareActivity(this);
        // Opening is tracked only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) {
            trackSettingsOpened();
        }
        buildUiFromIntent(getIntent());
    }

    /**
     * Without super, saved view states are not reapplied over the values that buildUiFromIntent
     * loaded from the repository.
     */
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        // intentionally does not call super
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        // A reused instance may receive a different widget id, so the UI is rebuilt for the new
        // intent.
        super.onNewIntent(intent);
        trackSettingsOpened();
        buildUiFromIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        trackingInterface.trackPageView("widget_settings");
    }

    @Override
    protected void onStart() {
        super.onStart();
        shouldUpdateOnStop = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // For example, after a successful updateNow the broadcast goes out with use-cache false,
        // and on an ordinary stop with true.
        sendUpdateBroadcast(shouldUpdateOnStop);
    }

    List<Pair<String, String>> loadInstalledApps(final Context context) {
        final List<Pair<String, String>> appList = new LinkedList<>();

        // pm is declared outside the try block so that removeNonLaunchable still receives it. If
        // getPackageManager itself throws, pm stays null and the cleared list gives the removal
        // loop nothing to visit.
        PackageManager pm = null;
        try {
            pm = context.getPackageManager();
            final List<PackageInfo> packages = pm.getInstalledPackages(0);

            for (final PackageInfo packageInfo : packages) {
                if (packageInfo.packageName != null && packageInfo.applicationInfo != null) {
                    // Each pair is the app label first and the package name second.
                    appList.add(new Pair<>(pm.getApplicationLabel(packageInfo.applicationInfo).toString(), packageInfo.packageName));
                }
            }
        }
        catch (final Exception e) {
            CrashReporter.logException(e);
            // After any failure, a partly filled list is discarded rather than returned.
            appList.clear();
        }

        removeNonLaunchable(pm, appList);
        return appList;
    }

    /**
     * Takes a package name and returns its label, or "" when the package is not installed.
     */
    private String getAppLabel(final String intent) {
        String appLabel = "";
        try {
            final PackageManager packageManager = getPackageManager();
            final ApplicationInfo applicationInfo = packageManager.getApplicationInfo(intent, 0);
            appLabel = packageManager.getApplicationLabel(applicationInfo).toString();
        }
        catch (final PackageManager.NameNotFoundException ex) {
            AppLog.e("Package name not found", ex);
        }
        return appLabel;
    }

    private List<Drawable> getAppIcons() {
        if (appIcons == null || appIcons.isEmpty()) {
            appIcons = loadAppIcons(getInstalledApps());
        }
        return appIcons;
    }

    private List<Drawable> loadAppIcons(final List<Pair<String, String>> appsList) {
        final List<Drawable> appIcons = new LinkedList<>();
        final PackageManager pm = getPackageManager();

        for (int i = 0; i < appsList.size(); i++) {
            try {
                // Entries whose package is no longer found are logged and get no icon.
                appIcons.add(pm.getApplicationInfo(appsList.get(i).second, 0).loadIcon(pm));
            }
            catch (final PackageManager.NameNotFoundException ex) {
                AppLog.e("Package name not found while getting supported app icons", ex);
            }
        }
        return appIcons;
    }

    private void buildUiFromIntent(final Intent intent) {
        int widgetId = intent.getIntExtra("widget_id", 0);
        // 0 means the "widget_id" extra was missing, so the standard "appWidgetId" extra is tried
        // next.
        if (widgetId == 0) {
            widgetId = intent.getIntExtra("appWidgetId", 0);
        }
        AppLog.d("getWidgetIdFromIntentAndBuildUI(), widgetId: " + widgetId + ", intent action: " + intent.getAction());
        widgetSettings = widgetSettingsRepository.getWidgetSettings(widgetId);
        // With no stored settings, no row is bound and automaticUpdateSwitch stays null.
        // sendUpdateBroadcast then returns without sending.
        if (widgetSettings == null) {
            return;
        }
        setupAutomaticUpdateRow();
        setupUpdateNowRow();
        setupColorRow(widgetId);
        setupClockLinkingRow();
        setupFaqRow();
        setupCloseButton();
    }

    private void showClockLinkingDialog() {
        // Request code 2 routes the dialog result to the clock branch of onResult. The current
        // clock intent is handed to the dialog.
        WidgetSettingsDialogFragment.newInstance(2, ClockLinkingDialog.class, widgetSettings.getClockIntent())
            .show(getSupportFragmentManager(), WidgetSettingsDialogFragment.TAG);
    }

    private void openColorPicker(final int widgetId) {
        startActivity(IntentUtil.createWidgetColorIntent(this, widgetId));
    }

    private void setAutomaticUpdate(final boolean enabled) {
        // The repository is written only when the value actually changes.
        if (widgetSettings.getAutomaticWidgetUpdate() != enabled) {
            widgetSettings.setAutomaticWidgetUpdate(enabled);
            widgetSettingsRepository.saveWidgetSettings(widgetSettings);
        }
    }

    private void updateNow() {
        // When offline, the activity shows a toast and stays open, and shouldUpdateOnStop stays
        // true.
        if (!ConnectionUtils.isConnected(this)) {
            Toast.makeText(this, R.string.prefs_widget_no_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(this, R.string.widget_started_update, Toast.LENGTH_SHORT).show();
        // Clearing the flag makes the onStop broadcast caused by finish() request a non-cached
        // update.
        shouldUpdateOnStop = false;

        new WidgetUpdater().startUpdate(this, WidgetUpdateSource.SETTINGS_ACTIVITY_UPDATE_NOW);
        finish();
    }

    private void removeNonLaunchable(final PackageManager pm, final List<Pair<String, String>> appList) {
        final Iterator<Pair<String, String>> iterator = appList.iterator();
        while (iterator.hasNext()) {
            final Pair<String, String> next = iterator.next();
            try {
                // Packages without a launch intent are dropped. An exception for one entry is
                // logged and that entry is kept.
                if (pm.getLaunchIntentForPackage(next.second) == null) {
                    iterator.remove();
                }
            }
            catch (final Exception e) {
                CrashReporter.logException(e);
            }
        }
    }

    private void setupAutomaticUpdateRow() {
        final View automaticUpdateContainer = findViewById(R.id.container_update_interval_automatic);

        settingsRowBinder.bindSwitchRow(automaticUpdateContainer, R.string.prefs_widget_update_automatic, getString(R.string.prefs_widget_summary_update_automatic), "auto_intervall-%1$s", widgetSettings.getAutomaticWidgetUpdate(), enabled -> {
            // Turning the switch on saves directly. Turning it off only opens the warning dialog,
            // and the value is stored later in onResult under request code 3.
            if (enabled) {
                setAutomaticUpdate(true);
            }
            else {
                WidgetSettingsDialogFragment.newInstance(3, UpdateWarningDialog.class, null).show(getSupportFragmentManager(), WidgetSettingsDialogFragment.TAG);
            }
        });
        // Kept so that onResult can set the switch to the confirmed value.
        automaticUpdateSwitch = (SwitchCompat) automaticUpdateContainer.findViewById(R.id.settings_switch);
    }


    private void setupColorRow(final int widgetId) {
        final View colorContainer = findViewById(R.id.container_background_color);
        ((TextView) colorContainer.findViewById(R.id.txt_settings_title)).setText(R.string.prefs_widget_title_colors);
        ((TextView) colorContainer.findViewById(R.id.txt_settings_summary)).setText(R.string.prefs_widget_summary_colors);
        colorContainer.setOnClickListener(clickedView -> {
            openColorPicker(widgetId);
            trackEvent("color");
        });
    }

    private void setupClockLinkingRow() {
        final View container = findViewById(R.id.container_clock_linking);
        clockLinkingSummary = (TextView) container.findViewById(R.id.txt_settings_summary);
        loadingSpinner = findViewById(R.id.loading_spinner_progress);

        // clock linking is not offered on the small widget
        if (widgetSettings.getWeatherWidgetType() == WeatherWidgetType.WIDGET_SMALL) {
            container.setVisibility(View.GONE);
        }
        else {
            container.setVisibility(View.VISIBLE);
            // The summary shows the linked app's name when linking is on, and otherwise the
            // default hint text.
            String clockLinkedApp = widgetSettings.getClockLinkingEnabled() ? widgetSettings.getWidgetClockLinkedAppName() : getString(R.string.prefs_widget_summary_clock_linking);
            ((TextView) container.findViewById(R.id.txt_settings_title)).setText(R.string.prefs_widget_title_clock_linking);
            clockLinkingSummary.setText(clockLinkedApp);
            container.setOnClickListener(clickedView -> {
                if (!appsLoading) {
                    appsLoading = true;
                    // THREAD_POOL_EXECUTOR lets the package scan run in parallel with other
                    // AsyncTasks instead of waiting on the serial default executor.
                    new LoadAppsTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            });
        }
    }

    private void setupCloseButton() {
        findViewById(R.id.btn_close).setOnClickListener(clickedView -> {
            trackEvent("close");
            // RESULT_OK is set before finish so that the caller receives it.
            setResult(RESULT_OK);
            finish();
        });
    }

    private void setupFaqRow() {
        settingsRowBinder.bindFaqRow(findViewById(R.id.container_faq_help), this);
    }

    private void setupUpdateNowRow() {
        // The negated success flag tells the row that the last update failed.
        settingsRowBinder.bindUpdateNowRow(widgetSettings.getLastUpdatedMS(), findViewById(R.id.container_update_now), R.string.prefs_widget_title_update_now, !widgetSettings.getLastUpdateSuccessful(), () -> updateNow());
    }

    private void sendUpdateBroadcast(final boolean useCache) {
        // Nothing is sent when the settings were never loaded or carry no widget id.
        if (widgetSettings == null || widgetSettings.getWidgetId() == null) {
            return;
        }
        final int widgetId = widgetSettings.getWidgetId();

        final Intent updateIntent = WeatherWidgetProvider.createUpdateIntent(widgetSettings.getWeatherWidgetType(),
            new WidgetUpdateOptions(WidgetUpdateSource.SETTINGS_ON_STOP)
                .setWidgetId(widgetId) // refresh only the widget, which was edited
                .setUseCache(useCache)
                .setFullUpdate(true));
        // A null intent from createUpdateIntent means no broadcast is sent.
        if (updateIntent != null) {
            sendBroadcast(updateIntent);
        }
    }

    private void trackSettingsOpened() {
        trackEvent("widget_settings_click");
    }

    private void trackEvent(final String label) {
        trackingInterface.trackEvent("widget", "widget_settings", label);
    }

    /**
     * Holds the activity only through a WeakReference and checks in each phase whether it has been
     * disposed, so the background scan does not keep a finished activity alive.
     */
    private static class LoadAppsTask extends BaseAsyncTask<Void, Void, Void> {

        private WeakReference<WidgetSettingsActivity> activityRef;

        LoadAppsTask(WidgetSettingsActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            WidgetSettingsActivity activity = activityRef.get();
            if (!ActivityUtil.isDisposed(activity)) {
                activity.loadingSpinner.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected Void doInBackground(final Void... params) {
            WidgetSettingsActivity activity = activityRef.get();
            if (!ActivityUtil.isDisposed(activity)) {
                // Both calls run on the background thread. getInstalledApps fills installedApps
                // before getAppIcons reads it.
                installedApps = activity.getInstalledApps();
                appIcons = activity.getAppIcons();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void nothing) {
            WidgetSettingsActivity activity = activityRef.get();
            if (!ActivityUtil.isDisposed(activity)) {
                // The dialog opens only after both static lists are ready. If the activity was
                // disposed, its appsLoading flag is left set.
                activity.appsLoading = false;
                activity.loadingSpinner.setVisibility(View.GONE);
                activity.showClockLinkingDialog();
            }
            else {
                AppLog.v("activity disposed, will ignore result of async task");
            }
        }
    }


}
