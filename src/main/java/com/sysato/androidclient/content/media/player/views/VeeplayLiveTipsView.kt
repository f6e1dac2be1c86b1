/*
 * Builds a list of recommended live cams, one titled group for each playlist. `onFinishInflate`
 * captures the content container and an inflater, which `updateUiFromEvent` then uses. Each call
 * clears the container and inflates a group per playlist, with a tiny media teaser for each
 * `Livecam` in it.
 */
package com.sysato.androidclient.content.media.player.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaItemView
import com.sysato.androidclient.content.media.MediaItemWrapper
import com.sysato.data.legacy.LiveItem
import com.sysato.data.uimodel.Livecam
import com.sysato.data.uimodel.Playlist
import com.sysato.shared.content.media.MediaTeaserSize
import timber.log.Timber

@StabilityInferred(parameters = 0)
class VeeplayLiveTipsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This container is emptied and refilled on every accepted update.
     */
    private lateinit var listContent: LinearLayout
    private lateinit var inflator: LayoutInflater

    override fun onFinishInflate() {
        super.onFinishInflate()
        listContent = findViewById<LinearLayout>(R.id.media_tips_live_content_container)!!
        inflator = LayoutInflater.from(context)
    }

    /**
     * A null or empty list returns early, so the rows already shown stay in place.
     */
    fun updateUiFromEvent(playLists: List<Playlist<Livecam>>?) {
        if (playLists == null) {
            Timber.w("event.result == null | cant run updateUiFromEvent")
            return
        }

        if (playLists.isEmpty()) {
            Timber.w("event.result.size == 0, check server response")
            return
        }

        // Clearing first means repeated calls replace the groups instead of adding to them.
        listContent.removeAllViews()
        playLists.forEach { videoPlaylist ->
            val titlePlaylist = videoPlaylist.name

            // inflate root group
            val layoutRes = R.layout.item_video_group_recommendation
            // With `attachToRoot` false, the parent's layout params are applied but the view is
            // not attached; it is added explicitly at the end. `as?` yields null if the inflated
            // root is not a `LinearLayoutCompat`.
            val rootGroupView = inflator.inflate(layoutRes, listContent, false)
                    as? LinearLayoutCompat

            // set group title
            val groupTitleView = rootGroupView?.findViewById<TextView?>(
                R.id.item_video_group_recommendation_titleView
            )
            groupTitleView?.text = titlePlaylist

            // add items dynamically
            videoPlaylist.items.forEach { viewModel: Livecam ->
                val liveCam = LiveItem.from(viewModel)

                val mediaLayoutRes = R.layout.media_item_live_in_details
                val mediaItemViewRaw = inflator.inflate(
                    mediaLayoutRes,
                    rootGroupView,
                    false
                )

                // Binding is skipped if the inflated root is not a `MediaItemView`.
                val rootMediaView = mediaItemViewRaw as? MediaItemView
                // The teaser uses the `TINY` size and the location the `LiveItem` reports for
                // Veeplay.
                val mediaItemWrapper = MediaItemWrapper(
                    mediaContent = liveCam,
                    mediaTeaserLocation = liveCam.mediaTeaserLocationVeeplay,
                    mediaTeaserSize = MediaTeaserSize.TINY,
                    context = context
                )
                rootMediaView?.bind(mediaItemWrapper)
                rootGroupView?.addView(rootMediaView)
            }

            // The group is added after its items are filled in, so groups appear in playlist
            // order.
            listContent.addView(rootGroupView)
        }
    }
}
