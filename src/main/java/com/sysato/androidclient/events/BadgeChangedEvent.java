/*
 * Immutable event carrying one flag that tells whether the navigation drawer hint should be shown.
 * Its toString gives only the class name and leaves out the flag.
 */
package com.sysato.androidclient.events;

public class BadgeChangedEvent extends EventBase {

    private final boolean showNavigationDrawerHint;

    public BadgeChangedEvent(boolean showNavigationDrawerHint) {
        this.showNavigationDrawerHint = showNavigationDrawerHint;
    }

    public boolean showNavigationDrawerHint(){
        return showNavigationDrawerHint;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
