/*
 * Spaces RecyclerView items horizontally by giving each side of an item half the spacing, so two
 * neighbours together form one full gap, with no outer padding at the list edges and none
 * vertically.
 */
package com.talsano.surveys.presentation.base.micro

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talsano.surveys.utils.setEnd
import com.talsano.surveys.utils.setStart

class HorizontalSpaceItemDecoration(
    private val itemSpacingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val isFirst = itemPosition == 0
        val isLast = itemPosition == state.itemCount - 1

        // Integer division: spacing 16 gives 8 per side and a 16 gap, while 15 gives 7 per side
        // and only a 14 gap; a single item is both first and last and gets no offsets.
        val halfSpacing = itemSpacingPx / 2
        val isLayoutDirectionRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL

        outRect.setStart(
            if (isFirst) 0 else halfSpacing,
            isLayoutDirectionRtl
        )
        outRect.setEnd(
            if (isLast) 0 else halfSpacing,
            isLayoutDirectionRtl
        )
        outRect.top = 0
        outRect.bottom = 0
    }

}
