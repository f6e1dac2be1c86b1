package com.sysato.androidclient.widgets.switchable;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

/**
 * Widget instance whose shown location can be switched. The renderer binds the next and previous
 * intents to two separate buttons.
 */
public interface SwitchableWidgetInstance {
    /**
     * executes the switch for a widget location
     */
    void executeSwitch(WidgetSwitchDirection direction);

    /**
     * Called from switchable widget renderer to get the next pending intent for next click
     *
     * @return a pending intent for next button clicked
     */
    @NonNull
    PendingIntent getNextPendingIntent();

    /**
     * Called from switchable widget renderer to get the previous pending intent for next click
     *
     * @return a pending intent for previous button clicked
     */
    @NonNull
    PendingIntent getPrevPendingIntent();
}
