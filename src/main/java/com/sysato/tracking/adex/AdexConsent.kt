package com.sysato.tracking.adex

import android.content.Context
import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

/**
 * The user's consent to the audience data platform, given as its TCF vendor.
 */
class AdexConsent(context: Context) : VendorConsent(context, VENDOR_ID) {

    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == vendorId }?.accepted ?: false

    private companion object {
        const val VENDOR_ID = 44
    }
}
