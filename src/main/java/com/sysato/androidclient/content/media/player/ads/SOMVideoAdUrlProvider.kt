/*
 * Builds a pre-roll video ad request URL from a remotely configured template. The template is
 * chosen by the media's video type, its %%…%% placeholders are filled with the advertising id, the
 * install id, a timestamp, the consent string and a consent flag, and then fixed and media-derived
 * query parameters are appended. The configuration is read from the service again on each access,
 * while the advertising id and privacy settings come from the injected base class.
 */
package com.sysato.androidclient.content.media.player.ads

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.content.media.MediaDescriptor.VideoType
import com.sysato.data.service.remoteconfig.preroll.PreRoll
import com.sysato.data.service.remoteconfig.preroll.PreRollConfigService
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.global.identity.AdvertisementId

internal class SOMVideoAdUrlProvider(
    private val preRollService: PreRollConfigService,
) : VideoAdUrlProvider() {

    /**
     * Because this is a getter, each read calls preRollService.getConfig(), so every URL is built
     * from the configuration current at that moment.
     */
    private val config: PreRoll
        get() {
            return preRollService.getConfig()
        }

    override fun getPreRollUrl(
        mediaDescriptor: MediaDescriptor,
        hasVideoAdConsent: Boolean,
        tcString: String?,
    ): String {
        // VIDEO and LIVE use different templates. Any other value, including null, is reported,
        // and building goes on from an empty template, so the result then holds only the appended
        // parameters.
        var preRollString: String = when (mediaDescriptor.videoType) {
            VideoType.VIDEO -> {
                config.preRollVideo
            }

            VideoType.LIVE -> {
                config.preRollLivecam
            }

            else -> {
                WeatherExceptionHandler.trackException("videoType == null")
                ""
            }
        }

        // Fill in the placeholders of the configured pre-roll URL
        if (preRollString.contains(PARAM_AD_ID)) {
            // Each placeholder is replaced only when present, and replace swaps every occurrence.
            // An advertising id whose state is not VALID is sent as "0".
            preRollString =
                preRollString.replace(
                    oldValue = PARAM_AD_ID,
                    newValue = if (advertisementId.state == AdvertisementId.State.VALID) advertisementId.value else "0",
                )
        }

        if (preRollString.contains(PARAM_PPID)) {
            // Dashes are stripped from the install id, so "ab-12-cd" becomes "ab12cd".
            preRollString = preRollString.replace(PARAM_PPID, privacySettings.getUserInstallId().replace("-", ""))
        }

        if (preRollString.contains(PARAM_CACHE_BUSTER)) {
            // The current epoch milliseconds make each request URL differ from the previous one.
            preRollString = preRollString.replace(PARAM_CACHE_BUSTER, System.currentTimeMillis().toString())
        }

        if (preRollString.contains(PARAM_GDPR_CONSENT)) {
            // A null TC string replaces the placeholder with nothing, so the parameter stays
            // present but empty.
            preRollString = preRollString.replace(
                PARAM_GDPR_CONSENT,
                tcString ?: "",
            )
        }

        if (preRollString.contains(PARAM_UNCERTIFIED_VENDORS)) {
            // The flag is the inverse of consent: without video ad consent it becomes "1", and
            // with consent it becomes "0".
            preRollString = preRollString.replace(
                PARAM_UNCERTIFIED_VENDORS,
                if (!hasVideoAdConsent) "1" else "0",
            )
        }

        if (preRollString.contains(PARAM_UPC)) {
            preRollString = preRollString.replace(PARAM_UPC, mediaDescriptor.getUPCParameter())
        }

        // These parameters are appended after substitution and start with "&", so they extend the
        // template's existing query.
        preRollString += A_ID + mediaDescriptor.id

        // Id, title and stream URL come from the media. The other iabContent values are fixed
        // constants that are sent the same way for every item.
        preRollString +=
            PARAM_VIDEO_ID + mediaDescriptor.id +
                PARAM_VIDEO_TITLE + mediaDescriptor.title +
                PARAM_VIDEO_STREAM_URL + mediaDescriptor.url +
                PARAM_VIDEO_GENRE +
                PARAM_VIDEO_CAT +
                PARAM_VIDEO_PROD_Q +
                PARAM_VIDEO_CONTEXT +
                PARAM_VIDEO_CONTENT_RATING +
                PARAM_VIDEO_LANGUAGE

        if (mediaDescriptor.isVideo()) {
            // The length parameter is added only when isVideo() is true, and the duration goes
            // through toInt() before it is appended.
            val videoDuration: Int = mediaDescriptor.duration.toInt()
            preRollString += PARAM_VIDEO_LEN + videoDuration
        }

        // Adds BAD_NEWS_KEYWORD to a copy of the tags. takeIf turns an empty list into null, so
        // the keywords parameter is left out rather than sent empty. For example, tags ["storm"]
        // on bad-news content give "&iabContent[keywords]=storm,bad_news".
        val keywords: List<String>? =
            mediaDescriptor.tags.toMutableList()
                .apply {
                    if (mediaDescriptor.isBadNewsContent()) {
                        add(BAD_NEWS_KEYWORD)
                    }
                }
                .takeIf { it.isNotEmpty() }

        if (keywords != null) {
            preRollString += PARAM_VIDEO_KEYWORDS +
                keywords.joinToString(",")
        }

        return preRollString
    }

    companion object {
        private const val A_ID = "&synd[aid]="
        /**
         * Tokens wrapped in %% are placeholders replaced inside the template. The "&"-prefixed
         * constants are query fragments appended after it.
         */
        private const val PARAM_UPC = "%%UPC%%"
        private const val PARAM_UNCERTIFIED_VENDORS = "%%UNCERTIFIED_VENDORS%%"
        private const val PARAM_PPID = "%%PPID%%"
        private const val PARAM_CACHE_BUSTER = "%%CACHEBUSTER%%"
        private const val PARAM_GDPR_CONSENT = "%%GDPR_CONSENT%%"
        private const val PARAM_AD_ID = "%%ADVERTISING_IDENTIFIER_PLAIN%%"

        private const val PARAM_VIDEO_ID = "&iabContent[id]="
        private const val PARAM_VIDEO_TITLE = "&iabContent[title]="
        private const val PARAM_VIDEO_STREAM_URL = "&iabContent[url]="
        private const val PARAM_VIDEO_GENRE = "&iabContent[genre]=Weather"
        private const val PARAM_VIDEO_CAT = "&iabContent[cat]=390"
        private const val PARAM_VIDEO_PROD_Q = "&iabContent[prodq]=1"
        private const val PARAM_VIDEO_CONTEXT = "&iabContent[context]=1"
        private const val PARAM_VIDEO_CONTENT_RATING = "&iabContent[contentrating]=FSK 0"
        private const val PARAM_VIDEO_LANGUAGE = "&iabContent[language]=de"
        private const val PARAM_VIDEO_KEYWORDS = "&iabContent[keywords]="
        private const val PARAM_VIDEO_LEN = "&iabContent[len]="
        private const val BAD_NEWS_KEYWORD = "bad_news"
    }
}
