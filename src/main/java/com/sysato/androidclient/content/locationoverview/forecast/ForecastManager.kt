/*
 * Passes forecast screen events from callers to observers. Each event kind has a private mutable
 * shared flow and a read-only public view of it. Swipe-refresh modes and hints go through tryEmit
 * into unlimited buffers, so the call never suspends. Refreshing flags are emitted from a
 * coroutine in the caller's lifecycle scope. None of the flows replays, so a collector only gets
 * events emitted after it starts collecting.
 */
package com.sysato.androidclient.content.locationoverview.forecast

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.views.HintViewCreator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ForecastManager {
    /**
     * No replay: values emitted while nobody collects are dropped, and tryEmit never
     * suspends, so such events can be lost.
     */
    private val _swipeRefreshControlSharedFlow = MutableSharedFlow<SwipeRefreshControlMode>(0, Channel.UNLIMITED)
    val swipeRefreshControlSharedFlow = _swipeRefreshControlSharedFlow.asSharedFlow()
    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * value, and returns at once if there are no collectors.
     */
    private val _setRefreshingSharedFlow = MutableSharedFlow<Boolean>(0, 0)
    val isRefreshingSharedFlow = _setRefreshingSharedFlow.asSharedFlow()
    private val _requestScrollToPollenEventSharedFlow = MutableSharedFlow<Boolean>(0, 0)
    val requestScrollToPollenEventSharedFlow = _requestScrollToPollenEventSharedFlow.asSharedFlow()
    private val _showHintStateFlow = MutableSharedFlow<HintViewCreator>(0, Channel.UNLIMITED)
    val showHintStateFlow = _showHintStateFlow.asSharedFlow()

    fun raiseSwipeRefreshEvent(mode: SwipeRefreshControlMode) {
        _swipeRefreshControlSharedFlow.tryEmit(mode)
    }

    fun setRefreshingEvent(isRefreshing: Boolean, lifecycleOwner: LifecycleOwner) {
        // The emit runs in a launched coroutine because with a zero buffer it can suspend. If the
        // owner's scope is cancelled first, the pending value is dropped.
        lifecycleOwner.lifecycleScope.launch {
            _setRefreshingSharedFlow.emit(isRefreshing)
        }
    }

    /**
     * With an unlimited buffer, tryEmit always succeeds, so a hint is only lost when no collector
     * is subscribed.
     */
    fun showHintEvent(showHintDataSource: HintViewCreator) {
        _showHintStateFlow.tryEmit(showHintDataSource)
    }
}
