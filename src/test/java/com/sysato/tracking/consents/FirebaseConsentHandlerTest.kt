package com.sysato.tracking.consents

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.privacy.consent.LimitedAdsConsent
import com.sysato.tracking.LocalViewTracking
import com.sysato.tracking.db.ViewTrackingDataBase
import com.sysato.tracking.firebase.AnalyticsTracking
import com.sysato.tracking.tracking.TrackingPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseConsentHandlerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val trackingPreferences = TrackingPreferences(context)
    private val firebaseConsent = FirebaseConsent(context)

    private class RecordingAnalytics : AnalyticsTracking {
        var enabled: Boolean? = null
        override fun logScreenEvent(screenName: String, bundle: Bundle) = Unit
        override fun logEvent(eventName: String, bundle: Bundle) = Unit
        override fun updateAnalyticsState(isTrackingAllowed: Boolean) { enabled = isTrackingAllowed }
        override fun setUserProperty(key: String, value: String) = Unit
    }

    private fun pollenViews(): Int =
        context.getSharedPreferences("TrackingPreferences", Context.MODE_PRIVATE).getInt("numberPollenViews", 0)

    @Test
    fun `analytics and local view counting follow the Firebase consent`() {
        val analytics = RecordingAnalytics()
        val handler = FirebaseConsentHandler(firebaseConsent, LimitedAdsConsent(context), trackingPreferences, analytics)
        val localViewTracking = LocalViewTracking(trackingPreferences)
        val pollenView: ViewTrackingData = ViewTrackingDataBase("pollen")

        firebaseConsent.setAccepted(false)
        handler.handle()
        localViewTracking.trackEvent(pollenView)
        assertEquals(false, analytics.enabled)
        assertEquals(0, pollenViews())

        firebaseConsent.setAccepted(true)
        handler.handle()
        localViewTracking.trackEvent(pollenView)
        assertEquals(true, analytics.enabled)
        assertEquals(1, pollenViews())
    }
}
