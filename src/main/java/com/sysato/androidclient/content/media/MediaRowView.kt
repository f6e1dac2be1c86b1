/*
 * Shows a MediaRow as two MediaItemView children, left and right, found by id on their first use.
 * Both sides of the row must be non-null, because a null side throws at the !! in bind.
 */
package com.sysato.androidclient.content.media

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.sysato.androidclient.R

@StabilityInferred(parameters = 0)
class MediaRowView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val leftItemView: MediaItemView by lazy { findViewById<MediaItemView>(R.id.item_view_left)!! }
    private val rightItemView: MediaItemView by lazy { findViewById<MediaItemView>(R.id.item_view_right)!! }

    fun bind(mediaRow: MediaRow) {
        leftItemView.bind(mediaRow.left!!)
        rightItemView.bind(mediaRow.right!!)
    }
}
