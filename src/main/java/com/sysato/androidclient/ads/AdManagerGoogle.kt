/*
 * Google variant of AdManager that passes its dependencies through unchanged and supplies an empty
 * Huawei pre-roll link.
 */
package com.sysato.androidclient.ads

import com.sysato.androidclient.adfree.AdFreeController

class AdManagerGoogle(
    advertisementSDK: AdvertisementSDK,
    adFreeController: AdFreeController
) : AdManager(advertisementSDK, adFreeController) {

    override fun getHuaweiPreRollLink(): String = ""
}
