/*
 * Reports the widget count as the number_of_widgets property in decimal text, defaulting to "0".
 */
package com.sysato.tracking.firebase.userproperties

import com.sysato.tracking.userproperties.FirebaseAnalyticsUserProperty

class NumberOfWidgets(widgetCount: Int = 0) : FirebaseAnalyticsUserProperty {
    override val key: String = "number_of_widgets"
    override val value: String = widgetCount.toString()
}
