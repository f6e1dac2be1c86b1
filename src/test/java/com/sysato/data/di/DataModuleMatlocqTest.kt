package com.sysato.data.di

import android.app.Application
import com.sysato.androidclient.LocalCollector
import com.sysato.data.repository.voucher.VoucherRepository
import com.sysato.data.service.location.LocationApiService
import com.sysato.data.service.weather.WeatherService
import com.sysato.shared.helper.EnvironmentHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The data part's Koin modules against the local weather API (stubs/com/sysato/stubs/matlocq).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataModuleMatlocqTest {

    @get:Rule
    val api = LocalApiKoinRule()
    private val server get() = api.server
    private val koin get() = api.koin

    @Test
    fun `the UWS forecast of Berlin has its days and the coming hours`() = runBlocking {
        val forecast = koin.get<WeatherService>().getForecastUwsWeatherByCoordinates(52.52, 13.405).getOrThrow()

        assertEquals(7, forecast.dailyForecasts.size)
        assertNotNull(forecast.dailyForecasts.first().summary?.temperature?.max)
        assertNotNull(forecast.dailyForecasts.first().summary?.weatherState)
        assertTrue(forecast.hourlyForecasts.isNotEmpty())
        assertEquals("Europe/Berlin", forecast.forecast?.timezone)
    }

    @Test
    fun `a place code the API does not know is an error result`() = runBlocking {
        val result = koin.get<LocationApiService>().getLocationByCityCode("XX9999999")

        assertTrue(result.isFailure)
    }

    @Test
    fun `the expired voucher is refused and a valid one accepted`() = runBlocking {
        val voucherRepository = koin.get<VoucherRepository>()
        val expired = voucherRepository.validateVoucher("SUMMER2020").getOrThrow()
        server.addVoucher("WINTER2099", "2099-03-31T23:59:59Z")

        assertFalse(expired.active)
        assertNotNull(expired.error)
        assertTrue(voucherRepository.validateVoucher("WINTER2099").getOrThrow().active)
    }

    @Test
    fun `an answer that is not the API's JSON is an error result`() = runBlocking {
        val other = LocalCollector().apply { answer = "<html>maintenance</html>" }
        koin.loadModules(listOf(module { single { EnvironmentHelper(androidContext(), get(), other.url, other.url) } }), allowOverride = true)

        assertTrue(koin.get<WeatherService>().getForecastUwsWeatherByCoordinates(52.52, 13.405).isFailure)
        assertTrue(koin.get<LocationApiService>().getLocationByCityCode("DE0001020").isFailure)
        assertEquals(2, other.requests.size)
    }
}
