/*
 * Derives one vendor's consent from TCF data by matching vendor ID 793 in the vendor list.
 */
package com.sysato.ads.privacy

import android.content.Context

import com.sysato.privacy.consent.vendor.VendorConsent
import com.sysato.privacy.uistate.TcfData

class AmazonAdsConsent(context: Context) : VendorConsent(context, VENDOR_ID) {

    /**
     * A vendor missing from the list counts as refused, because null == true is false.
     */
    override fun getConsent(tcfData: TcfData): Boolean =
        tcfData.vendors.find { it.id == this.vendorId }?.accepted == true

    companion object {
        private const val VENDOR_ID = 793
    }
}
