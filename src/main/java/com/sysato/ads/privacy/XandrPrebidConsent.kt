/*
 * Derives consent for vendor ID 32 from TCF data by looking it up in the vendor list.
 */
package com.sysato.ads.privacy

import android.content.Context

import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

class XandrPrebidConsent(context: Context) : VendorConsent(context, VENDOR_ID) {

    /**
     * Consent is true only when the entry exists and is marked accepted.
     */
    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == this.vendorId }?.accepted == true

    companion object {
        private const val VENDOR_ID = 32
    }
}
