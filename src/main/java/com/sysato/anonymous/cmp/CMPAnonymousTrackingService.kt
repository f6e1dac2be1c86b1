/*
 * Subclasses AnonymousTrackingServiceImpl for the CMP module. It passes the context and API
 * through unchanged and overrides firebaseId and apiSecret. Both values are read from this
 * module's string resources when the object is constructed.
 */
package com.sysato.anonymous.cmp

import android.content.Context
import com.sysato.anonymous.R
import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl
import javax.inject.Inject

class CMPAnonymousTrackingService @Inject constructor(
    context: Context,
    anonymousTrackingAPI: AnonymousTrackingAPI
) : AnonymousTrackingServiceImpl(
    context,
    anonymousTrackingAPI,
) {
    override val firebaseId: String = context.getString(R.string.cmp_anonymous_tracking_firebase_app_id)
    override val apiSecret: String = context.getString(R.string.cmp_anonymous_tracking_api_secret)
}
