/*
 * Shows one weather state as an icon inside a box that is marked hidden from accessibility
 * services. The image loader comes from the current Koin scope at runtime, or from a preview
 * loader when Compose runs in inspection mode. The state then picks one of three outputs: a remote
 * icon loaded from its URL with a local drawable as fallback, a local drawable chosen from the
 * weather code, or a fixed no-data drawable. The previews cover a day state, a night state and a
 * state that has only an icon URL.
 */
package com.sysato.androidclient.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.sysato.data.uimodel.weather.ncast.WeatherState
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.androidclient.views.getCurrentIconSet
import com.sysato.androidclient.views.getWeatherIconResId
import com.sysato.shared.imageloader.ComposePreviewImageLoader
import com.sysato.shared.imageloader.ImageLoader
import com.sysato.shared.util.previewPlaceholder

import org.koin.compose.currentKoinScope

/**
 * Compose implementation of the weather state image display.
 */
@Composable
fun WeatherStateImage(
    modifier: Modifier = Modifier,
    state: WeatherState?,
    isSmallSize: Boolean = false,
) {
    // In inspection mode Koin is never queried, so previews need no dependency setup; this preview
    // loader is not remembered and is rebuilt on each recomposition.
    val imageLoader: ImageLoader = if (LocalInspectionMode.current) {
        ComposePreviewImageLoader(LocalContext.current)
    } else {
        val koinScope = currentKoinScope()
        // Keying remember on the scope means the loader is looked up once and fetched again only
        // if a different Koin scope is provided.
        remember(koinScope) { koinScope.get<ImageLoader>() }
    }
    val context = LocalContext.current

    Box(
        modifier = modifier.semantics { hideFromAccessibility() },
        contentAlignment = Alignment.TopStart,
    ) {
        // The remote path needs a non-null state, the default icon set and a non-empty URL.
        // Otherwise a non-null code selects a local drawable, and anything else shows no data; for
        // example code 1 with a null URL takes the local branch.
        if (state != null && context.getCurrentIconSet().isDefault() && !state.iconUrl.isNullOrEmpty()) {
            // Remote weather icon with fallback
            val localIconRes = context.getWeatherIconResId(
                weather = state.code,
                isNight = state.isNight,
                isIconForWeatherLineList = isSmallSize,
            )
            // The local drawable is resolved before loading so it can serve as the error painter.
            // A failed load therefore still shows a matching icon, and onError reports the URL and
            // error to WeatherExceptionHandler.
            AsyncImage(
                model = state.iconUrl,
                contentDescription = null,
                imageLoader = imageLoader.getWeatherIconImageLoader(),
                modifier = Modifier.fillMaxSize(),
                placeholder = previewPlaceholder(com.sysato.androidclient.R.drawable.ic_weather_day_48),
                error = painterResource(localIconRes),
                onError = { error ->
                    WeatherExceptionHandler.trackException(
                        "WeatherImageView: setting remote image: '${state.iconUrl}' failed with error: $error"
                    )
                }
            )
        } else if (state?.code != null) {
            // Local weather icon
            Image(
                painter = painterResource(context.getWeatherIconResId(
                    weather = state.code,
                    isNight = state.isNight,
                    isIconForWeatherLineList = isSmallSize,
                )),
                contentDescription = "Local weather icon",
                modifier = Modifier.fillMaxSize(),
            )
        } else {
            // No weather data available
            Image(
                painter = painterResource(com.sysato.androidclient.R.drawable.ic_weather_no_data),
                contentDescription = "No weather data",
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}

@Preview
@Composable
private fun WeatherStateImagePreview() {
    androidx.compose.material3.Surface {
        // Code 1 with no URL takes the local branch using the day variant.
        WeatherStateImage(
            modifier = Modifier.size(100.dp),
            state = WeatherState(
                code = 1,
                codeAggregated = null,
                description = "Sunny weather",
                iconUrl = null,
                isNight = false,
            ),
            isSmallSize = false,
        )
    }
}

@Preview
@Composable
private fun WeatherStateImageNightPreview() {
    androidx.compose.material3.Surface {
        // Same as the day preview but with isNight set, so the night variant of the local icon is
        // requested.
        WeatherStateImage(
            modifier = Modifier.size(100.dp),
            state = WeatherState(
                code = 1000,
                codeAggregated = null,
                description = "Nightly weather",
                iconUrl = null,
                isNight = true,
            ),
            isSmallSize = false,
        )
    }
}

@Preview
@Composable
private fun WeatherStateImageRemotePreview() {
    androidx.compose.material3.Surface {
        // Code is null here, so if the remote branch is not taken because the icon set is not the
        // default, this state falls through to the no-data image.
        WeatherStateImage(
            modifier = Modifier.size(100.dp),
            state = WeatherState(
                code = null,
                codeAggregated = null,
                description = "Remote weather icon",
                iconUrl = "https://www.example.com/icon.png",
                isNight = false,
            ),
            isSmallSize = false,
        )
    }
}
