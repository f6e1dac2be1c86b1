/*
 * Event telling subscribers to enable or disable swipe-to-refresh. Instances are created and
 * posted to the default EventBus only through the two static raise methods.
 */
package com.sysato.androidclient.utils;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

public class SwipeRefreshControlEvent {

    public static void raiseEnableEvent() {
        EventBus.getDefault().post(new SwipeRefreshControlEvent(Mode.ENABLE));
    }

    public static void raiseDisableEvent() {
        EventBus.getDefault().post(new SwipeRefreshControlEvent(Mode.DISABLE));
    }

    @NonNull
    public final Mode mode;

    /**
     * Private, so a mode can only be sent through raiseEnableEvent or raiseDisableEvent.
     */
    private SwipeRefreshControlEvent(Mode mode) {
        this.mode = mode;
    }


    public enum Mode {
        ENABLE,
        DISABLE,
    }
}
