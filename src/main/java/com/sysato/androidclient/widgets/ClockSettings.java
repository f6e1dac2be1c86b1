/*
 * Adds a clock-linking row to a widget's settings screen, hidden for small widgets, that links a
 * launchable installed app to the widget. Tapping the row starts LoadInstalledApps, which fills
 * the static supportedApps and appIcons lists on a background thread and then opens
 * SelectClockLinkDialog. That dialog reads those static lists directly and hands the chosen
 * package name back to dialogValueChanged, which stores it on the widget instance. The static
 * isBeforeSaveInstanceState flag, set by onStart and cleared by onSaveInstanceState, gates every
 * UI step of the task, so the host must forward both calls.
 */
package com.sysato.androidclient.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.persistence.WidgetType;
import com.sysato.androidclient.utils.ViewUtils;
import com.sysato.androidclient.views.dialog.DialogCallback;
import com.sysato.androidclient.widgets.general.GeneralWidgetInstance;
import com.sysato.androidclient.widgets.general.SelectClockLinkDialog;
import com.sysato.androidclient.widgets.general.WrappedWetterAsyncTask;
import com.sysato.log.Timber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ClockSettings implements DialogCallback<String> {

    /**
     * Pairs of (app label, package name) sorted by label; null until first loaded, then kept for
     * the rest of the process and shared by every instance and by SelectClockLinkDialog.
     */
    public static List<Pair<String, String>> supportedApps;
    /**
     * Icons in the same order as supportedApps, one for each app whose package could still be
     * looked up.
     */
    public static List<Drawable> appIcons;
    /**
     * A static boolean starts as false, so until onStart runs, the task shows no spinner, loads
     * nothing and opens no dialog.
     */
    private static boolean isBeforeSaveInstanceState;

    private static final int REQ_CHOOSE_CLOCK_LINKED_APP = 2;

    private final GeneralWidgetInstance widgetInstance;
    private final FragmentActivity activity;

    private TextView summaryView;
    private View loadingSpinner;

    public void onStart() {
        isBeforeSaveInstanceState = true;
    }

    public void onSaveInstanceState() {
        isBeforeSaveInstanceState = false;
    }

    /**
     * Both layout ids must exist in the activity's content view, otherwise the findViewById
     * results are null and the following calls throw.
     */
    public ClockSettings(AppCompatActivity activity, GeneralWidgetInstance widgetInstance) {
        this.activity = activity;
        this.widgetInstance = widgetInstance;

        View clockLinkingContainer = activity.findViewById(R.id.container_clock_linking);
        summaryView = clockLinkingContainer.findViewById(R.id.txt_settings_summary);
        loadingSpinner = activity.findViewById(R.id.loading_spinner_progress);

        // Small widgets get no clock link, so the row is hidden and no click listener is attached.
        if (widgetInstance.getIdentifier().getType() == WidgetType.SMALL) {
            clockLinkingContainer.setVisibility(View.GONE);
        } else {
            clockLinkingContainer.setVisibility(View.VISIBLE);
            TextView title = clockLinkingContainer.findViewById(R.id.txt_settings_title);
            title.setText(R.string.prefs_widget_title_clock_linking);
            summaryView.setText(widgetInstance.getClockAppNameOrSummary(activity));
            // Each tap starts a new task; once the static lists are filled, later tasks reuse them
            // instead of querying the package manager again.
            clockLinkingContainer.setOnClickListener(v ->
                    new LoadInstalledApps(this, activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
            );
        }

    }

    /**
     * Called only after loading finishes, so the dialog finds supportedApps and appIcons already
     * set.
     */
    private void handleClockLinkingEnabled() {
        new SelectClockLinkDialog()
                .connectVia(activity, this::dialogValueChanged)
                .show(activity.getSupportFragmentManager());

    }

    @Override
    public void dialogValueChanged(String linkedPackageName) {

        if (TextUtils.isEmpty(linkedPackageName)) {
            summaryView.setText(R.string.prefs_widget_summary_clock_linking);
            widgetInstance.clearClockIntent();
        } else {

            // Returns an empty string when the package is no longer installed.
            String appName = getAppNameFromPackageName(linkedPackageName);

            if (!TextUtils.isEmpty(appName)) {
                widgetInstance.setClockIntent(linkedPackageName, appName);
                summaryView.setText(appName);
            } else {
                // With no label found, the package name is stored as the app name and the summary
                // text keeps its old value.
                widgetInstance.setClockIntent(linkedPackageName, linkedPackageName);
            }
        }

    }

    /**
     * Loads the list once and keeps it in the static field, so later calls and later instances
     * skip the package scan.
     */
    public List<Pair<String, String>> getSupportedApps() {

        if (supportedApps == null) {
            supportedApps = getSupportedApps(activity);
        }

        return supportedApps;

    }

    /**
     * Keeps only packages that have a launch intent. If enumeration throws, the exception is
     * tracked and whatever was collected so far is still sorted and returned.
     */
    private List<Pair<String, String>> getSupportedApps(Context ctx) {

        List<Pair<String, String>> result = new ArrayList<>(); // Pair<app name, app package name>

        try {

            PackageManager pm = ctx.getPackageManager();
            List<PackageInfo> packs = pm.getInstalledPackages(0);

            for(PackageInfo pi : packs) {

                if (pi.packageName != null
                        && pi.applicationInfo != null
                        && pm.getLaunchIntentForPackage(pi.packageName) != null) {
                    result.add(new Pair<>(pm.getApplicationLabel(pi.applicationInfo).toString(), pi.packageName));
                }

            }

        } catch (Exception ex) {
            WeatherExceptionHandler.trackException(ex);
        }

        // Sorts with String.compareTo, which is case-sensitive, so "Clock" comes before "alarm"
        // because 'C' (67) is less than 'a' (97).
        Collections.sort(result, (lhs, rhs) ->
                lhs.first.compareTo(rhs.first)
        );

        return result;
    }

    private String getAppNameFromPackageName(String packageName) {
        try {
            final PackageManager pm = activity.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            return pm.getApplicationLabel(ai).toString();
        } catch (final PackageManager.NameNotFoundException e) {
            WeatherExceptionHandler.trackException("Package name not found | " + packageName + " | " + e);
        }

        return "";
    }

    /**
     * Computes supportedApps first if needed, because the icons are looked up by its package
     * names.
     */
    private List<Drawable> getSupportedAppIcons() {

        if (appIcons == null) {
            appIcons = getSupportedAppIcons(getSupportedApps());
        }

        return appIcons;
    }

    /**
     * A package that no longer resolves is logged and skipped, which makes the result one entry
     * shorter than appsList.
     */
    private List<Drawable> getSupportedAppIcons(List<Pair<String, String>> appsList) {

        final List<Drawable> appIconsList = new LinkedList<>();

        PackageManager pm = activity.getPackageManager();

        for (int i = 0; i < appsList.size(); i++) {
            try {
                appIconsList.add(pm.getApplicationInfo(appsList.get(i).second, 0).loadIcon(pm));
            } catch (final PackageManager.NameNotFoundException e) {
                Timber.e("Package name not found while getting supported app icons", e);
            }
        }

        return appIconsList;
    }

    /**
     * A static nested class holding explicit references to the settings and activity. Each phase
     * checks again that the activity is alive and the state is not yet saved.
     */
    private static class LoadInstalledApps extends WrappedWetterAsyncTask<Void, Void, Void> {

        private final ClockSettings clockSettings;
        private final Activity activity;

        LoadInstalledApps(ClockSettings clockSettings, Activity activity) {
            this.clockSettings = clockSettings;
            this.activity = activity;
        }

        @Override
        public final void onPreExecuteWrapped() {

            // Runs on the main thread before loading, so the spinner shows while the package scan
            // runs.
            if (!ViewUtils.isActivityDisposed(activity) && isBeforeSaveInstanceState) {
                clockSettings.loadingSpinner.setVisibility(View.VISIBLE);
            }

        }

        @Override
        public final Void doInBackgroundWrapped() {

            // Runs on a worker thread; the getters already store into the static fields, and these
            // assignments store the same lists again.
            if (!ViewUtils.isActivityDisposed(activity) && isBeforeSaveInstanceState) {
                supportedApps = clockSettings.getSupportedApps();
                appIcons = clockSettings.getSupportedAppIcons();
            }

            return null;
        }

        @Override
        public final void onPostExecuteWrapped() {
            // Hides the spinner and opens the dialog only if the activity is still usable and its
            // state not yet saved; otherwise the loaded lists stay cached for the next tap.
            if (!ViewUtils.isActivityDisposed(activity) && isBeforeSaveInstanceState) {
                clockSettings.loadingSpinner.setVisibility(View.GONE);
                clockSettings.handleClockLinkingEnabled();
            } else {
                Timber.v("clockSettings disposed, will ignore result of async task");
            }
        }

    }

}
