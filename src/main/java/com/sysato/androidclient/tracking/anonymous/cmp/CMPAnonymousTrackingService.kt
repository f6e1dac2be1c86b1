/*
 * Configures the inherited AnonymousTrackingServiceImpl with its own Firebase app id and API
 * secret, both read from string resources when the service is built, while requests go through the
 * base class and its API.
 */
package com.sysato.androidclient.tracking.anonymous.cmp

import android.content.Context
import com.sysato.androidclient.R
import com.sysato.data.api.anonymoustracking.AnonymousTrackingAPI
import com.sysato.data.service.anonymous.AnonymousTrackingServiceImpl
import javax.inject.Inject

class CMPAnonymousTrackingService @Inject constructor(
    context: Context,
    anonymousTrackingAPI: AnonymousTrackingAPI,
) : AnonymousTrackingServiceImpl(
    context = context,
    anonymousTrackingAPI = anonymousTrackingAPI,
) {
    override val firebaseId: String = context.getString(R.string.cmp_anonymous_tracking_firebase_app_id)
    override val apiSecret: String = context.getString(R.string.cmp_anonymous_tracking_api_secret)
}
