package com.sysato.androidclient.content.webviews

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.sysato.analytics.data.TrackingData
import com.sysato.tracking.util.reduceToValidFirebaseLength
import timber.log.Timber

/**
 * Provides the urls splitted up into its parts:
 * Domain(host) with scheme, path, filename(last path segment) and query
 *
 * Four tracking parameters will contain the splited up link:
 * `Domain, Path, Filename and Query`.
 */
class UrlTrackingData(url: String?) : TrackingData {
    private val bundle: Bundle

    override fun toBundle(): Bundle = bundle

    init {
        bundle = Bundle()
        // For a null or empty URL, the bundle stays empty and only a warning is logged.
        if (!TextUtils.isEmpty(url)) {
            val parsed = Uri.parse(url)
            val scheme = parsed.scheme
            val domain = if (scheme != null) scheme + "://" + parsed.authority else null
            val path = parsed.path
            val lastPathSegment = parsed.lastPathSegment
            val query = parsed.query
            if (domain != null) {
                bundle.putString("Domain", reduceToValidFirebaseLength(domain))
            }
            if (path != null) {
                bundle.putString("Path", reduceToValidFirebaseLength(path))
            }
            if (lastPathSegment != null) {
                bundle.putString("Filename", reduceToValidFirebaseLength(lastPathSegment, true))
            }
            if (query != null) {
                bundle.putString("Query", reduceToValidFirebaseLength(query))
            }
        } else {
            Timber.w("empty url")
        }
    }
}
