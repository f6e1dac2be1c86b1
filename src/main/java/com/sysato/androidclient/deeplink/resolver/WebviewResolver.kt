/*
 * Builds a web app intent from the deep link's first and second path segments. The host and full
 * URI are ignored, so links with different hosts but the same segments produce the same intent.
 */
package com.sysato.androidclient.deeplink.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.sysato.androidclient.utils.IntentUtils

internal class WebviewResolver(context: Context) : DeepLinkResolverBase(context) {

    override fun resolveIntent(
        host: String?,
        firstPathSegment: String?,
        secondPathSegment: String?,
        fullUri: Uri?
    ): Intent {
        return IntentUtils.buildWebAppIntent(context, firstPathSegment, secondPathSegment)
    }
}
