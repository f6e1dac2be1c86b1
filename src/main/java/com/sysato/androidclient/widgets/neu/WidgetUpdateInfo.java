/*
 * Describes a widget's update state and update actions for the UI. It reads history data, the last
 * update time and whether that update succeeded, toggles automatic updates, triggers a manual
 * update, and opens help or history screens. It also holds paired title and summary string
 * resources.
 */
package com.sysato.androidclient.widgets.neu;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.sysato.androidclient.R;
import com.sysato.widget.update.history.WidgetUpdateInfoData;

public interface WidgetUpdateInfo {

    /**
     * WidgetUpdateInfoImpl.onShowHelp opens this page.
     */
    public static final String WIDGET_HELP_URL = "https://news.example/widget-update-help.amp.html?style=android-modern";

    WidgetUpdateInfoData getUiData();

    /**
     * TITLE_ and SUMMARY_ constants come in pairs, one pair per entry; WEB_TITLE_HELP becomes the
     * help page title in WidgetUpdateInfoImpl.onShowHelp.
     */
    @StringRes
    int SUMMARY_HELP = R.string.prefs_widget_summary_update_help;
    @StringRes
    int TITLE_HELP = R.string.prefs_widget_title_update_help;
    @StringRes
    int SUMMARY_HISTORY = R.string.prefs_widget_summary_update_history;
    @StringRes
    int TITLE_HISTORY = R.string.prefs_widget_title_update_history;
    @StringRes
    int SUMMARY_SERVICE = R.string.prefs_widget_summary_update_service;
    @StringRes
    int TITLE_SERVICE = R.string.prefs_widget_title_update_service;
    @StringRes
    int SUMMARY_UPDATE_NOW = R.string.prefs_widget_summary_update_now;
    @StringRes
    int TITLE_UPDATE_NOW = R.string.prefs_widget_title_update_widget_now;
    @StringRes
    int SUMMARY_AUTO = R.string.prefs_widget_summary_update_automatic;
    @StringRes
    int TITLE_AUTO = R.string.prefs_widget_update_automatic;
    @StringRes
    int WEB_TITLE_HELP = R.string.widget_update_help_web_title;

    void onShowHelp(Activity context);

    void onShowHistory(Activity context);

    boolean wasLastUpdateSuccessful();

    boolean isAutoUpdate();

    /**
     * Through WidgetUpdateStorageBase, this is -1 when no successful update exists.
     */
    public long getLastUpdateTimestamp();

    void enableAutoUpdate();

    void disableAutoUpdate();

    void onManualUpdate();
}
