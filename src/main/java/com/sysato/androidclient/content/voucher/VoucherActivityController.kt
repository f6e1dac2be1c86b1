/*
 * Runs the voucher redemption screen on top of VoucherViewModel. onCreate hides the banner and
 * binds the views. It prefills the code from a deep-link parameter, wires the redeem button,
 * starts collecting the view model's state and then asks for the current state. Each emitted state
 * shows or hides the loading view. Once loading ends, an error goes to displayError, an expiry
 * date builds the active-voucher UI, and neither gives generic error feedback. The views must be
 * bound before collection starts, because the collector touches the lateinit loadingView and
 * voucherContent.
 */
package com.sysato.androidclient.content.voucher

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.activity.ComponentActivity

import com.sysato.androidclient.MainActivity
import com.sysato.androidclient.R
import com.sysato.androidclient.content.ContentConstants
import com.sysato.androidclient.content.SimpleContentActivityController
import com.sysato.androidclient.deeplink.RequestParam
import com.sysato.androidclient.utils.SpinnerOnClickListener
import com.sysato.androidclient.utils.invisible
import com.sysato.androidclient.utils.tryHideSoftKeyboard
import com.sysato.androidclient.utils.visible
import com.sysato.data.util.DataFetchVoucherError
import com.sysato.data.util.ExpiredVoucherError
import com.sysato.data.util.InvalidVoucherError
import com.sysato.data.util.ValidExpiredVoucherError
import com.sysato.data.util.VoucherError
import com.sysato.shared.util.collectInScope
import com.sysato.shared.util.showToast

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.viewmodel.resolveViewModel
import org.threeten.bp.OffsetDateTime

class VoucherActivityController : SimpleContentActivityController() {

    /**
     * Resolved lazily on first access from the hosting activity's ViewModelStore and Koin scope,
     * so its lifetime follows that activity rather than this controller.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: VoucherViewModel by lazy {
        // resolve the view model from the Koin scope of the hosting activity
        val componentActivity: ComponentActivity = activity
        resolveViewModel(
            VoucherViewModel::class,
            componentActivity.viewModelStore,
            extras = componentActivity.defaultViewModelCreationExtras,
            scope = componentActivity.getKoinScope()
        )
    }

    private lateinit var textCode: EditText
    private lateinit var voucherContent: View
    private lateinit var loadingView: View

    override fun getTitle(): String = getString(R.string.voucher_title)

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?, activity: MainActivity) {
        super.onCreate(savedInstanceState, activity)
        activity.bannerAdView.hide()
        // get input field for the promotion code
        textCode = this.activity.findViewById<EditText>(R.id.voucher_edt_enter_code)!!
        // A voucher code request parameter only prefills the field; nothing is validated until the
        // user presses redeem.
        val hasCode = hasRequestParam(RequestParam.Type.VOUCHER_CODE)
        if (hasCode) {
            // set the code to the input field
            textCode.setText(requestParam.value)
        }
        // get the whole Voucher UI (especially for success or error UI)
        voucherContent = this.activity.findViewById<View>(R.id.voucher_content)!!
        // get the whole loading UI
        loadingView = this.activity.findViewById<View>(R.id.loading)!!
        loadingView.setOnClickListener(SpinnerOnClickListener())
        // button click to handle the promotion / voucher validation
        val btnRedeemVoucher = this.activity.findViewById<View>(R.id.btn_voucher_redeem)!!
        btnRedeemVoucher.setOnClickListener { handleOnVoucherRedeemClick() }
        observeVoucherStateFlow()
        // Called after the collector is attached, so the resulting state updates reach the UI.
        viewModel.getVoucherState()
    }

    private fun handleOnVoucherRedeemClick() {
        val code = textCode.text.toString()
        // Only a completely empty field is rejected with a toast; whitespace-only input is still
        // sent for validation.
        if (code.isEmpty()) {
            activity.applicationContext.showToast(R.string.voucher_empty_code, true)
            return
        }
        viewModel.validateVoucher(code)
    }

    private fun showErrorToast(errorFeedback: VoucherErrorFeedback) {
        activity.applicationContext.showToast(errorFeedback.message, true)
    }

    /**
     * Hides the keyboard and the entry form, then builds the active-voucher UI into the redeemed
     * container; each call builds that UI again.
     */
    private fun displayExpiryDate(
        expireDate: OffsetDateTime,
        isAutoRenewal: Boolean
    ) {
        successVoucherValidation(expireDate)
        invisible(voucherContent)
        val redeemedContent = activity.findViewById<ViewGroup>(R.id.voucher_redeemed_content)!!
        VoucherActiveController(activity, expireDate, isAutoRenewal).buildUI(redeemedContent)
    }

    private fun observeVoucherStateFlow() {
        viewModel.voucherState.collectInScope(activity) { uiState: VoucherUiState ->
            loadingView.setVisibility(if (uiState.isLoading) { View.VISIBLE }else{ View.GONE })
            // While loading, only the loading view changes, and any content already shown stays as
            // it is.
            if (!uiState.isLoading) {
                if (uiState.error != null) {
                    displayError(uiState.error)
                } else {
                    // A state with neither an error nor an expiry date falls through to
                    // displayError(null), which shows the generic feedback.
                    uiState.expireDate?.let { displayExpiryDate(it, uiState.autoRenewing) }
                        ?: displayError(null)
                }
            }
        }
    }

    /**
     * Maps each voucher error to a toast. A valid-but-expired voucher also hides the keyboard and
     * reports its expiry date. An invalid voucher reports the server response, and a fetch failure
     * reports the error itself. ExpiredVoucherError shows the entry form again with no toast. Any
     * other VoucherError subtype throws.
     */
    private fun displayError(error: VoucherError?) {
        var errorFeedback: VoucherErrorFeedback?
        when (error){
            is ValidExpiredVoucherError -> {
                successVoucherValidation(error.expiredDate)
                errorFeedback = VoucherErrorFeedback(activity, error.expiredDate)
            }
            is InvalidVoucherError -> errorFeedback =  VoucherErrorFeedback(error.response, activity)
            is DataFetchVoucherError -> {
                errorFeedback =  VoucherErrorFeedback(error, activity)
            }
            // ExpiredVoucherError is matched by equality rather than by type, so it is a single
            // object.
            ExpiredVoucherError -> {
                visible(voucherContent)
                errorFeedback = null
            }
            null ->  {
                errorFeedback =  VoucherErrorFeedback(activity)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        errorFeedback?.let { showErrorToast(it) }
    }

    /**
     * Used for both an active voucher and a valid-but-expired one, so both outcomes dismiss the
     * keyboard.
     */
    private fun successVoucherValidation(expiryDate: OffsetDateTime) {
        activity.tryHideSoftKeyboard()
    }

    override fun getContentView(): Int = R.layout.activity_voucher

    override fun getContentType(): ContentConstants.Type = ContentConstants.Type.VOUCHER

    override fun hasChildren(): Boolean = false

    override fun hasBackNavigation(): Boolean = true

}
