/*
 * Ties the generic MediaItemList to LiveItem entries by supplying the live header view and row
 * layout. The shorter constructors pass null attributes or a zero default style.
 */
package com.sysato.androidclient.content.media.live

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.sysato.androidclient.R
import com.sysato.androidclient.content.media.MediaItemList
import com.sysato.androidclient.content.media.MediaItemView
import com.sysato.data.legacy.LiveItem

class LiveItemList : MediaItemList<LiveItem?> {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun inflateHeader(): MediaItemView {
        // The root of media_item_live must be a MediaItemView or this cast throws. Because
        // attachToRoot is false, the header comes back unattached and the caller places it.
        return LayoutInflater.from(context).inflate(R.layout.media_item_live, this, false) as MediaItemView
    }

    override fun getLayoutResource(): Int {
        return R.layout.media_row_live
    }
}
