/*
 * Holds the behaviour shared by widget instances; subclasses supply the Context, the update
 * storage and update itself. The job, data connection, device active and user present triggers
 * each end in a call to update, with the WidgetUpdateSource that the Origin gives for that trigger
 * type. Toggling auto update only posts an AutoUpdateChangedEvent on the default EventBus.
 * WidgetInventory handles that event by rechecking jobs and storing the widget count.
 */
package com.sysato.androidclient.widgets.neu;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;

import com.sysato.androidclient.widgets.WidgetPreferences;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.androidclient.widgets.update.WidgetManualUpdateBroadcastReceiver;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;
import com.sysato.shared.system.DeviceState;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementation for all widget instances
 *
 * Contains only minimal code that all widget instances need.
 */
public abstract class WidgetInstanceBaseImpl implements WidgetInstance {

    protected final WidgetPreferences widgetPreferences;

    protected WidgetInstanceBaseImpl(WidgetPreferences widgetPreferences) {
        this.widgetPreferences = widgetPreferences;
    }

    protected abstract Context getContext();

    protected abstract WidgetUpdateStorage getUpdateStorage();

    @Override
    @NonNull
    public WidgetUpdateInfo getUpdateInfo() {
        // A new WidgetUpdateInfoImpl, bound to this instance and its update storage, is built on
        // every call.
        return new WidgetUpdateInfoImpl(this, getUpdateStorage());
    }

    @Override
    public final PendingIntent getManualRefreshIntent(Context context) {
        // Final, so every subclass uses the same manual refresh broadcast, keyed by getIdentifier.
        return WidgetManualUpdateBroadcastReceiver.createPendingIntent(context, getIdentifier());
    }

    @Override
    public abstract void update(WidgetUpdateSource source);

    @Override
    public void onJobUpdate(@NonNull WidgetUpdateSource source) {
        update(source);
    }

    @Override
    public void onDataConnection(@NonNull Origin origin) {
        update(origin.getSource(Origin.Type.Network));
    }

    @Override
    public void onIdleStateChange(@NonNull DeviceState deviceState, @NonNull Origin origin) {
        // Only a change to the active state starts an update; entering idle does nothing.
        if (deviceState.isActive()) {
            update(origin.getSource(Origin.Type.DeviceActive));
        }
    }

    @Override
    public void onUserPresent(Origin origin) {
        update(origin.getSource(Origin.Type.UserPresent));
    }

    @Override
    public void onAutoUpdateChanged() {
        EventBus.getDefault().post(new AutoUpdateChangedEvent());
    }
}
