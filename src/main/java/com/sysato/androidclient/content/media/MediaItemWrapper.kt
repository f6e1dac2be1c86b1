package com.sysato.androidclient.content.media

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.widget.ImageView
import com.sysato.androidclient.content.media.player.VeeplayActivity
import com.sysato.data.legacy.MediaItem
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.shared.content.media.MediaTeaserSize
import com.sysato.shared.content.media.MediaTeaserSizeCalculator
import com.sysato.shared.imageloader.ImageLoader
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * One media teaser as a [MediaItemView] shows it: the item (null for an empty slot in a row), where
 * it is placed and how big its thumbnail is drawn.
 */
class MediaItemWrapper<T : MediaItem>(
    val mediaContent: T?,
    val mediaTeaserLocation: MediaTeaserLocation?,
    private val mediaTeaserSize: MediaTeaserSize,
    context: Context,
) : KoinComponent {

    private val imageLoader: ImageLoader by inject()
    private val teaserSizeCalculator: MediaTeaserSizeCalculator by inject()

    private val teaserSize: Point by lazy { teaserSizeCalculator.getTeaserSize(mediaTeaserSize) }

    val id: String? get() = mediaContent?.id

    fun hasNoItem(): Boolean = mediaContent == null

    fun getItem(): T? = mediaContent

    fun getTitle(): String? = mediaContent?.title

    fun getContentDescription(context: Context): String? = mediaContent?.title

    /**
     * Opens the item in the player: a video plays, a live cam starts its stream.
     */
    fun onClick(context: Context) {
        mediaContent?.let { VeeplayActivity.start(context, MediaDescriptor.build(it), null) }
    }

    fun adjustGroupThumb(groupThumb: View?) {
        groupThumb?.let { setSize(it, teaserSize) }
    }

    /**
     * The big thumbnail for teasers as wide as the display, the medium one for all smaller sizes.
     */
    fun fillThumbnail(thumb: ImageView?) {
        thumb ?: return
        val url = if (mediaTeaserSize == MediaTeaserSize.DISPLAY_WIDTH) mediaContent?.thumbnailBig else mediaContent?.thumbnailMedium
        imageLoader.loadImage(url, null, thumb)
    }

    companion object {
        /**
         * Gives the teaser container the size computed for its image.
         */
        @JvmStatic
        fun adjustTeaserSize(activity: Activity?, teaserContainer: View, size: Point) {
            activity ?: return
            setSize(teaserContainer, size)
        }

        private fun setSize(view: View, size: Point) {
            view.layoutParams = view.layoutParams?.apply {
                width = size.x
                height = size.y
            }
        }
    }
}
