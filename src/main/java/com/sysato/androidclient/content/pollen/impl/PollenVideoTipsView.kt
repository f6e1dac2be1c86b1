/*
 * Lists video playlists as groups. Each playlist is inflated into a group layout titled with the
 * playlist name and holding one tiny video teaser per video, in list order. The inflater is
 * created in onFinishInflate, so bind works only after the view has finished inflating from XML.
 */
package com.sysato.androidclient.content.pollen.impl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaItemView
import com.sysato.androidclient.content.media.MediaItemWrapper
import com.sysato.androidclient.webservices.model.VideoItem
import com.sysato.data.legacy.MediaTeaserLocation
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.shared.content.media.MediaTeaserSize

class PollenVideoTipsView : LinearLayout {

    /**
     * Set in onFinishInflate, and calling bind before then throws because this lateinit is still
     * unset.
     */
    private lateinit var inflater: LayoutInflater

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    override fun onFinishInflate() {
        super.onFinishInflate()
        inflater = LayoutInflater.from(context)
    }

    fun bind(videoPlaylists: List<Playlist<Video>>?) {
        // A null list returns before clearing, so the current children stay on screen.
        if (videoPlaylists == null) {
            return
        }

        removeAllViews()
        removeAllViews()

        // Each group is inflated without attaching and added explicitly below, and a root that is
        // not a LinearLayoutCompat is skipped.
        videoPlaylists.forEach { playlist ->
            (inflater.inflate(
                R.layout.item_video_group_recommendation, this, false
            ) as? LinearLayoutCompat)?.also { recommendationLayout ->
                recommendationLayout.findViewById<TextView>(R.id.item_video_group_recommendation_titleView)!!.text =
                    playlist.name

                playlist.items.map { toTeaserView(it, recommendationLayout) }
                    .forEach { recommendationLayout.addView(it) }

                addView(recommendationLayout)
            }
        }
    }

    /**
     * Converts the video to a VideoItem and binds it as a tiny teaser for the pollen details video
     * location. It returns null when the inflated root is not a MediaItemView.
     */
    private fun toTeaserView(
        video: Video,
        root: ViewGroup
    ): MediaItemView? {
        val item = VideoItem.from(video)
        return (inflater.inflate(
            R.layout.media_item_video_in_details, root, false
        ) as? MediaItemView).apply {
            this?.bind(
                MediaItemWrapper(
                    mediaContent = item,
                    mediaTeaserLocation = MediaTeaserLocation.POLLEN_TEASER_DETAILS_VIDEO,
                    mediaTeaserSize = MediaTeaserSize.TINY,
                    context = context
                )
            )
        }
    }
}
