/*
 * Reports the whole app moving to background or foreground by observing the process lifecycle once
 * attach has registered it. Each event passes through a 10 ms debounce, so only the last event in
 * a burst reaches the callbacks.
 */
package com.sysato.androidclient.app

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.Timer
import java.util.TimerTask

class AppLifecycleEventObserver(
    private val onToBackground: () -> Unit = {},
    private val onToForeground: () -> Unit = {}
) : LifecycleEventObserver {

    private val debounce = DebouncingTimer(10) // Timer waits 10 ms before handling the state change

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        debounce.refresh {
            // targetState CREATED comes from ON_STOP and RESUMED from ON_RESUME; for example,
            // ON_START then ON_RESUME within 10 ms runs only the RESUMED job, which calls
            // onToForeground.
            when (event.targetState) {
                Lifecycle.State.CREATED -> onToBackground()
                Lifecycle.State.RESUMED -> onToForeground()
                else    -> {}
            }
        }
    }

    fun attach() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun detach() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    /**
     *  Runs only the last job scheduled within the timeout; earlier pending jobs are cancelled.
     */
    private class DebouncingTimer(private val timeout: Long) {
        private var timer : Timer? = null

        fun refresh(job: () -> Unit) {
            timer?.cancel()

            // Each call cancels the previous Timer and creates a new one, and the job runs on that
            // timer's thread, so the callbacks run off the main thread.
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    job()
                }
            }, timeout)
        }
    }
}
