package com.sysato.androidclient.locationflow

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.sysato.androidclient.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The location flow the list runs for "use my location", with the device's permission and provider state. */
@RunWith(AppTestRunner::class)
class LocationFlowManagerTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun run(): LocationFlowState {
        val manager = GlobalContext.get().get<LocationFlowManager>()
        runBlocking { manager.startFlow() }
        return manager.flowState.value
    }

    @Test
    fun aDeniedPermissionEndsTheFlowWithoutPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertEquals(false, (run() as LocationFlowState.Completed).hasPermission)
    }

    @Test
    fun aGrantedPermissionWithAnEnabledProviderSucceeds() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
        assertEquals(true, run().isSuccessful())
    }
}
