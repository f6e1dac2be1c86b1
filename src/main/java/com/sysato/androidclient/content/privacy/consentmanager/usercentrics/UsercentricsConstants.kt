/*
 * Holds the fixed values that consent handling relies on, grouped in nested interfaces whose
 * companion objects hold compile-time constants. The groups are readable service names, service
 * keys, one category key and numeric IAB ids. Callers read them by qualified path, such as
 * UsercentricsConstants.Services.KEY_USERCENTRICS_SERVICE_ADJUST. The outer class has no members
 * of its own.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class UsercentricsConstants {

    /**
     * Readable labels covering every service in Services, the marketing category and three of the
     * IAB ids; ID_IAB_AGOF has no label here.
     */
    interface DebugName {
        companion object {
            const val DEBUG_NAME_SMARTLOOK = "Smartlook"
            const val DEBUG_NAME_CRASHLYTICS = "Crashlytics"
            const val DEBUG_NAME_GG_FIREBASE = "Firebase"
            const val DEBUG_NAME_GG_ANALYTICS = "Google Analytics"
            const val DEBUG_NAME_HUAWEI_CRASHREPORTING = "Huawei Crashreporting"
            const val DEBUG_NAME_OPTIMEZELY = "Optimizely"
            const val DEBUG_NAME_ADJUST = "Adjust"
            const val DEBUG_NAME_APPLOVIN = "Applovin"
            const val DEBUG_NAME_MOPUB = "MoPub"
            const val DEBUG_NAME_PUSHWOOSH = "Pushwoosh"
            const val DEBUG_NAME_ANONYMOUS_TRACKING = "Google Firebase Reichweitenmessung"
            const val DEBUG_NAME_MARKETING = "Category Marketing"
            const val DEBUG_NAME_UNITY_ADS = "UnityAds"
            const val DEBUG_NAME_TALSANO = "Talsano"
            const val DEBUG_NAME_FACEBOOK_AN = "Facebook AN"
            const val DEBUG_NAME_WETTER_IAB = "forecast.example IAB"
            const val DEBUG_NAME_P7S1 = "ProSiebenSat.1"
            const val DEBUG_NAME_THE_ADEX = "TheAdex"
        }
    }

    /**
     * Each key is an opaque string that is not derived from the service name, so it must be copied
     * exactly as written.
     */
    interface Services {
        companion object {
            const val KEY_USERCENTRICS_SERVICE_GG_FIREBASE = "uNl9XGnZC"
            const val KEY_USERCENTRICS_SERVICE_CRASHLYTICS = "8K4QDDTlf"
            const val KEY_USERCENTRICS_SERVICE_HUAWEI_CRASHREPORTING = "GImnJemr1"
            const val KEY_USERCENTRICS_SERVICE_GG_ANALYTICS = "HkocEodjb7"
            const val KEY_USERCENTRICS_SERVICE_ANONYMOUS_TRACKING = "t6De5k-AJ"
            const val KEY_USERCENTRICS_SERVICE_APPLOVIN = "VhezUl4sY"
            const val KEY_USERCENTRICS_SERVICE_OPTIMEZELY = "BJSN54susZX"
            const val KEY_USERCENTRICS_SERVICE_ADJUST = "Jy6PlrM3"
            const val KEY_USERCENTRICS_SERVICE_MOPUB = "asj2W6ayi"
            const val KEY_USERCENTRICS_SERVICE_PUSHWOOSH = "viN4VRBx1"
            const val KEY_USERCENTRICS_SERVICE_SMARTLOOK = "rkFWLTB9E"
            const val KEY_USERCENTRICS_SERVICE_UNITYADS = "hpb62D82I"
            const val KEY_USERCENTRICS_SERVICE_TALSANO = "_AsEchU_M"
            const val KEY_USERCENTRICS_SERVICE_FACEBOOK = "tavJ1OKSj"
        }
    }

    /**
     * The key is the plain word Marketing, and DEBUG_NAME_MARKETING is its readable label.
     */
    interface Categories {
        companion object {
            const val KEY_USERCENTRICS_CATEGORY_MARKETING = "Marketing"
        }
    }

    /**
     * These ids are Int values, unlike the String keys above.
     */
    interface IABIds {
        companion object {
            const val ID_IAB_WETTER = 1001
            const val ID_IAB_AGOF = 785
            const val ID_IAB_THE_ADEX = 44
            const val ID_IAB_P7S1 = 952
        }
    }
}
