/*
 * Supplies the imprint page for a web content screen. It provides a bundled offline URL per
 * language, a live URL from remote configuration, a localized title and a page-view tracking
 * event.
 */
package com.sysato.androidclient.content.webviews

import android.content.Context
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.LegalType
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.tracking.db.ViewTrackingDataBase

/**
 * [WebContentAdapter] for the "Impressum".
 */
class ImprintAdapter(
    private val metaUrlConfigService: MetaUrlConfigService
) : WebContentAdapter {

    override fun getLocalURL(language: String): String = LegalType.IMPRINT.getOfflineUrl(language)

    override fun getTitle(context: Context): String = context.getString(R.string.ab_title_imprint)

    override fun getTrackingPageView(): ViewTrackingData = ViewTrackingDataBase("imprint")

    /**
     * The language is ignored, so every language gets the same remotely configured URL.
     */
    override fun getURL(language: String): String = metaUrlConfigService.config.imprintUrl
}
