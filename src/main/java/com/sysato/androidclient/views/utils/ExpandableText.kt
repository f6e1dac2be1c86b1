package com.sysato.androidclient.views.utils

import android.view.View
import com.sysato.androidclient.views.ExpandableTextView

object ExpandableText {

    /**
     * Makes [textView] expand and collapse on a tap on the text or on [overlay]; the overlay (the
     * fade over the collapsed text) fades out while the text expands and back in as it collapses.
     */
    @JvmStatic
    fun addExpandable(textView: ExpandableTextView, overlay: View) {
        textView.addView(overlay)
        val toggle = View.OnClickListener { textView.toggle() }
        textView.setOnClickListener(toggle)
        overlay.setOnClickListener(toggle)
    }
}
