package com.sysato.androidclient.utils

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sysato.androidclient.content.locationoverview.forecast.SwipeRefreshControlMode

/**
 * The forecast screens' pull-to-refresh (written from its callers, the screens bound through
 * their ViewBinding classes): the forecast manager turns the gesture on or off and shows or hides
 * the refresh indicator.
 */
class WeatherSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SwipeRefreshLayout(context, attrs) {

    fun updateSwipeToRefreshMode(mode: SwipeRefreshControlMode) {
        isEnabled = mode == SwipeRefreshControlMode.ENABLE
    }

    fun updateIsRefreshing(refreshing: Boolean) {
        isRefreshing = refreshing
    }
}
