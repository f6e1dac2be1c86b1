/*
 * Container that shows one hint layout at a time and mirrors that layout's visibility onto itself.
 * Each onShowHintEvent detaches the previous layout listener, builds a new layout from the creator
 * and watches it on every global layout. A tap on the background closes the hint and hides the
 * container.
 */
package com.sysato.androidclient.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import timber.log.Timber

class HintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var hintViewLayout: HintViewLayout? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { onBackgroundClick() }
    }

    fun onShowHintEvent(creator: HintViewCreator) {
        Timber.v("onShowHintEvent()")
        // Detaching first keeps the old layout's listener from still changing this view's
        // visibility.
        layoutListener?.let { hintViewLayout?.viewGroup?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        removeAllViews()
        hintViewLayout = creator.createHintView(this)
        val viewGroup = hintViewLayout?.viewGroup
        layoutListener = viewGroup?.let { group ->
            ViewTreeObserver.OnGlobalLayoutListener { visibility = group.visibility }
        }
        layoutListener?.let { viewGroup?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        addView(viewGroup)
    }

    private fun onBackgroundClick() {
        hintViewLayout?.close()
        visibility = GONE
    }
}
