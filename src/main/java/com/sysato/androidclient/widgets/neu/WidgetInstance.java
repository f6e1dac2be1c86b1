package com.sysato.androidclient.widgets.neu;

import android.app.PendingIntent;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.events.FavoritesChangedEvent;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.androidclient.widgets.update.DeviceIdleReceiver;
import com.sysato.androidclient.widgets.update.Origin;
import com.sysato.data.database.appdatabase.common.WidgetIdentifier;
import com.sysato.data.database.appdatabase.updateentry.model.WidgetUpdateSource;

/**
 * Interface for app widget instances.
 * These base functions are possible for all widget instances.
 */
public interface WidgetInstance extends DeviceIdleReceiver.DeviceStateChangeConsumer {

    /**
     * Never null. The identifier's type selects the owning factory, and the identifier is embedded
     * in the manual refresh intent.
     */
    @NonNull
    WidgetIdentifier getIdentifier();

    /**
     * Returns an intent for the user to request manual update.
     */
    PendingIntent getManualRefreshIntent(Context context);

    /**
     * Returns informational info about the widget.
     */
    String getSupportMailInfo();

    /**
     * Returns a SwitchableWidgetInstance if this widget can be switched, null otherwise.
     */
    @Nullable
    SwitchableWidgetInstance getSwitchableInstance();

    /**
     * Returns a ResizeableWidgetInstance if this widget can be resized, null otherwise.
     */
    @Nullable
    ResizeableWidgetInstance getResizeableInstance();

    /**
     * Returns a location aware instance; null if not supported for the instance.
     */
    @Nullable
    LocationAwareWidgetInstance getLocationAwareInstance();

    /**
     * Returns instance specific update information.
     */
    @NonNull
    WidgetUpdateInfo getUpdateInfo();

    void delete();
    /**
     * The base implementation posts AutoUpdateChangedEvent. WidgetInventory reacts by rescheduling
     * or cancelling the periodic job and storing the widget count.
     */
    void onAutoUpdateChanged();

    /**
     * Update is in progress and the implementor has to fetch data.
     */
    void update(WidgetUpdateSource source);

    /**
     * Entry point for the periodic job. The base implementation treats it as an ordinary update
     * with the same source.
     */
    void onJobUpdate(@NonNull WidgetUpdateSource source);

    /**
     * The favorites list has changed.
     */
    void onFavoriteChanged(FavoritesChangedEvent event);

    /**
     * Data connection may be available now, the origin contains the source of the event.
     */
    void onDataConnection(@NonNull Origin origin);

    void onProviderUpdate();

    void onManualUpdate();

    /**
     * User has unlocked screen.
     */
    void onUserPresent(Origin origin);
}
