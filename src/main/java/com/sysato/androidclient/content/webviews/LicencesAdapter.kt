/*
 * Supplies the licence page, which is served only from bundled app assets. Its online and offline
 * URLs are therefore identical.
 */
package com.sysato.androidclient.content.webviews

import android.content.Context
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.androidclient.R
import com.sysato.tracking.db.ViewTrackingDataBase
import java.text.MessageFormat

/**
 * [WebContentAdapter] for the content of licensing.
 */
class LicencesAdapter : WebContentAdapter {
    override fun getLocalURL(language: String): String = MessageFormat.format(LOCAL_LICENSE_URL, language)

    override fun getTitle(context: Context): String = context.getString(R.string.ab_title_licences)

    override fun getTrackingPageView(): ViewTrackingData = ViewTrackingDataBase("licenses")

    /**
     * There is no remote source, so online requests reuse the asset URL.
     */
    override fun getURL(language: String): String {
        return getLocalURL(language)
    }

    companion object {
        private const val LOCAL_LICENSE_URL = "file:///android_asset/licences/licences_{0}.html"
    }
}
