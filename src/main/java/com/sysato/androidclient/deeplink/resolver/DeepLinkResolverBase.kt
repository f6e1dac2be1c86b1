/*
 * Base class for deep link resolvers. Subclasses build only a raw intent, and this class wraps it,
 * so code outside the module cannot reach the intent directly.
 */
package com.sysato.androidclient.deeplink.resolver

import android.content.Context
import android.content.Intent
import android.net.Uri

internal abstract class DeepLinkResolverBase (val context: Context): DeepLinkResolver {
    override fun resolveDeepLink(
        host: String?,
        firstPathSegment: String?,
        secondPathSegment: String?,
        fullUri: Uri?
    ) = DeepLinkIntentWrapper(resolveIntent(host, firstPathSegment, secondPathSegment, fullUri))

    /**
     * Returning null is allowed, because the null is still wrapped and resolveDeepLink always
     * yields a wrapper.
     */
    protected abstract fun resolveIntent(
        host: String?,
        firstPathSegment: String?,
        secondPathSegment: String?,
        fullUri: Uri?
    ): Intent?
}
