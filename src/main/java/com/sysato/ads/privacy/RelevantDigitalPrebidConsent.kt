/*
 * Derives consent for vendor ID 1100 from TCF data; the ID is also passed to the VendorConsent
 * base.
 */
package com.sysato.ads.privacy

import android.content.Context

import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

class RelevantDigitalPrebidConsent(context: Context) :
    VendorConsent(context, VENDOR_ID_RELEVANT_DIGITAL) {

    /**
     * A missing vendor entry yields false rather than null.
     */
    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == this.vendorId }?.accepted == true

    companion object {
        /**
         * Public, unlike the private vendor IDs in the sibling consent classes, so other classes
         * can read it.
         */
        const val VENDOR_ID_RELEVANT_DIGITAL = 1100
    }
}
