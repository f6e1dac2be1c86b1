/*
 * Shows one media teaser as a LinearLayout whose child views are looked up once, after inflation
 * finishes. bind then fills those views from a MediaItemWrapper and records the item's id and
 * teaser location. parseRaw later matches playback events against that id to update the progress
 * bar. Through updateIsPlaying it also tints the background, but only for VEEPLAY live or video
 * teasers. Until bind has set a location, updateIsPlaying returns without changing anything.
 */
package com.sysato.androidclient.content.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.player.events.MediaPlaybackEvent
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.visible
import com.sysato.androidclient.webservices.model.VideoItem
import com.sysato.data.legacy.MediaTeaserLocation
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

@StabilityInferred(parameters = 0)
class MediaItemView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private var groupThumb: View? = null
    private var thumb: ImageView? = null
    var title: TextView? = null
    var date: TextView? = null
    private var videoProgressView: MaterialProgressBar? = null
    // Id and location of the last bound item. An empty wrapper returns before these are reset, so
    // they keep the previous item's values.
    private var boundId: String? = null
    private var boundLocation: MediaTeaserLocation? = null

    override fun onFinishInflate() {
        super.onFinishInflate()

        groupThumb = findViewById(R.id.media_item_group_thumb)
        thumb = findViewById(R.id.media_item_img_thumb)
        title = findViewById(R.id.media_item_txt_title)
        date = findViewById(R.id.media_item_txt_date)
        videoProgressView = findViewById(R.id.media_item_progress)
    }

    fun bind(mediaItemWrapper: MediaItemWrapper<*>) {
        // An empty wrapper only hides the view. The click listener, description and title from an
        // earlier binding stay in place.
        if (mediaItemWrapper.hasNoItem()) {
            invisible()
            return
        }

        boundId = mediaItemWrapper.id
        boundLocation = mediaItemWrapper.mediaTeaserLocation
        visible()

        // The listener captures this wrapper, so rebinding a recycled view replaces the target of
        // the click.
        setOnClickListener { mediaItemWrapper.onClick(context) }
        groupThumb?.contentDescription = mediaItemWrapper.getContentDescription(context)

        mediaItemWrapper.adjustGroupThumb(groupThumb)

        mediaItemWrapper.fillThumbnail(thumb)

        title?.text = mediaItemWrapper.getTitle()
        // Date and progress apply only to video items; other items stop here with both cleared.
        date?.text = null
        videoProgressView?.invisible()
        val item = mediaItemWrapper.getItem() ?: return
        val videoItem = item as? VideoItem ?: return

        date?.text = videoItem.dateString

        // A progressRaw of 0 hides the bar. Any other value is shown against a max of 100, so 40
        // fills 40 percent.
        val progress = videoItem.progressRaw
        videoProgressView?.visibility = if (progress != 0) View.VISIBLE else View.INVISIBLE
        if (progress != 0) {
            videoProgressView?.visible()
            videoProgressView?.max = 100
            videoProgressView?.progress = videoItem.progressRaw
        } else {
            videoProgressView?.invisible()
        }
    }

    fun parseRaw(event: MediaPlaybackEvent) {
        // Only CONTENT events count. An event for another id means a different item is playing, so
        // this one loses its highlight. Unlike bind, this path shows the bar even when the
        // progress is 0.
        if (event.mediaType === MediaType.CONTENT) {
            if (event.descriptor.id == boundId) {
                videoProgressView?.max = 100
                videoProgressView?.progress = event.descriptor.videoProgressRaw
                videoProgressView?.visible()

                updateIsPlaying(event.isPlaying)
            } else {
                updateIsPlaying(false)
            }
        }
    }

    private fun updateIsPlaying(isPlaying: Boolean) {
        val boundLocation = this.boundLocation
        // The field is copied to a local so that the check and the colour change see the same
        // value. Other locations never get the highlight.
        if (boundLocation !== MediaTeaserLocation.VEEPLAY_LIVE &&
            boundLocation !== MediaTeaserLocation.VEEPLAY_VIDEO
        ) {
            return
        }

        if (isPlaying) {
            setBackgroundColor(resources.getColor(R.color.orange_light_alpha_16))
        } else {
            setBackgroundColor(resources.getColor(android.R.color.transparent))
        }
    }
}
