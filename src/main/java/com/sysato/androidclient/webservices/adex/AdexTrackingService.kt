/*
 * Builds the attributes JSON for a screen view and passes it to AdexTrackingApi, together with the
 * ad ID and the string form of TcStringUtils.getTcString. The Completable is returned
 * unsubscribed, so nothing is sent until the caller subscribes.
 */
package com.sysato.androidclient.webservices.adex

import android.content.Context
import com.sysato.androidclient.content.privacy.consentmanager.TcStringUtils
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import org.json.JSONObject

class AdexTrackingService @Inject constructor(private val adexTrackingApi: AdexTrackingApi) : IAdexTrackingService {

    override fun trackScreenView(context: Context, screenName: String, adId: String): Completable {
        // The ID type goes out twice: inside attributes under MAID_Type and as the ifa_type query
        // parameter.
        val attributes = JSONObject().apply {
            put(KEY_MAID_TYPE, VALUE_AAID)
            put(KEY_SCREEN_NAME, screenName)
        }

        return adexTrackingApi.trackScreenView(
                adId,
                VALUE_AAID,
                attributes,
                TcStringUtils.getTcString(context).toString()
        )
    }

    companion object {
        const val KEY_MAID_TYPE = "MAID_Type"
        const val KEY_SCREEN_NAME = "screen_name"
        const val VALUE_AAID = "aaid"
    }
}
