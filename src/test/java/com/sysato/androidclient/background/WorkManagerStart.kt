package com.sysato.androidclient.background

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import com.sysato.androidclient.App
import org.robolectric.Shadows.shadowOf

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

/** Idles the main looper (where the work's callbacks land) until [done] holds or about 10 s pass. */
fun awaitWork(done: () -> Boolean): Boolean {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(50)
    }
    return false
}
