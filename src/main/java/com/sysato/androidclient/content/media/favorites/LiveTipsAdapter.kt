/*
 * Feeds a list adapter with live-camera tip groups from two asynchronous sources: a livecam
 * playlist fetched in startFetchingTips, and the first livecam of a weather result, which is
 * looked up by ID. Both fetches run in the activity's lifecycleScope, so a null activity means no
 * fetch is launched. The weather path adds its camera to fixedLiveGroup and inserts that group
 * once, at the front of liveTipsGroups. Each branch that finishes a request here calls
 * decrementWaitAndNotify, except a non-empty playlist, which is passed to
 * parseLiveTipsRequestResult.
 */
package com.sysato.androidclient.content.media.favorites

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.sysato.androidclient.App
import com.sysato.androidclient.R
import com.sysato.androidclient.content.favorites.data.ItemList
import com.sysato.data.api.matlocq.model.PlaylistLivecamType
import com.sysato.data.service.livecam.LivecamService
import com.sysato.data.service.playlist.PlaylistService
import com.sysato.data.uimodel.CurrentWeather
import com.sysato.data.uimodel.Livecam
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class LiveTipsAdapter(private val activity: AppCompatActivity?, itemList: ItemList?) :
    TipsAdapterBase(activity, itemList) {

    @Inject
    lateinit var livecamService: LivecamService

    @Inject
    lateinit var playlistService: PlaylistService

    private var onItemDisplayedListener: OnItemDisplayedListener? = null

    override fun executeInjection(context: Context) {
        // Fills the lateinit services, so it must run before any fetch touches them, or an
        // UninitializedPropertyAccessException is thrown.
        App.injector.inject(this)
    }

    override fun startFetchingTips() {
        activity?.lifecycleScope?.launch {
            val tipsPlaylistData = playlistService.getLivecamPlaylist(PlaylistLivecamType.locations)
            // A Result is either success or failure, so exactly one of this block and the
            // exceptionOrNull block below runs.
            tipsPlaylistData.onSuccess { playlist ->
                if (playlist.isEmpty()) decrementWaitAndNotify()
                else parseLiveTipsRequestResult(playlist)
            }
            tipsPlaylistData.exceptionOrNull()?.let {
                decrementWaitAndNotify()
            }
        }
    }

    override fun getItemCount(): Int = liveTipsGroups.size

    override fun onBindViewHolder(holder: TipsViewHolder, position: Int) {
        val itemTips: Any = liveTipsGroups[position]
        holder.bindItem(itemTips)
        // This fires on every bind and passes the total group count, not the bound position.
        onItemDisplayedListener?.onItemDisplayed(liveTipsGroups.size)
    }

    /**
     * Return true if there is already a [LiveTipsGroup] that contains one with the same ID.
     *
     * @param id id to check for
     * @return if there is already a [LiveTipsGroup] that contains one with the same ID
     */
    override fun containsId(id: String): Boolean {
        // This is a linear scan that lets each group answer for its own members.
        for (group in liveTipsGroups) {
            if (group.containsId(id)) return true
        }

        return false
    }

    @SuppressLint("TimberExceptionLogging")
    override fun parseWeatherRequestResult(weather: CurrentWeather) {
        val liveCams: List<Livecam>? = weather.livecams
        if (!liveCams.isNullOrEmpty()) {
            getLiveCamById(liveCams)
        } else {
            decrementWaitAndNotify()
        }
    }

    private fun getLiveCamById(liveCams: List<Livecam>) {
        // Only the first camera of the weather result is used; any others are ignored.
        val liveId = liveCams[0].id

        // A known ID skips the network call but still decrements, so this request is still counted
        // as finished.
        if (containsId(liveId)) {
            decrementWaitAndNotify()
            Timber.v("liveId already present, skipping: %s", liveId)

        } else {
            activity?.lifecycleScope?.launch {
                val tipsLiveCamData = livecamService.getLivecamById(liveId)
                tipsLiveCamData.onSuccess { livecam ->
                    if (!fixedLiveGroup.containsId(livecam.id)) {
                        fixedLiveGroup.add(livecam)
                    }

                    // The contains check stops repeated weather results from inserting the group
                    // twice; index 0 shows it first.
                    if (fixedLiveGroup.isNotEmpty() && !liveTipsGroups.contains(fixedLiveGroup)) {
                        liveTipsGroups.add(0, fixedLiveGroup)
                    }
                    decrementWaitAndNotify()
                }
                // A failure is logged and still counted as finished, so the wait count stays
                // balanced.
                tipsLiveCamData.exceptionOrNull()?.let {
                    Timber.e("Error while get livecam by = %s", it.message)
                    decrementWaitAndNotify()
                }
            }
        }
    }

    @StringRes
    override fun getFixedGroupTitleResId(): Int {
        return R.string.video_tips_group_header_livecams
    }

    fun setOnItemDisplayedListener(listener: OnItemDisplayedListener?) {
        onItemDisplayedListener = listener
    }

    fun interface OnItemDisplayedListener {
        fun onItemDisplayed(itemCount: Int)
    }
}
