/*
 * A vertical LinearLayout that wraps a horizontal, page-snapping RecyclerView together with a
 * CircleIndicator2, with optional timed auto-advance. setAdapter installs a fresh PagerSnapHelper
 * and, when the indicator is enabled, links the indicator to the list and registers the
 * indicator's data observer. onDetachedFromWindow unregisters that observer and clears the
 * adapter. enableAutoswipe adds a listener that schedules one delayed scroll each time scrolling
 * goes idle, wrapping from the last item back to the first.
 */
package com.sysato.shared.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.sysato.shared.databinding.ViewIndicatorRecyclerviewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import me.relex.circleindicator.CircleIndicator2
import me.relex.circleindicator.Config

open class RecyclerViewWithIndicator(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding: ViewIndicatorRecyclerviewBinding
    private val recyclerView: RecyclerView
        get() = binding.recyclerView

    private val circleIndicator: CircleIndicator2
        get() = binding.circleIndicator

    /**
     * This is -1 when no item is visible, and 0 when there is no LinearLayoutManager.
     */
    private val currentPosition: Int
        get() = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0

    private val itemCount: Int
        get() = recyclerView.adapter?.itemCount ?: 0

    /**
     * This is kept so that detaching unregisters the observer from the same adapter it was
     * registered on.
     */
    private var observedAdapter: RecyclerView.Adapter<*>? = null

    private var attachedSnapHelper: PagerSnapHelper? = null
    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewIndicatorRecyclerviewBinding.inflate(inflater, this)
        orientation = VERTICAL
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate only runs for XML inflation, so an instance built in code gets no layout
        // manager here.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        observedAdapter?.unregisterAdapterDataObserver(circleIndicator.adapterDataObserver)
        observedAdapter = null
        // Clearing the adapter lets the list release the adapter's views when the view leaves the
        // window.
        recyclerView.adapter = null
    }

    fun setCircleIndicatorConfig(config: Config) {
        circleIndicator.initialize(config)
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>, isIndicatorEnabled: Boolean = true) {
        recyclerView.adapter = adapter
        // A RecyclerView accepts only one fling listener, and attaching a second snap helper would
        // throw, so the old one is detached first.
        attachedSnapHelper?.attachToRecyclerView(null)
        val snapHelper = PagerSnapHelper()
        attachedSnapHelper = snapHelper
        snapHelper.attachToRecyclerView(recyclerView)

        binding.circleIndicator.visibility = if (isIndicatorEnabled) VISIBLE else GONE
        if (isIndicatorEnabled) {
            circleIndicator.attachToRecyclerView(recyclerView, snapHelper)
            // This lets the indicator refresh its dots when the adapter's data changes.
            adapter.registerAdapterDataObserver(circleIndicator.adapterDataObserver)
            observedAdapter = adapter
        }
    }

    fun addOnScrollListener(scrollListener: RecyclerView.OnScrollListener) {
        recyclerView.addOnScrollListener(scrollListener)
    }

    fun smoothScrollToPosition(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    /**
     * With 5 items, from position 2 it scrolls to 3, and from position 4 it wraps to 0.
     */
    fun smoothScrollToNextPosition() {
        if (currentPosition + 1 < itemCount) {
            smoothScrollToPosition(currentPosition + 1)
        } else {
            smoothScrollToPosition(0)
        }
    }

    /**
     * Each call adds its own listener and starts its first countdown right away.
     */
    fun enableAutoswipe(lifecycleOwner: LifecycleOwner, intervalMs: Long) {
        val autoswipeListener = AutoswipeListener(lifecycleOwner, intervalMs)
        recyclerView.addOnScrollListener(autoswipeListener)
        autoswipeListener.scheduleSingleAutoswipe()
    }

    private inner class AutoswipeListener(
        val lifecycleOwner: LifecycleOwner,
        val intervalMs: Long
    ) : RecyclerView.OnScrollListener() {

        private var autoswipeJob: Job? = null

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Any state change, including a user drag, cancels the pending swipe, and only a
            // return to idle restarts the countdown. The idle state after an automatic scroll
            // therefore queues the next swipe.
            autoswipeJob?.cancel()
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleSingleAutoswipe()
            }
        }

        fun scheduleSingleAutoswipe() {
            autoswipeJob?.cancel()
            // launchWhenStarted suspends the block while the owner is below STARTED, and the
            // lifecycle scope cancels it on destroy.
            autoswipeJob = lifecycleOwner.lifecycleScope.launchWhenStarted {
                delay(intervalMs)
                // The state is checked again after the delay, and the swipe is rescheduled instead
                // of scrolling when the owner is no longer started.
                if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    smoothScrollToNextPosition()
                } else {
                    scheduleSingleAutoswipe()
                }
            }
        }
    }
}
