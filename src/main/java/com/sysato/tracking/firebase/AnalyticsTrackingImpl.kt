package com.sysato.tracking.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.sysato.shared.system.AndroidEnvironment
import timber.log.Timber

@SuppressLint("MissingPermission")
class AnalyticsTrackingImpl(private val context: Context) : AnalyticsTracking {
    object Param {
        /**
         * The source of acquisition
         */
        const val SOURCE = "source"

        /**
         * The campaign active at time of acquisition
         */
        const val CAMPAIGN = "campaign"

        /**
         * The acquisition medium
         */
        const val MEDIUM = "medium"
    }

    override fun updateAnalyticsState(isEnabled: Boolean) {
        Timber.v("updateAnalyticsState: isEndabled=$isEnabled")
        firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)
    }

    override fun logEvent(eventName: String, bundle: Bundle) {
        // This writes "networktype" into the caller's bundle, so the bundle is changed after the
        // call.
        addAdditionalInfo(bundle)
        val eventName = eventName.applyEventNameRestrictions()
        firebaseAnalytics.logEvent(eventName, bundle)
        Timber.v("logEvent: eventName=$eventName bundle=$bundle")
    }

    /**
     * Unlike logEvent, the name is passed as is and no network type is added.
     */
    override fun logScreenEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)

        Timber.v("logScreenEvent: eventName=$event bundle=$bundle")
    }

    override fun setUserProperty(key: String, value: String?) {
        // In Firebase Analytics a null value clears the property.
        firebaseAnalytics.setUserProperty(key, value)
        Timber.v("setUserProperty: key=$key value=$value")
    }

    /**
     * Reduces event name to match the event name criteria:
     * dashes are replaced by underscores,
     * the name is cut to at most 40 characters,
     * only letters, digits and underscores are kept.
     */
    private fun String.applyEventNameRestrictions(): String {
        // Order matters: dashes become underscores before truncation, and characters are stripped
        // after it. A truncated name can therefore end up shorter than 40. For example, "a-b c"
        // becomes "a_bc".
        var event = this
        event = event.replace('-', '_')

        if (event.length > 40) {
            event = event.substring(0..39)
        }
        val sb = StringBuilder()

        for (element in event) {
            // isLetterOrDigit is Unicode-aware, so non-ASCII letters are kept.
            if (element.isLetterOrDigit() || element == '_') {
                // alphanumeric sequence (letters, numbers) and underscores
                sb.append(element)
            }
        }
        event = sb.toString()

        // warn when the name had to be changed
        if (event != this) {
            Timber.w("applyEventNameRestrictions() - eventName not compliant: $this -> $event")
        }
        return event
    }

    private fun addAdditionalInfo(bundle: Bundle) {
        bundle.putString("networktype", AndroidEnvironment.getCurrentNetworkState(context).analyticsAction)
    }

    /**
     * The Firebase instance is fetched on first use, not at construction.
     */
    private val firebaseAnalytics by lazy { FirebaseAnalytics.getInstance(context) }
}
