package com.sysato.ads.abtest

/**
 * Reports the user's A/B test number, which ad requests send as targeting.
 */
interface AbTestSessionManager {
    fun initSession()
}
