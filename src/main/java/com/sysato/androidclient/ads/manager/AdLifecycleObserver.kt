/*
 * Forwards resume, pause and destroy events from a lifecycle owner to the display ad manager, but
 * only while the ad manager reports that ad display is ready.
 */
package com.sysato.androidclient.ads.manager

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.sysato.ads.manager.AdManager
import com.sysato.androidclient.ads.display.DisplayAdManager
import javax.inject.Inject

@Deprecated("This class will be removed when old display ad code is removed")
class AdLifecycleObserver @Inject constructor(
    private val adManager: AdManager,
    private val displayAdManager: DisplayAdManager,
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Readiness is checked again at each event, so if it turns false after a resume, the
        // matching pause or destroy is not forwarded.
        if (adManager.isAdDisplayReady()) {
            displayAdManager.onResume()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (adManager.isAdDisplayReady()) {
            displayAdManager.onPause()
        }
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (adManager.isAdDisplayReady()) {
            displayAdManager.onDestroy()
        }
        super.onDestroy(owner)
    }
}
