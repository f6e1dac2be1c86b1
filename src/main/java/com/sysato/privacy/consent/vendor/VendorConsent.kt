package com.sysato.privacy.consent.vendor

import android.content.Context
import com.sysato.privacy.consent.Consent
import com.sysato.privacy.uistate.TcfData

/**
 * Abstract class that defines the base behavior for vendor consents.
 *
 * This class extends the [Consent] class; subclasses implement `getConsent`,
 * which is used to check if the user has granted consent.
 *
 * @param vendorId The id of the vendor.
 */
abstract class VendorConsent(context: Context, val vendorId: Int) :
    Consent(context, vendorId.toString()) {

    /**
     * Stays false unless a subclass overrides it, as WetterIABVendorConsent does.
     */
    protected open val defaultLegitimateInterestValue = false

    /**
     * The base Consent key is vendorId as a string, e.g. 1001 becomes "1001".
     */
    abstract fun getConsent(tcfData: TcfData): Boolean
}
