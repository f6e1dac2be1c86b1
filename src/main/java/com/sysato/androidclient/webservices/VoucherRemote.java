/*
 * Checks a voucher code either locally or against a remote endpoint and reports the result through
 * a RemoteDataCallback. Three fixed test codes are answered right away without a network call. Any
 * other code is sent along with a checksum computed from it and the supported language, and the
 * callback gets the response asynchronously.
 */
package com.sysato.androidclient.webservices;

import androidx.annotation.NonNull;

import com.sysato.data.uimodel.premium.PremiumReceipt;
import com.sysato.data.api.corelegacy.RemoteDataCallback;
import com.sysato.data.api.corelegacy.WebserviceUtils;
import com.sysato.data.util.DataFetchingError;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import timber.log.Timber;

/**
 * Validates voucher codes against the voucher webservice.
 */
@Singleton
public class VoucherRemote {

    private static final String TIMEOUT_TEST = "timeout";
    private static final String IO_TEST = "io";
    private static final String PAST_DATE_TEST = "past";
    /**
     * Matching is exact and case-sensitive, so "Timeout" goes to the network like any other code.
     */
    private static final List<String> TEST_CODES = Arrays.asList(TIMEOUT_TEST, IO_TEST, PAST_DATE_TEST);

    private final WebserviceUtils utils;
    private final VoucherRemote.VoucherRemoteEndpoint videoRemoteEndpoint;
    @Inject
    public VoucherRemote(
            WebserviceUtils utils,
            VoucherRemoteEndpoint videoRemoteEndpoint) {
        this.utils = utils;
        this.videoRemoteEndpoint = videoRemoteEndpoint;
    }

    public void validateVoucher(String voucherCode, RemoteDataCallback<PremiumReceipt> callback) {
        if (TEST_CODES.contains(voucherCode)) {
            handleTestCode(voucherCode, callback);
            return;
        }

        // The checksum comes from the code alone and fills the checksum segment of the request
        // path.
        String checksum = utils.calculateChecksum(voucherCode);
        String lang = WebserviceUtils.getSupportedLanguage();

        Call<PremiumReceipt> call = videoRemoteEndpoint.validateVoucher(checksum, voucherCode, lang);
        // enqueue runs the request off the calling thread and returns at once; the callback is
        // invoked later with success or failure.
        call.enqueue(callback);
    }

    /**
     * See code {@link #TIMEOUT_TEST}, {@link #IO_TEST} and {@link #PAST_DATE_TEST}.
     */
    private void handleTestCode(@NonNull String voucherCode, @NonNull RemoteDataCallback<PremiumReceipt> callback) {
        switch (voucherCode) {
            case TIMEOUT_TEST:
                callback.failure(DataFetchingError.ERROR_NETWORK_TIMEOUT);
                break;
            case IO_TEST:
                callback.failure(DataFetchingError.ERROR_NETWORK_IO);
                break;
            case PAST_DATE_TEST:
                // The past-date code yields a success carrying a receipt built for that test
                // rather than a failure.
                callback.success(PremiumReceipt.Companion.createPastDateTestResponse());
                break;
            default:
                // Only reached if a code is added to TEST_CODES without a matching case here.
                Timber.e("Missed a case: " + voucherCode);
        }
    }

    public interface VoucherRemoteEndpoint {
        /**
         * The checksum, code and language fill the path segments, and the no-cache header asks for
         * a fresh response.
         */
        @Headers({"Cache-Control: no-cache"})
        @GET("/android/validate/user/android3/cs/{checksum}/code/{code}/language/{language_code}")
        Call<PremiumReceipt> validateVoucher(
                @Path("checksum") String checksum,
                @Path("code") String code,
                @Path("language_code") String lang);
    }
}
