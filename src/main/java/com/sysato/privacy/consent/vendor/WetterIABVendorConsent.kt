/*
 * Reports whether vendor 1001 is accepted in the TCF vendor list.
 */
package com.sysato.privacy.consent.vendor

import android.content.Context
import com.sysato.privacy.uistate.TcfData
import com.sysato.privacy.uistate.Vendor

/**
 * Vendor consent for the app's own IAB vendor entry.
 * */
class WetterIABVendorConsent(context: Context) : VendorConsent(context, VENDOR_ID) {
    companion object {
        private const val VENDOR_ID = 1001
    }

    /**
     * Turns the base class's false default for legitimate interest into true.
     */
    override val defaultLegitimateInterestValue = true

    override fun getConsent(tcfData: TcfData):Boolean {
        // Yields false when the list has no matching id; with duplicate ids, find uses the first
        // match.
        return tcfData.vendors.find{ vendor: Vendor -> vendor.id == vendorId }?.accepted ?: false
    }
}
