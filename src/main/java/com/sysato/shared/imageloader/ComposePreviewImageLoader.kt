package com.sysato.shared.imageloader

import android.content.Context
import coil3.ImageLoader as CoilImageLoader

/**
 * The loader of Compose previews, which have no Koin scope: plain Coil loaders without disk caches.
 */
class ComposePreviewImageLoader(private val context: Context) : ImageLoader(context) {

    override fun buildWeatherIconImageLoader(): CoilImageLoader = CoilImageLoader.Builder(context).build()

    override fun appImageLoader(): CoilImageLoader = weatherIconLoader

    private val weatherIconLoader by lazy { CoilImageLoader.Builder(context).build() }
}
