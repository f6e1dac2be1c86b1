package com.sysato.androidclient.webservices.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory
import com.sysato.data.uimodel.InfoItemType
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection
import com.sysato.shared.exception.tracking.WeatherExceptionHandler

/**
 * Resolves the item's deeplink into an intent; null without a deeplink or when it can't be
 * resolved. Warning items get [NcastInfoItemsCollection.KEY_SHOW_WARNING_FRAGMENT] set.
 */
fun NcastInfoItemsCollection.getDeeplinkIntent(context: Context): Intent? {
    val link = deeplink ?: return null
    // Any failure in parsing or resolving is tracked and yields null instead of throwing.
    return try {
        val intentForResolving = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val resolvedIntent = DeepLinkResolverFactory(context).resolveDeepLink(intentForResolving)
        if (resolvedIntent != null && type == InfoItemType.WARNING) {
            resolvedIntent.putExtra(NcastInfoItemsCollection.KEY_SHOW_WARNING_FRAGMENT, true)
        }
        resolvedIntent
    } catch (e: Exception) {
        WeatherExceptionHandler.trackException("Error in deeplink parsing for $this")
        null
    }
}
