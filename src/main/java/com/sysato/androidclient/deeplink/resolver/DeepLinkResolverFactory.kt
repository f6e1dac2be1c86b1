package com.sysato.androidclient.deeplink.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.R
import com.sysato.androidclient.utils.IntentUtils
import timber.log.Timber

/**
 * Resolves a legacy deep link (`wettercom://host/arg1/arg2`, `weatherapp://…` or a web URL) to the
 * intent of its screen: the URI host picks the resolver, the first two path segments are its
 * arguments. A host no resolver knows goes to [HybridResolver] (web portal links, menu items).
 */
class DeepLinkResolverFactory(private val context: Context) {

    private val resolvers: Map<String, DeepLinkResolver> by lazy {
        mapOf(
            context.getString(R.string.deeplink_host_favorites) to FavoritesResolver(context),
            context.getString(R.string.deeplink_host_forecast) to ForecastResolver(context),
            context.getString(R.string.deeplink_host_livecam) to LivecamResolver(context),
            context.getString(R.string.deeplink_host_livecams) to LivecamsResolver(context),
            context.getString(R.string.deeplink_host_location) to LocationResolver(context),
            // The radar with no place, as the drawer opens it (the sticky notification's radar button).
            context.getString(R.string.deeplink_host_maps) to object : DeepLinkResolverBase(context) {
                override fun resolveIntent(host: String?, firstPathSegment: String?, secondPathSegment: String?, fullUri: Uri?) =
                    IntentUtils.buildMapsIntent(context, null, false)
            },
            context.getString(R.string.deeplink_host_report) to ReportResolver(context),
            context.getString(R.string.deeplink_host_settings) to SettingsResolver(context),
            context.getString(R.string.deeplink_host_shop) to ShopResolver(context),
            context.getString(R.string.deeplink_host_video) to VideoResolver(context),
            context.getString(R.string.deeplink_host_videos) to VideosResolver(context),
            context.getString(R.string.deeplink_host_voucher) to VoucherCodeResolver(context),
            context.getString(R.string.deeplink_host_warnings) to WarningsResolver(context),
            context.getString(R.string.deeplink_host_webview) to WebviewResolver(context),
            context.getString(R.string.deeplink_host_widget) to WidgetResolver(context),
        )
    }

    /**
     * @return the intent of the screen the intent's data names, or null when nothing resolves it
     */
    fun resolveDeepLink(intent: Intent?): Intent? = resolve(intent?.data)

    fun resolveDeeplink(url: String?): Intent? =
        if (url.isNullOrEmpty()) null else resolve(Uri.parse(url))

    private fun resolve(uri: Uri?): Intent? {
        val host = uri?.host ?: return null
        val segments = uri.pathSegments
        val resolver = resolvers[host.lowercase()] ?: HybridResolver(context)
        Timber.d("resolve(%s) with %s", uri, resolver.javaClass.simpleName)
        return resolver.resolveDeepLink(host, segments.getOrNull(0), segments.getOrNull(1), uri).intent
    }
}
