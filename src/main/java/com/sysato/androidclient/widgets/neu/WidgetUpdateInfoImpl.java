/*
 * Joins one WidgetInstance with its WidgetUpdateStorage to implement WidgetUpdateInfo. Status
 * reads and auto-update switches go to the storage, a manual update goes to the widget instance,
 * and help and history start activities from the given Activity.
 */
package com.sysato.androidclient.widgets.neu;

import android.app.Activity;
import android.content.Intent;

import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.androidclient.widgets.update.WidgetUpdateHistoryActivity;
import com.sysato.androidclient.widgets.update.WidgetUpdateInfoData;

public class WidgetUpdateInfoImpl implements WidgetUpdateInfo {
    private final WidgetInstance widgetInstance;
    private final WidgetUpdateStorage widgetUpdateStorage;

    /**
     * The constructor is package-private, so only code in this package creates these objects.
     */
    WidgetUpdateInfoImpl(WidgetInstance widgetInstance, WidgetUpdateStorage widgetUpdateStorage) {
        this.widgetInstance = widgetInstance;
        this.widgetUpdateStorage = widgetUpdateStorage;
    }

    @Override
    public WidgetUpdateInfoData getUiData() {
        return widgetUpdateStorage.getUiData();
    }

    @Override
    public long getLastUpdateTimestamp() {
        return widgetUpdateStorage.getLastUpdateTimestamp();
    }

    @Override
    public void onShowHelp(Activity context) {
        // The help intent gets the fixed help URL and the localized WEB_TITLE_HELP string as its
        // title.
        final Intent webIntent = IntentUtils.buildWebAppIntent(context, WIDGET_HELP_URL, context.getString(WEB_TITLE_HELP), false);
        context.startActivity(webIntent);
    }

    @Override
    public void onShowHistory(Activity context) {
        // The widget's identifier goes into the intent, so the history screen is opened for this
        // widget.
        final Intent i = WidgetUpdateHistoryActivity.buildIntent(context, widgetInstance.getIdentifier());
        context.startActivity(i);
    }

    @Override
    public boolean wasLastUpdateSuccessful() {
        return widgetUpdateStorage.wasLastUpdateSuccessful();
    }

    @Override
    public boolean isAutoUpdate() {
        return widgetUpdateStorage.isAutoUpdate();
    }

    @Override
    public void enableAutoUpdate() {
        // Only the stored flag changes here; nothing is scheduled or cancelled in this method.
        widgetUpdateStorage.setAutoUpdate(true);
    }

    @Override
    public void disableAutoUpdate() {
        widgetUpdateStorage.setAutoUpdate(false);
    }

    @Override
    public void onManualUpdate() {
        widgetInstance.onManualUpdate();
    }
}
