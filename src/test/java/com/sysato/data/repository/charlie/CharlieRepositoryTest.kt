package com.sysato.data.repository.charlie

import android.app.Application
import android.location.Location
import com.sysato.data.database.favorite.model.FavoriteType
import com.sysato.data.di.LocalApiKoinRule
import com.sysato.data.uimodel.City
import com.sysato.data.uimodel.Favorite
import com.sysato.data.util.NetworkRequestSource
import com.sysato.shared.service.remoteconfig.FeatureToggle
import com.sysato.shared.service.remoteconfig.FeatureToggleService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The location log to the local API's charlie endpoint, through the data Koin modules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CharlieRepositoryTest {

    @get:Rule
    val api = LocalApiKoinRule()
    private val server get() = api.server
    private val koin get() = api.koin
    private val berlin = Favorite(
        favoriteType = FavoriteType.TYPE_LOCATION,
        city = City("Berlin", "DE0001020"),
        coordinates = Location("gps").apply { latitude = 52.52; longitude = 13.405 },
    )

    @Test
    fun `with log_location on the location and TC string are posted`() = runBlocking {
        koin.get<FeatureToggleService>().setState(FeatureToggle.LOG_LOCATION, true)

        val result = koin.get<CharlieRepository>().postLocationToCharlie(berlin, "TC-1", true, NetworkRequestSource.MAIN)

        assertTrue(result.isSuccess)
        val body = server.received.single()
        assertTrue(body, body.contains("\"name\":\"Berlin\"") && body.contains("\"code\":\"DE0001020\""))
        assertTrue(body, body.contains("\"consent\":\"TC-1\"") && body.contains("\"lat\":52.52"))
    }

    @Test
    fun `with log_location at its default nothing is posted`() = runBlocking {
        val result = koin.get<CharlieRepository>().postLocationToCharlie(berlin, "TC-1", true, NetworkRequestSource.MAIN)

        assertTrue(result.isFailure)
        assertEquals(0, server.received.size)
    }
}
