package com.sysato.androidclient.adfree

/**
 * The ad-free state as the older callers ask for it; [com.sysato.ads.adfree.AdFreeRepository]
 * answers it.
 */
interface AdFreeController {
    fun isAdFree(): Boolean
}
