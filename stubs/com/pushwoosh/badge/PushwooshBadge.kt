// Stand-in for Pushwoosh's app icon badge (the push SDK is not on Maven Central): the number is
// kept in memory; no launcher badge is drawn.
package com.pushwoosh.badge

object PushwooshBadge {

    @Volatile
    private var badgeNumber = 0

    @JvmStatic
    fun getBadgeNumber(): Int = badgeNumber

    @JvmStatic
    fun setBadgeNumber(number: Int) {
        badgeNumber = maxOf(0, number)
    }
}
