/*
 * Reports the first visible item position of a RecyclerView backed by a LinearLayoutManager to the
 * callback when scrolling goes idle, skipping unchanged positions.
 */
package com.sysato.androidclient.views.listeners

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PositionChangedScrollListener(
    private val callback: (newPosition: Int) -> Unit,
) : RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, so settling on item 0 before any other move fires no callback.
     */
    private var oldPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Other layout managers yield null here and are ignored.
            val newPosition = (recyclerView.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition()
            if (newPosition != null && newPosition != RecyclerView.NO_POSITION && newPosition != oldPosition) {
                oldPosition = newPosition
                callback(newPosition)
            }
        }
    }
}
