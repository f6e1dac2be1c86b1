/*
 * Builds the user-facing message for a failed voucher redemption from one of four sources: a data
 * fetch error, a receipt carrying its own error text, a client-side check, or an expiry date. Each
 * constructor resolves the text once into fullError, which getMessage returns unchanged. Network
 * failures use the network string and others the general redeem string, each formatted with a
 * detail argument.
 */
package com.sysato.androidclient.content.voucher;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.MainActivity;
import com.sysato.androidclient.R;
import com.sysato.data.uimodel.premium.PremiumReceipt;
import com.sysato.data.util.DataFetchVoucherError;
import com.sysato.data.util.DataFetchingError;
import com.sysato.shared.util.DateUtilKt;

import java.util.Date;

import org.threeten.bp.OffsetDateTime;

public class VoucherErrorFeedback {

    @StringRes
    private static final int NETWORK_ERROR_ID = R.string.voucher_network_access;

    @StringRes
    private static final int GENERAL_ERROR_ID = R.string.voucher_redeem_error;

    private final String fullError;

    /**
     * For error feedback with exceptions
     * @param error contains error feedback for backend
     * @param activity for string resolution
     */
    VoucherErrorFeedback(final @NonNull DataFetchVoucherError error, final @NonNull MainActivity activity) {
        // The error's own string resource is resolved first, then inserted as the format argument
        // of the outer message.
        String errorMessage = activity.getResources().getString(error.getDataError().getStringResId());

        // Only timeout and IO failures count as network problems; every other DataFetchingError
        // gets the general wording.
        if (error.getDataError() != DataFetchingError.ERROR_NETWORK_TIMEOUT && error.getDataError() != DataFetchingError.ERROR_NETWORK_IO) {
            this.fullError = activity.getResources().getString(GENERAL_ERROR_ID, errorMessage);
        } else {
            this.fullError = activity.getResources().getString(NETWORK_ERROR_ID, errorMessage);
        }
    }

    /**
     * For receipts with errors contained instead of exceptions
     * @param data contains error feedback for backend as PremiumReceipt
     * @param activity for string resolution
     */
    VoucherErrorFeedback(final @NonNull PremiumReceipt data, final @NonNull Activity activity) {
        // A receipt with null or empty error text falls back to the network message with an empty
        // detail. Otherwise its text is shown as is, without formatting.
        if (TextUtils.isEmpty(data.getError())) {
            this.fullError = activity.getResources().getString(NETWORK_ERROR_ID, "");
        } else {
            this.fullError = data.getError();
        }
    }

    /**
     * For errors found manually by the client.
     * @param activity for string resolution
     */
    VoucherErrorFeedback(final @NonNull Activity activity) {
        // An empty detail makes this the plain general redeem message.
        this.fullError = activity.getResources().getString(GENERAL_ERROR_ID, "");
    }

    public VoucherErrorFeedback(final @NonNull Activity activity, final @NonNull OffsetDateTime expireDate) {
        this.fullError = activity.getResources().getString(GENERAL_ERROR_ID, getInvalidData(expireDate));
    }

    @NonNull
    private String getInvalidData(final OffsetDateTime expireDate) {
        // For an expiry in the future the detail is empty, which gives the same text as the
        // client-side constructor. Otherwise the detail is the current time's Date.toString, then
        // ">", then the formatted expiry date, showing that now is past the expiry.
        if (DateUtilKt.isFuture(expireDate)) {
            return "";
        } else {
            return new Date(System.currentTimeMillis()) + ">" + DateUtilKt.toDateString(expireDate, true);
        }
    }

    @NonNull
    public String getMessage() {
        return this.fullError;
    }
}
