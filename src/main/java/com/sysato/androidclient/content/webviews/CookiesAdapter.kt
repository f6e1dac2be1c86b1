/*
 * Supplies the cookies page to the web-content screen. The online URL comes from the remote
 * meta-URL config, the offline URL from LegalType for the given language, and the adapter also
 * gives a localized title and a "cookies" page-view tracking entry.
 */
package com.sysato.androidclient.content.webviews

import android.content.Context
import com.sysato.analytics.data.ViewTrackingData
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.LegalType
import com.sysato.data.service.remoteconfig.metaUrl.MetaUrlConfigService
import com.sysato.tracking.db.ViewTrackingDataBase

@Suppress("LongMethod")
class CookiesAdapter(
  private val metaUrlConfigService: MetaUrlConfigService,
) : WebContentAdapter {

  override fun getLocalURL(language: String) = LegalType.COOKIES.getOfflineUrl(language)

  override fun getTitle(context: Context): String =
    context.getString(R.string.ab_title_cookies)

  override fun getTrackingPageView(): ViewTrackingData {
    return ViewTrackingDataBase(
      "cookies",
    )
  }

  override fun getURL(language: String): String {
    // The language is ignored here, so every language gets the one cookies URL from the config.
    return metaUrlConfigService.getConfig().cookiesUrl
  }
}
