package com.sysato.tracking.consents

import android.content.Context
import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

/**
 * The user's consent to the audience data partner, given as its TCF vendor.
 */
class ProSiebenSat1Consent(context: Context) : VendorConsent(context, VENDOR_ID) {

    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == vendorId }?.accepted ?: false

    private companion object {
        const val VENDOR_ID = 952
    }
}
