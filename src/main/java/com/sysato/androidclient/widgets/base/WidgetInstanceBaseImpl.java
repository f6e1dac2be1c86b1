/*
 * Shared base that maps the event hooks onto the single abstract update. Each hook tags the update
 * with a source taken from the Origin by type: Network for data connection, DeviceActive for idle
 * changes and UserPresent for user presence. Subclasses supply the context, the update storage and
 * the remaining contract.
 */
package com.sysato.androidclient.widgets.base;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.preferences.WidgetPreferences;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfo;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateInfoImpl;
import com.sysato.androidclient.widgets.update.history.WidgetUpdateStorage;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.system.DeviceState;

/**
 * Base for all widgets. Provide direct access to all common features.
 */
public abstract class WidgetInstanceBaseImpl implements WidgetInstance {

    protected final WidgetPreferences widgetPreferences;

    protected WidgetInstanceBaseImpl(final WidgetPreferences widgetPreferences) {
        this.widgetPreferences = widgetPreferences;
    }

    protected abstract Context getContext();

    protected abstract WidgetUpdateStorage getUpdateStorage();

    @NonNull
    @Override
    public WidgetUpdateInfo getUpdateInfo() {
        // Builds a new info object on each call that wraps this widget and its storage.
        return new WidgetUpdateInfoImpl(this, getUpdateStorage());
    }

    @Override
    public abstract void update(final WidgetUpdateSource updateSource);

    @NonNull
    @Override
    public final PendingIntent getManualRefreshIntent(final Context context) {
        return WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, getIdentifier());
    }

    @Override
    public void onDataConnection(@NonNull final Origin origin) {
        update(origin.getSource(Origin.Type.Network));
    }

    @Override
    public void onIdleStateChange(@NonNull final DeviceState state, @NonNull final Origin origin) {
        // Inactive states trigger no update; only a change to active causes a refresh.
        if (state.isActive()) {
            update(origin.getSource(Origin.Type.DeviceActive));
        }
    }

    @Override
    public void onUserPresent(final Origin origin) {
        update(origin.getSource(Origin.Type.UserPresent));
    }


}
