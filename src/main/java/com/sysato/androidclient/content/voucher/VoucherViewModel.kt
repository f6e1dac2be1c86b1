/*
 * Holds the voucher screen's state in a StateFlow and updates it through two entry points.
 * getVoucherState works out the current premium expiry by taking the later of the purchase expiry
 * and the locally stored voucher expiry. validateVoucher checks a code remotely, stores the
 * redeemed expiry, refreshes premium data and then runs getVoucherState again. Each entry point
 * sets isLoading before launching its coroutine and clears it when a result or error is written.
 * Errors are reported as VoucherError values inside the same state.
 */
package com.sysato.androidclient.content.voucher

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysato.billing.preferences.VoucherPreference
import com.sysato.billing.repository.premium.PremiumRepository
import com.sysato.data.repository.voucher.VoucherRepository
import com.sysato.data.uimodel.premium.PremiumReceipt
import com.sysato.data.util.DataFetchVoucherUnknownError
import com.sysato.data.util.ExpiredVoucherError
import com.sysato.data.util.InvalidVoucherError
import com.sysato.data.util.ValidExpiredVoucherError
import com.sysato.data.util.VoucherError
import com.sysato.shared.exception.tracking.WeatherExceptionHandler
import com.sysato.shared.util.isFuture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime

class VoucherViewModel(
    private val premiumRepository: PremiumRepository,
    private val voucherPreference: VoucherPreference,
    private val voucherRepository: VoucherRepository,
) : ViewModel() {

    /**
     * Only this class writes the mutable flow, and observers get the read-only view below.
     */
    private val _voucherState = MutableStateFlow(VoucherUiState())
    val voucherState: StateFlow<VoucherUiState> = _voucherState.asStateFlow()

    fun getVoucherState() {
        _voucherState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            // A thrown repository error is reported as ExpiredVoucherError, not as a fetch error.
            runCatching {
                premiumRepository.getLongestPurchaseExpiryDate()
            }.onFailure { throwable ->
                WeatherExceptionHandler.trackException("Error getting Longest Expiry Date. ${throwable.message}")
                _voucherState.update {
                    it.copy(
                        isLoading = false,
                        error = ExpiredVoucherError,
                    )
                }
            }.onSuccess { expiryDate ->
                val voucherExpiryDate =
                    voucherPreference.expireDate ?: OffsetDateTime.now()
                // Both parts of the pair may be null, so the code below guards each one.
                val (product, expiryDateCalculated) = expiryDate
                // Use the later of the purchase expiry and the redeemed voucher expiry
                val longestExpiryDate = if (expiryDateCalculated != null &&
                    expiryDateCalculated < voucherExpiryDate
                ) {
                    // For example, a purchase expiring on 1 March and a voucher expiring on 10
                    // March give 10 March.
                    voucherExpiryDate
                } else {
                    // When there is no purchase date, the voucher date (or now) is used.
                    expiryDateCalculated ?: voucherExpiryDate
                }

                _voucherState.update {
                    // The expiry counts only if it is in the future; otherwise the error is set
                    // and the previous expireDate is left in place.
                    if (longestExpiryDate.isFuture()) {
                        it.copy(
                            isLoading = false,
                            autoRenewing = product?.autoRenewing ?: false,
                            expireDate = longestExpiryDate,
                            error = null,
                        )
                    } else {
                        it.copy(
                            isLoading = false,
                            error = ExpiredVoucherError,
                        )
                    }
                }
            }
        }
    }

    fun validateVoucher(voucherCode: String) {
        _voucherState.update {
            it.copy(
                isLoading = true,
            )
        }
        viewModelScope.launch {
            // Any failure that is not a VoucherError becomes DataFetchVoucherUnknownError.
            voucherRepository.validateVoucher(voucherCode)
                .onSuccess { response ->
                    handleVoucherValid(response)
                }.onFailure {
                    _voucherState.update { state ->
                        state.copy(
                            isLoading = false,
                            error = if (it is VoucherError) it else DataFetchVoucherUnknownError,
                        )
                    }
                }
        }
    }

    private suspend fun handleVoucherValid(response: PremiumReceipt) {
        if (!response.active) {
            _voucherState.update {
                // The receipt is passed with the error so the UI can show it.
                it.copy(isLoading = false, error = InvalidVoucherError(response))
            }
            return
        }
        val expiryDate = response.validTo
        // The stored value is validTo as a string, or null if the receipt has no date, and the
        // call returns the date it resolved.
        val voucherDate = voucherPreference.redeemVoucher(expiryDate?.toString())
        // Premium data is refreshed before the state is recomputed, so getVoucherState reads
        // current purchase data.
        premiumRepository.fetchPremium(true)
        if (voucherDate.isFuture()) {
            getVoucherState()
        } else {
            _voucherState.update {
                // The code was valid but its date has already passed.
                it.copy(isLoading = false, error = ValidExpiredVoucherError(voucherDate))
            }
        }
    }
}
