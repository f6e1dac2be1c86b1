/*
 * Event carrying a single flag that tells the navigation drawer whether to lock.
 */
package com.sysato.androidclient.navigation;

import com.sysato.androidclient.events.EventBase;

public class ToggleNavDrawerLockModeEvent extends EventBase {

    public final boolean lockDrawer;

    public ToggleNavDrawerLockModeEvent(boolean lockDrawer) {
        this.lockDrawer = lockDrawer;
    }

}
