package com.sysato.location.privacy

import com.sysato.location.wcomlocate.core.Wcomlocate
import com.sysato.privacy.ConsentHandler

/**
 * Starts or stops the geo-data collection when the consent changes.
 */
class WcomLocateConsentHandler(private val wcomlocate: Wcomlocate) : ConsentHandler {
    override fun handle() {
        wcomlocate.startOrStopTasks()
    }
}
