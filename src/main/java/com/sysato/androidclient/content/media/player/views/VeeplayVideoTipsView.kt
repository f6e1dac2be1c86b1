package com.sysato.androidclient.content.media.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaItemView
import com.sysato.androidclient.content.media.MediaItemWrapper
import com.sysato.androidclient.webservices.model.VideoItem
import com.sysato.data.uimodel.Playlist
import com.sysato.data.uimodel.Video
import com.sysato.shared.content.media.MediaTeaserSize
import timber.log.Timber

/**
 * Shows video playlists below the player, each as a titled group of TINY video teasers; a tap plays
 * the video in the player.
 */
class VeeplayVideoTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var listContent: LinearLayout
    private lateinit var inflator: LayoutInflater

    override fun onFinishInflate() {
        super.onFinishInflate()
        listContent = findViewById<LinearLayout>(R.id.media_tips_video_content_container)!!
        inflator = LayoutInflater.from(context)
    }

    /**
     * A null or empty list keeps the groups already shown, as the live-cam tips do.
     */
    fun updateUiFromEvent(playLists: List<Playlist<Video>>?) {
        if (playLists.isNullOrEmpty()) {
            Timber.w("no video playlists, check server response")
            return
        }

        listContent.removeAllViews()
        playLists.forEach { playlist ->
            val rootGroupView = inflator.inflate(R.layout.item_video_group_recommendation, listContent, false)
                as? LinearLayoutCompat
            rootGroupView?.findViewById<TextView?>(R.id.item_video_group_recommendation_titleView)?.text = playlist.name

            playlist.items.forEach { video ->
                val item = VideoItem.from(video)
                val itemView = inflator.inflate(R.layout.media_item_video_in_details, rootGroupView, false) as? MediaItemView
                itemView?.bind(MediaItemWrapper(item, item.getMediaTeaserLocationVeeplay(), MediaTeaserSize.TINY, context))
                rootGroupView?.addView(itemView)
            }

            listContent.addView(rootGroupView)
        }
    }
}
