/*
 * Sizes a card to wrap its content inside a dialog and to fill its parent otherwise; reassigning
 * layoutParams makes the change take effect, and the cast requires MarginLayoutParams.
 */
package com.talsano.surveys.presentation.base.micro

import android.view.ViewGroup
import androidx.cardview.widget.CardView

fun CardView.adjustCardHeightToPresentationStyle(isDialog: Boolean) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        height = if (isDialog) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT
    }.also { layoutParams = it }
}
