package com.sysato.androidclient.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import timber.log.Timber

class HintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var hintViewLayout: HintViewLayout? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { onBackgroundClick() }
    }

    fun onShowHintEvent(creator: HintViewCreator) {
        Timber.v("onShowHintEvent()")
        // Shows one hint at a time by removing any earlier one first.
        removeAllViews()
        hintViewLayout = creator.createHintView(this)
        val viewGroup = hintViewLayout?.viewGroup
        // Copies the inner layout's visibility on every layout pass, so hiding it also hides this
        // container.
        viewGroup?.viewTreeObserver?.addOnGlobalLayoutListener {
            visibility = viewGroup.visibility
        }
        addView(viewGroup)
    }

    private fun onBackgroundClick() {
        hintViewLayout?.close()
        // Hidden even when no hint layout exists.
        visibility = GONE
    }
}
