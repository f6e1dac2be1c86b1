/*
 * Contract for turning a deep link's host, its path segments and the full URI into a wrapped
 * intent.
 */
package com.sysato.androidclient.deeplink.resolver

import android.net.Uri

interface DeepLinkResolver {
    fun resolveDeepLink(
        host: String?,
        firstPathSegment: String?,
        secondPathSegment: String?,
        fullUri: Uri?
    ): DeepLinkIntentWrapper
}
