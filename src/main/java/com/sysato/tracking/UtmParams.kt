package com.sysato.tracking

import android.net.Uri

/**
 * The campaign parameters (utm_source, utm_medium, utm_campaign) of a link the app was opened
 * with.
 */
data class UtmParams(
    val source: String?,
    val campaign: String?,
    val medium: String?,
) {
    companion object {
        private const val KEY_SOURCE = "utm_source"
        private const val KEY_MEDIUM = "utm_medium"
        private const val KEY_CAMPAIGN = "utm_campaign"

        /**
         * Null when the link has none of the parameters or cannot be read; a read error goes to
         * [onError].
         */
        @JvmStatic
        fun fromUri(uri: Uri, onError: (Throwable) -> Unit): UtmParams? = runCatching {
            UtmParams(
                source = uri.getQueryParameter(KEY_SOURCE),
                campaign = uri.getQueryParameter(KEY_CAMPAIGN),
                medium = uri.getQueryParameter(KEY_MEDIUM),
            ).takeIf { it.source != null || it.campaign != null || it.medium != null }
        }.onFailure(onError).getOrNull()

        /**
         * The link with the campaign parameters added to its query.
         */
        @JvmStatic
        fun appendUtm(url: String, source: String, medium: String, campaign: String): Uri =
            Uri.parse(url).buildUpon()
                .appendQueryParameter(KEY_SOURCE, source)
                .appendQueryParameter(KEY_MEDIUM, medium)
                .appendQueryParameter(KEY_CAMPAIGN, campaign)
                .build()

        @JvmName("appendUtmTo")
        fun String.appendUtm(source: String, medium: String, campaign: String): Uri =
            appendUtm(this, source, medium, campaign)
    }
}
