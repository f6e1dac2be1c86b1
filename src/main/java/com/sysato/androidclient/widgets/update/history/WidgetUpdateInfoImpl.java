package com.sysato.androidclient.widgets.update.history;

import android.app.Activity;
import android.content.Intent;

import com.sysato.androidclient.widgets.base.WidgetInstance;

/**
 * Thin adapter. Reads go to the storage; opening history and manual updates go to the widget
 * instance.
 */
public class WidgetUpdateInfoImpl implements WidgetUpdateInfo {

    private final WidgetInstance widgetInstance;
    private final WidgetUpdateStorage widgetUpdateStorage;

    public WidgetUpdateInfoImpl(final WidgetInstance widgetInstance,
                                final WidgetUpdateStorage widgetUpdateStorage) {
        this.widgetInstance = widgetInstance;
        this.widgetUpdateStorage = widgetUpdateStorage;
    }

    @Override
    public WidgetUpdateInfoData getUiData() {
        return widgetUpdateStorage.getUiData();
    }

    @Override
    public long getLastSuccessfulUpdateTimestamp() {
        return widgetUpdateStorage.getLastSuccessfulUpdateTimestamp();
    }

    @Override
    public void onShowHistory(final Activity activity) {
        // The history screen is bound to this widget's identifier and started from the caller's
        // activity.
        final Intent historyIntent = WidgetUpdateHistoryActivity.buildIntent(activity,
                widgetInstance.getIdentifier());
        activity.startActivity(historyIntent);
    }

    @Override
    public boolean wasLastUpdateSuccessful() {
        return widgetUpdateStorage.wasLastUpdateSuccessful();
    }

    @Override
    public void onManualUpdate() {
        widgetInstance.onManualUpdate();
    }
}
