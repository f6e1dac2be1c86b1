package com.sysato.androidclient.events;

import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Utils class for {@link EventBus}
 * Wraps exceptions into {@link WeatherExceptionHandler}
 */
public class EventBusHelper {

    /**
     * Does not register if the subscriber is already registered
     */
    public static void registerIfNotRegistered(final Object subscriber) {
        // register() repeats this check, so calling it for an already registered subscriber stays
        // a silent no-op.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            register(subscriber);
        }
    }

    /**
     * Default subscribing method.
     */
    public static void register(final Object subscriber) {
        // EventBus failures, such as a subscriber class without @Subscribe methods, are reported
        // to WeatherExceptionHandler and not thrown to the caller.
        try {
            if (subscriber == null) {
                WeatherExceptionHandler.trackException("try to register NULL");
                return;
            }
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                EventBus.getDefault().register(subscriber);
            }
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * Unregisters only if the subscriber is registered.
     * This guarantee that the deregistration event will not happen twice
     */
    public static void unregisterIfRegistered(final Object subscriber) {
        // unregister() logs an error for a subscriber that is not registered. Checking first keeps
        // that log quiet for expected cases.
        if (EventBus.getDefault().isRegistered(subscriber)) {
            unregister(subscriber);
        }
    }

    /**
     * Default unsubscribing method.
     */
    public static void unregister(final Object subscriber) {
        try {
            if (subscriber == null) {
                WeatherExceptionHandler.trackException("try to unregister NULL");
                return;
            }
            // A double unregister only logs, so it shows up in logs and does not crash.
            if (!EventBus.getDefault().isRegistered(subscriber)) {
                Timber.e("Already unregistered, check fragment bus register flow for " + subscriber);
                return;
            }
            EventBus.getDefault().unregister(subscriber);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * post event to all subscribers that receives the event class, either directly or because of inheritance
     */
    public static void post(final Object event) {
        // getClass() runs before the try block, so a null event throws NullPointerException to the
        // caller and is not tracked.
        Timber.i("EventBusHelper post" + event.getClass().getSimpleName());
        try {
            EventBus.getDefault().post(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * @see EventBus#postSticky(Object)
     */
    public static void postSticky(final Object event) {
        // A null event throws here, outside the try block.
        Timber.i("EventBusHelper postSticky" + event.getClass().getSimpleName());
        try {
            EventBus.getDefault().postSticky(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    /**
     * @see EventBus#removeStickyEvent(Object)
     */
    public static void removeSticky(final Object event) {
        // A null event throws here, outside the try block.
        Timber.i("EventBusHelper removeSticky" + event.getClass().getSimpleName());
        try {
            EventBus.getDefault().removeStickyEvent(event);
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }
}
