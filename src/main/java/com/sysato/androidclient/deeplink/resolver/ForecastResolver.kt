package com.sysato.androidclient.deeplink.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.content.favorites.FavoriteLoaderActivity

/**
 * forecast/{cityCode} and forecast/auto (see shared.url.DeeplinkRoutes): the place's forecast, or
 * that of the user's location.
 */
internal class ForecastResolver(context: Context) : DeepLinkResolverBase(context) {

    override fun resolveIntent(host: String?, firstPathSegment: String?, secondPathSegment: String?, fullUri: Uri?): Intent? {
        val auto = firstPathSegment == AUTO
        return FavoriteLoaderActivity.buildFavoriteIntentFromDeeplink(
            context, auto, firstPathSegment?.takeUnless { auto }, null, null, null, false,
        )
    }

    private companion object {
        const val AUTO = "auto"
    }
}
