/*
 * Reports whether the whole app process is in the foreground or background, using
 * ProcessLifecycleOwner. Callers can query getCurrentState or subscribe to the observable. The
 * observable receives FOREGROUND on each process start and BACKGROUND on each process stop.
 */
package com.talsano.surveys.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.talsano.surveys.helpers.Observable

class TalsanoAppLifecycleProvider : AppLifecycleProvider, DefaultLifecycleObserver {

    private val lifecycleObservable: Observable<AppLifecycleState> = Observable()

    init {
        // androidx requires addObserver on the main thread, so this object must be constructed
        // there. The observer is brought up to the current state, so an app that has already
        // started triggers onStart and a FOREGROUND emission right away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun getCurrentState(): AppLifecycleState {
        // STARTED or RESUMED counts as foreground; CREATED or earlier counts as background.
        val isForegroundState = ProcessLifecycleOwner.get().lifecycle.currentState
            .isAtLeast(Lifecycle.State.STARTED)
        return if (isForegroundState) {
            AppLifecycleState.FOREGROUND
        } else {
            AppLifecycleState.BACKGROUND
        }
    }

    override fun observeLifecycleChanges(): Observable<AppLifecycleState> {
        return lifecycleObservable
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleObservable.notifyObservers(AppLifecycleState.FOREGROUND)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleObservable.notifyObservers(AppLifecycleState.BACKGROUND)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
