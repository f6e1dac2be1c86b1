package com.sysato.billing.uimodel

import org.threeten.bp.OffsetDateTime

/**
 * The premium state read from the store: whether the user is premium (and whether through a
 * redeemed voucher), until when, and the purchase that lasts longest (null without one, or when the
 * store was not read).
 */
data class UserPremium(
    val isPremium: Boolean,
    val isVoucherActive: Boolean,
    val expireDate: OffsetDateTime?,
    val purchase: Purchase?,
)
