package com.sysato.ads.abtest

/**
 * Gives the user a random A/B test number (1 to 100) that ad requests send as targeting.
 */
interface AbTestSessionManager {
    fun initSession()
}
