package com.sysato.androidclient.utils;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Manages a list of {@link Observer} via weak references.
 */
public class WeakObserverList implements Observer {
    /**
     * Weak references keep registration from holding observers alive; collected ones are skipped
     * at notify time. The copy-on-write list lets onChange iterate a snapshot while add runs.
     */
    private final CopyOnWriteArrayList<WeakReference<Observer>> observers =
            new CopyOnWriteArrayList<>();

    @Override
    public void onChange() {
        for (WeakReference<Observer> wrObserver : observers) {
            Observer observer = wrObserver.get();
            if (observer != null) {
                observer.onChange();
            }
        }
    }

    /**
     * Adds an {@link Observer} to this list, held by a weak reference.
     *
     * @param obs  {@link Observer} to add
     */
    public synchronized void add(Observer obs) {
        observers.add(new WeakReference<>(obs));
    }
}
