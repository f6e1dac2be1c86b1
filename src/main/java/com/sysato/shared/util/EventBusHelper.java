/*
 * Wraps the default greenrobot EventBus so that exceptions from registering, unregistering and
 * posting are caught and sent to exception tracking instead of being thrown. The IfRegistered
 * variants check the bus state before delegating. unregister logs a subscriber that is already
 * gone, which points to register and unregister calls that do not match up.
 */
package com.sysato.shared.util;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class EventBusHelper {

    public static void registerIfNotRegistered(Object subscriber) {
        // register makes the same check again, so this outer check only saves the call.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            register(subscriber);
        }
    }

    /**
     * register this subscriber
     */
    public static void register(Object subscriber) {

        try {
            // A null subscriber is reported and ignored, and never reaches EventBus.
            if (subscriber == null) {
                WeatherExceptionHandler.trackException("try to register NULL");
                return;
            }
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                // EventBus throws when a subscriber is registered twice, which is why this guard
                // is needed.
                EventBus.getDefault().register(subscriber);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public static void unregisterIfRegistered(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            unregister(subscriber);
        }
    }

    /**
     * unregister this subscriber
     */
    public static void unregister(Object subscriber) {
        try {
            if (subscriber == null) {
                WeatherExceptionHandler.trackException("try to unregister NULL");
                return;
            }
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                // Reaching this line means the caller's register and unregister calls did not
                // match up, so the case is logged and skipped.
                Timber.e("Already unregistered, check fragment bus register flow for " + subscriber);
                return;
            }
            EventBus.getDefault().unregister(subscriber);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public static void post(Object event) {
        Timber.i("EventBusHelper post" + event.getClass().getSimpleName());
        try {
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * EventBus keeps sticky events and delivers them to subscribers that register later, until
     * they are removed.
     */
    public static void postSticky(Object event) {
        Timber.i("EventBusHelper postSticky" + event.getClass().getSimpleName());
        try {
            EventBus.getDefault().postSticky(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    public static void removeSticky(Object event) {
        Timber.i("EventBusHelper removeSticky" + event.getClass().getSimpleName());
        try {
            // removeStickyEvent only removes the stored sticky event of this type when it equals
            // the given object.
            EventBus.getDefault().removeStickyEvent(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
