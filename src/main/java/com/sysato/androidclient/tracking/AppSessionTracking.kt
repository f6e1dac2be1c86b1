package com.sysato.androidclient.tracking

import com.sysato.androidclient.session.AppSession
import com.sysato.shared.session.AppSessionManager

interface AppSessionTracking {

    /**
     * Called when app session is about to start.
     * At this point UTM params are parsed already.
     */
    fun onAppSessionStart(manager : AppSessionManager, session : AppSession)

    /**
     * Called when app session should be considered finished.
     */
    fun onAppSessionStop(manager : AppSessionManager, session : AppSession)

}
