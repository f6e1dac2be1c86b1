/*
 * Builds the campaign_details analytics event from UTM data. Medium, source and campaign become
 * eventAction, eventLabel and EntranceId, each shortened by FirebaseUtils first.
 */
package com.sysato.androidclient.tracking

import android.os.Bundle
import com.sysato.shared.tracking.anonymoustracking.model.EventTrackingData
import com.sysato.tracking.analytics.eventproperties.FirebaseUtils

class CampaignDetailsEvent(private val utmData: UtmData?) : EventTrackingData {

    private val bundle = Bundle()

    init {
        // The category is always set, so a null utmData, or one with no fields, still yields a
        // bundle holding only the category.
        bundle.putString("eventCategory", "campaign_details")

        if(utmData != null) {
            utmData.medium?.let { medium ->
                bundle.putString("eventAction", FirebaseUtils.reduceToValidLength(medium))
            }
        }

        if(utmData != null) {
            utmData.source?.let { source ->
                bundle.putString("eventLabel", FirebaseUtils.reduceToValidLength(source))
            }
        }

        if(utmData != null) {
            utmData.campaign?.let { campaign ->
                bundle.putString("EntranceId", FirebaseUtils.reduceToValidLength(campaign))
            }
        }
    }

    override fun getEventName(): String {
        return "campaign_details"
    }

    override fun toBundle(): Bundle {
        return bundle
    }

    override fun getToastData(): String {
        // The toast text comes from utmData's own bundle, not from the shortened values stored
        // above, and a null utmData prints as null.
        return "$eventName UTM: ${utmData?.toBundle()}"
    }

}
