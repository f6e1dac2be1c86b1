/*
 * Calls back with the first visible item position of a LinearLayoutManager-backed list each time
 * scrolling settles. It only calls back when that position differs from the one it reported last.
 */
package com.sysato.shared.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PositionChangedScrollListener(private val callback: (Int) -> Unit) : RecyclerView.OnScrollListener() {
    /**
     * Because this starts at 0, settling on the first item before any other position has been
     * reported never triggers the callback.
     */
    private var oldPosition = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                val newPosition = it.findFirstVisibleItemPosition()
                // NO_POSITION is returned when nothing is visible, such as with an empty adapter.
                if (newPosition != RecyclerView.NO_POSITION && newPosition != oldPosition) {
                    oldPosition = newPosition
                    callback.invoke(newPosition)
                }
            }
        }
    }
}
