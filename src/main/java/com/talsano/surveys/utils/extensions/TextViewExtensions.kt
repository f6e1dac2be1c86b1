/*
 * Helpers that show text or hide blank text, render HTML with tappable links, colour text and
 * links together, and let an EditText scroll its own text inside a scrolling parent.
 */
package com.talsano.surveys.utils.extensions

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

internal fun TextView.setTextOrHide(text: String?) {
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    setText(text)
}

internal fun TextView.setHtmlTextOrHide(text: String?) {
    // The view is hidden when blank, but the text is still set; a null value becomes an empty
    // string before HTML parsing.
    visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
    this.text = SpannableString(HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY))
    isClickable = true
    linksClickable = true
    // LinkMovementMethod turns anchor spans into tappable links.
    movementMethod = LinkMovementMethod.getInstance()
}

internal fun TextView.setHtmlTextColor(@ColorInt color: Int) {
    setTextColor(color)
    setLinkTextColor(color)
}

// workaround to scroll text inside EditText
@SuppressLint("ClickableViewAccessibility")
internal fun EditText.allowInnerScrolling() {
    // While the text can scroll either way, the parent is asked not to intercept touches; on up or
    // cancel that request is released. Returning false leaves normal EditText touch handling in
    // place.
    setOnTouchListener { _, event ->
        val isScrollingNow = canScrollVertically(-1) || canScrollVertically(1)
        val isActionUpOrCancelEvent =
            event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL
        parent?.requestDisallowInterceptTouchEvent(isScrollingNow && !isActionUpOrCancelEvent)
        false
    }
}
