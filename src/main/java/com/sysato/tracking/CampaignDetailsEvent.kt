/*
 * Builds the campaign_details analytics event from optional UTM data. Medium, source and campaign
 * go under the eventAction, eventLabel and EntranceId keys, each first trimmed by
 * FirebaseUtils.reduceToValidLength.
 */
package com.sysato.tracking

import android.os.Bundle
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.tracking.analytics.eventproperties.FirebaseUtils

class CampaignDetailsEvent(
    private val utmData: UtmData?
) : EventTrackingData {

    /**
     * Built once at construction. A null utmData or a null field leaves that key out, and toBundle
     * returns this same instance on every call.
     */
    private val bundle = Bundle().apply {
        putString("eventCategory", EVENT_NAME)
        utmData?.medium?.let {
            putString("eventAction", FirebaseUtils.reduceToValidLength(it))
        }
        utmData?.source?.let { putString("eventLabel", FirebaseUtils.reduceToValidLength(it)) }
        utmData?.campaign?.let {
            putString("EntranceId", FirebaseUtils.reduceToValidLength(it))
        }
    }

    override fun getEventName(): String = EVENT_NAME

    override fun toBundle(): Bundle = bundle

    override fun getToastData(): String {
        return "$EVENT_NAME UTM: ${utmData?.toBundle()}"
    }

    companion object {
        private const val EVENT_NAME = "campaign_details"
    }
}
