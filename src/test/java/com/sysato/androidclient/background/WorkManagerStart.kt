package com.sysato.androidclient.background

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.sysato.androidclient.App
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts WorkManager for this test's App as Android starts it on demand: from the App's own
 * Configuration, whose worker factory builds the app's workers. Android names an app's main process
 * after its package, which Robolectric leaves unset, so WorkManager would take this for a secondary
 * process and run no work; and Robolectric keeps the WorkManager of an earlier test's App.
 */
fun App.startWorkManager() {
    applicationInfo.processName = packageName
    WorkManagerImpl.setDelegate(WorkManagerImpl(this, workManagerConfiguration))
}

/** Ends this test's WorkManager, so that later tests don't run work with this App's objects. */
fun stopWorkManager() {
    WorkManagerImpl.getInstance()?.cancelAllWork()
    WorkManagerImpl.setDelegate(null)
}

/**
 * Idles the main looper (where the work's callbacks land) until [done] holds or about 10 s pass. The
 * device is online, as Robolectric's active network says; the network callbacks that work with a
 * network constraint registers are told so, as Android tells them.
 */
fun awaitWork(done: () -> Boolean): Boolean {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    val online = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    repeat(200) {
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, online) }
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}
