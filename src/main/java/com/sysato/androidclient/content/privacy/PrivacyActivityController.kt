package com.sysato.androidclient.content.privacy

import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController

/**
 * The privacy policy page; its button opens the privacy settings.
 */
class PrivacyActivityController : SimpleContentActivityController() {

    override fun getContentType() = ContentConstants.Type.PRIVACY

    override fun getContentView() = R.layout.webview_privacy

    override fun hasChildren() = false

    override fun getTitle(): String = getString(R.string.title_privacy)

    override fun onCreate(savedInstance: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstance, activity)
        activity.bannerAdView.hide()
        // The policy page loads and shows itself; the spinner stands until it is shown.
        val loading = ActivityCompat.requireViewById<View>(activity, R.id.loading_indicator_layout)
        val policy = ActivityCompat.requireViewById<View>(activity, R.id.privacy_webView)
        policy.viewTreeObserver.addOnGlobalLayoutListener {
            if (policy.visibility == View.VISIBLE) loading.visibility = View.GONE
        }
        ActivityCompat.requireViewById<View>(activity, R.id.btn_privacy_settings).setOnClickListener {
            activity.startActivity(PrivacySettingsActivityController.buildPrivacySettingsIntent(activity))
        }
    }
}
