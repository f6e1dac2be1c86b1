/*
 * Decides whether Criteo, vendor ID 91, is accepted in the TCF data, passing that ID to the
 * VendorConsent base through its constructor.
 */
package com.sysato.ads.privacy

import android.content.Context
import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

/**
 * Resolves Criteo vendor consent from the TCF data.
 **/
internal class CriteoConsent(context: Context) : VendorConsent(context, VENDOR_ID) {

    override fun handleConsent() {
    }

    /**
     * Returns true only when a vendor with vendorId is present and its accepted flag is true; an
     * absent vendor or a null flag counts as refused.
     */
    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == vendorId }?.accepted == true

    companion object {
        private const val VENDOR_ID = 91
    }
}
