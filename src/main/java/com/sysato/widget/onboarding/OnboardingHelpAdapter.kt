/*
 * Shows onboarding help entries as a list of looping videos with captions and coordinates their
 * players. Each view holder owns one player, which is recorded in players. The first holder bound
 * while no player has playWhenReady starts playing. After that, the scroll listener pauses all
 * players and plays the player at the new position. Lifecycle events pause or resume playback, but
 * only if the caller registers this adapter as an observer. Detaching from the RecyclerView
 * releases every player and removes the listener.
 */
package com.sysato.widget.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.sysato.shared.view.PositionChangedScrollListener
import com.sysato.widget.databinding.OnboardingHelpListItemBinding
import timber.log.Timber

class OnboardingHelpAdapter :
    ListAdapter<OnboardingHelpItem, OnboardingHelpAdapter.ViewHolder>(DiffUtilCallback()),
    LifecycleEventObserver {

    /**
     * One entry per created view holder; recycled holders keep their player, so the set grows only
     * when new holders are inflated.
     */
    private val players = mutableSetOf<Player>()
    /**
     * The player resumed when the lifecycle reaches STARTED; it becomes null when the scrolled-to
     * position has no bound holder.
     */
    private var currentPlayer: Player? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            OnboardingHelpListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ).also {
            players.add(it.player)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // If positions 0 and 1 are bound in turn, only position 0's player starts, because its
        // playWhenReady is already true when position 1 is bound.
        val anyPlayerIsPlaying = players.any { it.playWhenReady }
        if (!anyPlayerIsPlaying) {
            holder.player.playWhenReady = true
            currentPlayer = holder.player
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val scrollListener = PositionChangedScrollListener { position ->
            players.forEach { it.pause() }
            val viewHolder = recyclerView.findViewHolderForAdapterPosition(position)
            val player = (viewHolder as? ViewHolder)?.player
            if (player == null) {
                Timber.w("ViewHolder is null")
            }
            currentPlayer = player
            player?.play()
        }
        recyclerView.addOnScrollListener(scrollListener)
        this.scrollListener = scrollListener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // The set is cleared so released players are never paused or played again; holders created
        // after a reattach add fresh players.
        players.forEach { it.release() }
        players.clear()
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        scrollListener = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // ON_STOP targets CREATED and pauses everything, while both ON_START and ON_PAUSE target
        // STARTED, so either one resumes currentPlayer.
        when (event.targetState) {
            Lifecycle.State.CREATED -> {
                players.forEach { it.pause() }
            }
            Lifecycle.State.STARTED -> {
                currentPlayer?.play()
            }
            Lifecycle.State.INITIALIZED -> {}
            Lifecycle.State.RESUMED -> {}
            Lifecycle.State.DESTROYED -> {}
        }
    }

    class ViewHolder(private val binding: OnboardingHelpListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * REPEAT_MODE_ONE loops the single media item, and the target buffer caps buffered data at
         * 5 MiB per player.
         */
        val player: ExoPlayer =
            SimpleExoPlayer.Builder(itemView.context)
                .setLoadControl(
                    DefaultLoadControl.Builder()
                        .setTargetBufferBytes(PLAYER_BUFFER_SIZE_BYTES)
                        .build()
                ).build().apply {
                    repeatMode = Player.REPEAT_MODE_ONE
                }

        fun bind(item: OnboardingHelpItem) {
            binding.onboardingHelpTextview.setText(item.text)
            binding.onboardingPlayerView.setPlayer(player)
            // Every bind replaces the media item and prepares again, so a recycled holder switches
            // to its new video while keeping its playWhenReady value.
            player.setMediaItem(MediaItem.fromUri(item.videoUrl))
            player.prepare()
        }
    }

    class DiffUtilCallback : DiffUtil.ItemCallback<OnboardingHelpItem>() {
        override fun areItemsTheSame(oldItem: OnboardingHelpItem, newItem: OnboardingHelpItem): Boolean {
            // Both callbacks use full equality, so an edited videoUrl or text is treated as a
            // removed and inserted item, not as a content change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: OnboardingHelpItem, newItem: OnboardingHelpItem): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        private const val PLAYER_BUFFER_SIZE_BYTES = 5 * 1024 * 1024 // 5 MiB
    }
}
