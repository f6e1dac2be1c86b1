/*
 * Shows a message with an HTML link appended after it, and makes the whole view open a fixed Play
 * Store page when tapped. Setup runs every time the view is attached to a window. Because the text
 * is replaced before the link is appended, a repeated attach rebuilds the message instead of
 * adding a second link.
 */
package com.sysato.androidclient.content.netatmo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.sysato.androidclient.R
import com.sysato.androidclient.utils.HtmlUtils
import com.sysato.androidclient.utils.service.PlayServiceUtils

/**
 * A custom view showing the Netatmo sunset message with a link to the Play Store.
 */
class NetatmoSunsetView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private fun setupView() {
		val messageStr = context.getString(R.string.netatmo_sunset_message)
		val linkText = context.getString(R.string.netatmo_sunset_message_link)
		// The view does not inflate children itself, so the TextView must come from the layout
		// that contains this view; otherwise the !! throws.
		val messageTextView = findViewById<TextView>(R.id.view_netatmo_sunset_message_textView)!!
		messageTextView.text = messageStr

		// linkText is inserted into the HTML without escaping, and the non-breaking space keeps
		// the link apart from the message.
		val htmlCode = String.format("&nbsp;<a href=\"%s\">%s</a>", NETATMO_PLAYSTORE_URL, linkText)
		messageTextView.append(HtmlUtils.fromHtmlLegacy(htmlCode))

		setOnClickListener {
			// When Play services are not available, tapping the view does nothing.
			if (PlayServiceUtils.isAvailable(context)) {
				// open play store link
				context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(NETATMO_PLAYSTORE_URL)))
			}
		}
	}

	override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		setupView()
	}

	companion object {
		private const val NETATMO_PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.netatmo.netatmo"
	}
}
