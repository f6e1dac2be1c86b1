package com.sysato.shared.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil3.Image
import coil3.SingletonImageLoader
import coil3.asDrawable
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import coil3.request.target
import coil3.size.Scale
import coil3.target.Target
import okio.Path.Companion.toOkioPath
import coil3.ImageLoader as CoilImageLoader

private const val WEATHER_ICONS_CACHE_FOLDER = "weather_icons"
private const val IMAGE_CACHE_FOLDER = "image_cache"

/**
 * The app's Coil loader (App's SingletonImageLoader.Factory): one memory and one disk cache for
 * every image the app shows.
 */
fun newAppImageLoader(context: Context): CoilImageLoader =
    CoilImageLoader.Builder(context)
        .crossfade(true)
        .memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
        .diskCache {
            DiskCache.Builder().directory(context.cacheDir.resolve(IMAGE_CACHE_FOLDER).toOkioPath()).build()
        }
        .build()

/**
 * Loads remote images into views, widget RemoteViews and callbacks. Requests go through the app's
 * Coil loader; weather icons have their own loader with a separate disk cache.
 */
open class ImageLoader(private val context: Context) {

    private val iconLoader: CoilImageLoader by lazy { buildWeatherIconImageLoader() }

    protected open fun buildWeatherIconImageLoader(): CoilImageLoader =
        CoilImageLoader.Builder(context)
            .diskCache {
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve(WEATHER_ICONS_CACHE_FOLDER).toOkioPath())
                    .build()
            }
            .memoryCache { MemoryCache.Builder().maxSizePercent(context).build() }
            .build()

    protected open fun appImageLoader(): CoilImageLoader = SingletonImageLoader.get(context)

    fun getWeatherIconImageLoader(): CoilImageLoader = iconLoader

    /** Loads [url] into [imageView]; [placeholder] is shown while loading and on failure. */
    fun loadImage(url: String?, @DrawableRes placeholder: Int?, imageView: ImageView) {
        val request = ImageRequest.Builder(imageView.context).data(url).target(imageView)
        if (placeholder != null && placeholder != 0) {
            request.placeholder(placeholder).error(placeholder)
        }
        appImageLoader().enqueue(request.build())
    }

    /** Loads [url] at [width] x [height] (when given) into [target]. */
    fun loadImage(url: String?, @DrawableRes placeholder: Int?, width: Int?, height: Int?, target: Target) {
        val request = ImageRequest.Builder(context).data(url).target(target)
        if (placeholder != null && placeholder != 0) {
            request.placeholder(placeholder).error(placeholder)
        }
        if (width != null && height != null) {
            request.size(width, height)
        }
        appImageLoader().enqueue(request.build())
    }

    /** Loads a weather icon through the weather icon loader. */
    fun loadImage(url: String, onLoadingError: () -> Unit, drawableLoaded: (Drawable) -> Unit) {
        enqueue(
            iconLoader,
            ImageRequest.Builder(context).data(url),
            onError = { onLoadingError() },
            onSuccess = drawableLoaded,
        )
    }

    /** Loads any Coil data source (url, Uri, file, resource id). */
    fun loadImage(imageSource: Any, onError: () -> Unit, onReady: (Drawable) -> Unit) {
        enqueue(appImageLoader(), ImageRequest.Builder(context).data(imageSource), { onError() }, onReady)
    }

    /**
     * Loads [url] for drawing by the caller. With [placeholder] an image of the same url in the
     * memory cache stands in while loading; [centerCrop] fills the size instead of fitting it.
     */
    fun loadImage(
        url: String,
        placeholder: Boolean,
        centerCrop: Boolean,
        loadFailedCallback: (Throwable) -> Unit,
        loadSuccessCallback: (Any) -> Unit,
    ) {
        val request = ImageRequest.Builder(context)
            .data(url)
            .scale(if (centerCrop) Scale.FILL else Scale.FIT)
        if (placeholder) {
            request.placeholderMemoryCacheKey(url)
        }
        enqueue(iconLoader, request, loadFailedCallback, loadSuccessCallback)
    }

    /** Loads [url] scaled to [width] x [height]. */
    fun loadImage(
        url: String,
        width: Int,
        height: Int,
        onError: () -> Unit,
        onResourceReady: (Drawable) -> Unit,
    ) {
        enqueue(appImageLoader(), ImageRequest.Builder(context).data(url).size(width, height), { onError() }, onResourceReady)
    }

    /** Loads [url] scaled to [width] x [height]; the error handler gets the failure. */
    fun loadImage(
        url: String,
        width: Int,
        height: Int,
        errorHandler: (Throwable) -> Unit,
        drawableConsumer: (Drawable) -> Unit,
    ) {
        enqueue(appImageLoader(), ImageRequest.Builder(context).data(url).size(width, height), errorHandler, drawableConsumer)
    }

    private fun enqueue(
        loader: CoilImageLoader,
        request: ImageRequest.Builder,
        onError: (Throwable) -> Unit,
        onSuccess: (Drawable) -> Unit,
    ) {
        loader.enqueue(
            request
                .listener(
                    onError = { _, result -> onError(result.throwable) },
                    onSuccess = { _, result -> onSuccess(result.image.toDrawable()) },
                )
                .build()
        )
    }

    private fun Image.toDrawable(): Drawable = asDrawable(context.resources)
}
