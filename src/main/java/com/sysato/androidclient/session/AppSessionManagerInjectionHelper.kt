/*
 * Holds an injected AppSessionManager; reading it before injection throws.
 */
package com.sysato.androidclient.session

import javax.inject.Inject

class AppSessionManagerInjectionHelper {
    @Inject
    internal lateinit var appSessionManager: AppSessionManager
}
