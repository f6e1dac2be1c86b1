/*
 * Records a voucher redemption in the given SharedPreferences, with the expiry as offset date-time
 * text and the activation moment as epoch milliseconds. Redemption writes both on the IO
 * dispatcher, and clear drops only the expiry.
 */
package com.sysato.billing.preferences

import android.content.SharedPreferences
import com.sysato.shared.util.runCatchingWithNull
import com.sysato.shared.util.toOffsetDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.threeten.bp.OffsetDateTime

class VoucherPreference(
    val sharedPreferences: SharedPreferences,
    val dispatcherIO: CoroutineDispatcher,
) {
    val expireDate: OffsetDateTime?
        get() =
            runCatchingWithNull {
                sharedPreferences.getString(VOUCHER_EXPIRE_DATE, null)?.let { OffsetDateTime.parse(it) }
            }

    val voucherActivationDate: OffsetDateTime?
        get() =
            sharedPreferences.getLong(VOUCHER_ACTIVATION_DATE, -1L)
                .takeIf { it != -1L }
                ?.toOffsetDateTime()

    /**
     * @return The date until the new voucher is valid.
     */
    suspend fun redeemVoucher(validTo: String?): OffsetDateTime =
        withContext(dispatcherIO) {
            // Commit writes before returning, unlike the apply used in clear; a null validTo
            // removes the expiry key.
            sharedPreferences
                .edit()
                .putLong(VOUCHER_ACTIVATION_DATE, System.currentTimeMillis())
                .putString(VOUCHER_EXPIRE_DATE, validTo)
                .commit()

            // When validTo was null, no expiry is left stored, so the current time is returned.
            expireDate ?: OffsetDateTime.now()
        }

    /**
     * Remove the expire date
     */
    fun clear() {
        // The activation date is left in place.
        sharedPreferences
            .edit()
            .remove(VOUCHER_EXPIRE_DATE)
            .apply()
    }

    companion object {
        private const val VOUCHER_EXPIRE_DATE = "voucher_validation_date"
        private const val VOUCHER_ACTIVATION_DATE = "voucher_activation_date_key"
    }
}
