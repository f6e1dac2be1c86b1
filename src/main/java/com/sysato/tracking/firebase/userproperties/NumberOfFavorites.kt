/*
 * Reports the favorite count as the number_of_favorites property in decimal text, giving "0" for
 * the default count.
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class NumberOfFavorites(favoriteCount: Long = 0L) : FirebaseAnalyticsUserProperty {
    override val key: String = "number_of_favorites"
    override val value: String = favoriteCount.toString()
}
