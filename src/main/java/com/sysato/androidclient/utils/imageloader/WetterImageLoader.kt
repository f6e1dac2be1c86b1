/*
 * Loads remote images, SVGs included, into drawables through one Coil loader that honours HTTP
 * cache headers and keeps a memory cache plus a disk cache in a folder under the app cache
 * directory. Callers pass a URL, an optional placeholder resource and callbacks. The request is
 * enqueued asynchronously, and its Target forwards a loaded drawable to onSuccess. On failure it
 * calls onError and then reports the URL and placeholder id to the exception tracker.
 */
package com.sysato.androidclient.utils.imageloader

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes

import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.disk.DiskCache
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.target.Target

import com.sysato.shared.exception.tracking.WeatherExceptionHandler

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WetterImageLoader @Inject constructor(
    private val context: Context
) {

    /**
     * Built on first access and reused by every later request on this instance, so all calls share
     * the same caches.
     */
    private val weatherImageLoader: ImageLoader by lazy {
        ImageLoader.Builder(context)
            .respectCacheHeaders(true)
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve(WEATHER_ICONS_CACHE_FOLDER))
                    .build()
            }
            .memoryCache {
                MemoryCache.Builder(context)
                    .build()
            }
            .components(ComponentRegistry.Builder().add(SvgDecoder.Factory()).build())
            .build()
    }

    fun loadWeatherImage(
        url: String,
        @DrawableRes placeholder: Int = 0,
        onError: () -> Unit = {},
        onSuccess: (drawable: Drawable) -> Unit = {}
    ) {
        val request = ImageRequest.Builder(context)
            .data(url)
        // Zero means no placeholder. Any other id is shown while loading, used as the fallback
        // when the data is null, and used as the error image when loading fails.
        if (placeholder != 0) {
            request.placeholder(placeholder)
            request.fallback(placeholder)
            request.error(placeholder)
        }
        weatherImageLoader.enqueue(
            request
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {
                        // nothing
                    }

                    override fun onSuccess(result: Drawable) {
                        onSuccess.invoke(result)
                    }

                    // The error drawable is the placeholder when one was set, otherwise null. The
                    // tracked message carries the raw id, for example 0 when no placeholder was
                    // given.
                    override fun onError(error: Drawable?) {
                        onError.invoke()
                        WeatherExceptionHandler.trackException("WeatherImageView: setting remote image: '$url' failed and fallback to drawable: '$placeholder'")
                    }
                })
                .build()
        )
    }

    companion object {
        private const val WEATHER_ICONS_CACHE_FOLDER = "weather_icons"

    }
}
