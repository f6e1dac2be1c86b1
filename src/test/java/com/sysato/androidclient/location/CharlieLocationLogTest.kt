package com.sysato.androidclient.location

import android.location.Location
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.App
import com.sysato.androidclient.AppTestRunner
import com.sysato.data.repository.charlie.CharlieRepository
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.privacy.tcstring.ConsentTcStringManager
import com.sysato.data.util.NetworkRequestSource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin

/** The widget's place goes to the API's charlie endpoint with the consent's TC string, as the widget hands it on. */
@RunWith(AppTestRunner::class)
class CharlieLocationLogTest {

    private val app: App get() = ApplicationProvider.getApplicationContext()
    private val koin get() = GlobalContext.get()
    private val server = AppTestRunner.server
    private val berlin = Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("Berlin", "DE0001020"),
        coordinates = Location("fused").apply { latitude = 52.52; longitude = 13.405 },
    )

    @Before
    fun logLocationOn() = koin.get<FeatureToggleService>().setState(FeatureToggle.LOG_LOCATION, true)

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun thePlaceIsPostedWithTheConsentsTcString() {
        // Where a TCF consent tool keeps its decision.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("IABTCF_TCString", "CQ-TEST-TC").commit()
        val before = server.received.size
        assertTrue(post().isSuccess)
        val body = server.received.drop(before).single()
        assertTrue(body, "\"consent\":\"CQ-TEST-TC\"" in body && "\"code\":\"DE0001020\"" in body)
    }

    @Test
    fun withoutAConsentDecisionThereIsNoTcStringAndNothingIsPosted() {
        val before = server.received.size
        assertTrue(post().isFailure)
        assertEquals(before, server.received.size)
    }

    /** What the location-aware widget does after it has found the user's place. */
    private fun post() = runBlocking {
        koin.get<CharlieRepository>().postLocationToCharlie(
            berlin, koin.get<ConsentTcStringManager>().getTcString("WIDGET"), true, NetworkRequestSource.WIDGET,
        )
    }
}
