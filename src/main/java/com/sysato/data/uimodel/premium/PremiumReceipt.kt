/*
 * Holds a premium receipt's code, active flag, expiry and error text. The companion builds a
 * receipt that is marked active yet whose validTo already lies in the past.
 */
package com.sysato.data.uimodel.premium

import com.sysato.shared.util.DayTimeUtils
import org.threeten.bp.OffsetDateTime

data class PremiumReceipt(
    val code: String? = null,
    val active: Boolean,
    val validTo: OffsetDateTime? = null,
    val type: String? = null,
    val error: String? = null,
){
    companion object {
        fun createPastDateTestResponse() : PremiumReceipt {
            val rightNow = System.currentTimeMillis()
            // 900000 ms is 15 minutes, so validTo lands fifteen minutes before the call.
            val fifteenMinsBack = rightNow.minus(900000L)
            val dayTimeString = DayTimeUtils.convertToIso8601(fifteenMinsBack)
            val validTo = OffsetDateTime.parse(dayTimeString)
            return PremiumReceipt(code = "past", active = true, validTo = validTo, type ="", error = "" )
        }
    }
}
