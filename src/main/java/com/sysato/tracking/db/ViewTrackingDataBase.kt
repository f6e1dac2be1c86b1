package com.sysato.tracking.db

import android.os.Bundle
import com.sysato.analytics.data.TrackingData
import com.sysato.analytics.data.ViewEventProperties
import com.sysato.analytics.data.ViewTrackingData

/**
 * A screen view: the screen's name and title, plus [additionalData] pairs.
 */
open class ViewTrackingDataBase @JvmOverloads constructor(
    override val screenName: String,
    override val screenTitle: String? = null,
    private val additionalData: TrackingData? = null,
) : ViewTrackingData {

    override val toastData: String
        get() = "$screenName ||| ${additionalData?.toBundle() ?: ""}"

    override fun toBundle(): Bundle =
        ViewEventProperties(screenName, screenTitle).toBundle().apply {
            additionalData?.let { putAll(it.toBundle()) }
        }

    override fun toString(): String = "View | name='$screenName'"
}
