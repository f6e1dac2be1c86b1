/*
 * Passes a targeting condition once the user has stayed on one of the listed screens for the set
 * delay. The toggle subscribes to the screen observable when built. Each update that names an
 * invoked screen clears conditionPassed and re-checks every ScreenCondition. An absent screen
 * resets its entry time, and a zero delay passes at once. Otherwise the time left since first
 * entry either passes now or is scheduled as a TimerTask on the shared Timer. Passing sets
 * conditionPassed and calls the listener. update, clear and the timer callbacks all lock this
 * object, so they never interleave.
 */
package com.talsano.surveys.targeting

import android.text.format.DateUtils
import com.talsano.surveys.helpers.Observable

import java.util.Timer
import java.util.TimerTask

internal class ScreenConditionToggle(
    private val screenConditions: Set<ScreenCondition>,
    private val delayInSeconds: Int,
    private val timer: Timer,
    private val screenObservable: Observable<CurrentScreensState>,
    listener: ConditionToggle.Listener,
) : ConditionToggle(listener), Observable.Observer<CurrentScreensState> {

    init {
        screenObservable.addObserver(this)
    }

    @Synchronized
    override fun clear() {
        // After clear, no further updates arrive and every pending task is cancelled, so the
        // condition stays unpassed.
        conditionPassed = false
        screenObservable.removeObserver(this)
        screenConditions.forEach {
            it.resetFirstEntryTimestamp()
            it.cancelTask()
        }
    }

    @Synchronized
    override fun update(arg: CurrentScreensState) {
        // States without an invoked screen are ignored, keeping the prior result and any running
        // timers.
        arg.invokedScreen ?: return
        // Reset before the loop, so the result reflects only this update; with several matching
        // conditions the listener may be called more than once.
        conditionPassed = false
        screenConditions.forEach {
            updateCondition(arg, it)
        }
    }

    private fun updateCondition(state: CurrentScreensState, condition: ScreenCondition) {
        // Cancelling first stops a stale timer from an earlier update from firing after the screen
        // set changed.
        condition.cancelTask()
        val matchingScreens = state.currentScreens.toHashSet()
        // A screen not currently shown loses its entry time, so the next visit waits the full
        // delay again.
        if (matchingScreens.isEmpty() || !matchingScreens.any { it == condition.screenName }) {
            condition.resetFirstEntryTimestamp()
            return
        }

        if (delayInSeconds == 0) {
            onConditionPassed()
            return
        }

        val currentTs = System.currentTimeMillis()
        // Computed before the entry time is stored, so the first visit gets the full delay: 3 s
        // gives 3000 ms, and an update 1000 ms later gives 2000 ms.
        val remainingTime = condition.calculateRemainingTime(
            (delayInSeconds * DateUtils.SECOND_IN_MILLIS),
            currentTs
        )
        condition.updateEntryTimeIfShould(currentTs)

        if (remainingTime <= 0) {
            onConditionPassed()
        } else {
            condition.timerTask = object : TimerTask() {
                // A TimerTask already waiting on this object's lock cannot be stopped by cancel;
                // this flag, read under the lock, keeps it from passing after update or clear
                // cancelled it.
                private var cancelled = false

                override fun run() {
                    synchronized(this@ScreenConditionToggle) {
                        if (!cancelled) onConditionPassed()
                    }
                }

                override fun cancel(): Boolean {
                    cancelled = true
                    return super.cancel()
                }
            }
            // The task runs on the timer thread and takes this object's lock.
            timer.schedule(condition.timerTask, remainingTime)
        }
    }

    private fun onConditionPassed() {
        // Set on every pass, and the listener is notified each time, even if already passed.
        conditionPassed = true
        listener.onConditionToggled()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality covers the configuration and shared collaborators, not the listener or current
        // state.
        if (other?.javaClass != ScreenConditionToggle::class.java) return false
        other as ScreenConditionToggle
        if (screenConditions != other.screenConditions) return false
        if (delayInSeconds != other.delayInSeconds) return false
        if (timer != other.timer) return false
        if (screenObservable != other.screenObservable) return false
        return true
    }

    override fun hashCode(): Int {
        var result = screenConditions.hashCode()
        result = 31 * result + delayInSeconds
        result = 31 * result + timer.hashCode()
        result = 31 * result + screenObservable.hashCode()
        return result
    }
}
