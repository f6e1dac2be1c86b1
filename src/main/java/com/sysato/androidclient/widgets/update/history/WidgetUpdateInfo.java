package com.sysato.androidclient.widgets.update.history;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;

/**
 * UI-facing view of one widget's update history. The constants are string resources for the
 * preference entries that show the history and start a manual update.
 */
public interface WidgetUpdateInfo {
    @StringRes int TITLE_HISTORY = R.string.prefs_widget_title_update_history;
    @StringRes int SUMMARY_HISTORY = R.string.prefs_widget_summary_update_history;

    @StringRes int TITLE_UPDATE_NOW = R.string.prefs_widget_title_update_widget_now;
    @StringRes int SUMMARY_UPDATE_NOW = R.string.prefs_widget_summary_update_now;

    WidgetUpdateInfoData getUiData();
    long getLastSuccessfulUpdateTimestamp();
    void onShowHistory(Activity activity);
    boolean wasLastUpdateSuccessful();
    void onManualUpdate();
}
