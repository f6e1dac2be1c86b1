/*
 * Builds a pre-roll video ad URL from a template link taken from adController by replacing
 * placeholder tokens. The tokens are filled from the media descriptor, the clock, the advertising
 * id, the install id and an ads privacy preference. Each token is replaced only if the template
 * contains it, and each step works on the result of the step before. The companion keeps one
 * shared instance, created on the first get.
 */
package com.sysato.androidclient.content.media.player.ads

import android.content.Context
import android.text.TextUtils

import com.sysato.androidclient.content.media.MediaDescriptor
import com.sysato.androidclient.global.identity.AdvertisementId

import kotlin.jvm.JvmStatic

class HMSVideoAdUrlProvider(context: Context) : VideoAdUrlProvider(context) {

    override fun getPreRollUrl(mediaDescriptor: MediaDescriptor, hasVideoAdConsent: Boolean, tcString: String?): String {
        var preRollUrl = adController.huaweiPreRollLink

        // If the descriptor has no UPC value, the token is left in the URL as it is.
        if (preRollUrl.contains(PARAM_UPC) && !TextUtils.isEmpty(mediaDescriptor.upcParameter)) {
            preRollUrl = preRollUrl.replace(PARAM_UPC, mediaDescriptor.upcParameter!!)
        }

        if (preRollUrl.contains(PARAM_RANDOM)) {
            // The current time in milliseconds fills the random token, so calls made in different
            // milliseconds give different URLs.
            preRollUrl = preRollUrl.replace(PARAM_RANDOM, System.currentTimeMillis().toString())
        }

        if (preRollUrl.contains(PARAM_IDFA)) {
            val advertisementId = advertisementId
            // Any state other than VALID, such as a missing or restricted id, sends "0".
            val resolvedValue = when (advertisementId.state) {
                AdvertisementId.State.VALID -> advertisementId.value
                else -> "0"
            }
            preRollUrl = preRollUrl.replace(PARAM_IDFA, resolvedValue)
        }

        if (preRollUrl.contains(PARAM_PPID)) {
            // Dashes are removed, so "ab-12-cd" becomes "ab12cd".
            val ppidValue = privacySettings.userInstallId.replace("-", "")
            preRollUrl = preRollUrl.replace(PARAM_PPID, ppidValue)
        }

        if (preRollUrl.contains(PARAM_NPA)) {
            // A stored value of true gives "0". A value of false, or no value at all, gives "1".
            val npaValue = if (privacySettings.sharedPreferences.getBoolean("privacy_settings_behaviour_ads_key", false)) "0" else "1"
            preRollUrl = preRollUrl.replace(PARAM_NPA, npaValue)
        }

        return preRollUrl
    }

    companion object {
        private const val PARAM_UPC = "%VIDEONAME_VIDEOID%"
        private const val PARAM_RANDOM = "%RANDOM%"
        private const val PARAM_PPID = "%PPID%"
        private const val PARAM_IDFA = "%IDFA%"
        private const val PARAM_NPA = "%NPA%"
        private const val AND = "&"

        private var instance: HMSVideoAdUrlProvider? = null

        @JvmStatic
        operator fun get(context: Context): HMSVideoAdUrlProvider = instance ?: synchronized(this) {
            instance ?: HMSVideoAdUrlProvider(context).also { instance = it }
        }
    }
}
