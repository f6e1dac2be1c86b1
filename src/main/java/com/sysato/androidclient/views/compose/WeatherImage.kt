/*
 * Wraps the classic WeatherImageView in Compose: the factory builds the view once, and each
 * recomposition passes the current weather and night values into it.
 */
package com.sysato.androidclient.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.sysato.androidclient.views.WeatherImageView

@Composable
fun WeatherImage(
    modifier: Modifier = Modifier,
    weather: Int? = null,
    night: Boolean = false
) {
    AndroidView(
        modifier = modifier,
        factory = { WeatherImageView(it) },
        update = {
            it.setWeatherImage(weather, night, false)
        }
    )
}
