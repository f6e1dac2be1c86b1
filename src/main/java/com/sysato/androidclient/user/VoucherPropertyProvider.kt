/*
 * Turns a voucher preference's activation and expire dates into two voucher user properties,
 * formatted as date-time strings.
 */
package com.sysato.androidclient.user

import com.sysato.billing.preferences.VoucherPreference
import com.sysato.shared.userproperty.UserProperty
import com.sysato.shared.userproperty.UserPropertyType
import com.sysato.shared.util.toDateTimeString

fun VoucherPreference.getProperties(): List<UserProperty> {
    // A missing date is stored as an empty string, so both properties are always present.
    val activationDate = voucherActivationDate?.toDateTimeString().orEmpty()
    val expireDate = expireDate?.toDateTimeString().orEmpty()

    return listOf(
        UserProperty(UserPropertyType.Voucher, "VoucherActivationDate", activationDate),
        UserProperty(UserPropertyType.Voucher, "VoucherExpireDate", expireDate)
    )
}
