/*
 * Debug screen built from a list of DebugFields: headers, the debug preferences, two buttons that
 * fire test requests, and the fields each injected remote supplies. The buttons enqueue requests
 * on statusRemote and report the outcome in a toast. A response shows its URL and status code, and
 * a thrown error shows the mapped DataFetchingError with its string. The injected context serves
 * both the preference fields and the toasts.
 */
package com.sysato.androidclient.dataservices;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.content.settings.DebugPreferences;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.ToastUtils;
import com.sysato.androidclient.utils.display.DebugFields;
import com.sysato.androidclient.utils.display.DisplayFragment;
import com.sysato.androidclient.utils.display.SimpleButtonField;
import com.sysato.androidclient.utils.display.SimpleInfoHeader;
import com.sysato.androidclient.webservices.InfoItemsRemote;
import com.sysato.androidclient.webservices.MenuRemote;
import com.sysato.androidclient.webservices.ReportRemote;
import com.sysato.androidclient.webservices.StatusRemote;
import com.sysato.androidclient.webservices.VideoRemote;
import com.sysato.androidclient.webservices.VoucherRemote;
import com.sysato.androidclient.webservices.WarningsRemote;
import com.sysato.androidclient.webservices.WeatherRemote;
import com.sysato.androidclient.webservices.WeatherWidgetRemote;
import com.sysato.androidclient.webservices.model.InvalidObject;
import com.sysato.log.Timber;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RwdsInfoFragment extends DisplayFragment {
    /**
     * These fields are filled by injection that happens outside this class. getData and the toasts
     * dereference them, so they must be set before the list is built or a request completes.
     */
    @Inject
    Context context;
    @Inject
    StatusRemote statusRemote;
    @Inject
    VideoRemote videoRemote;
    @Inject
    MenuRemote menuRemote;
    @Inject
    WeatherRemote weatherRemote;
    @Inject
    WarningsRemote warningsRemote;
    @Inject
    ReportRemote reportRemote;
    @Inject
    InfoItemsRemote infoItemsRemote;
    @Inject
    VoucherRemote voucherRemote;
    @Inject
    WeatherWidgetRemote weatherWidgetRemote;
    /**
     * Shared by every press of the Status button. Any HTTP response, successful or not, arrives
     * here and is shown as URL and code without any mapping.
     */
    private final Callback<String> statusCallback = new Callback<String>() {
        @Override
        public void onResponse(final Call<String> request, final Response<String> response) {
            showToast(request, response);
        }

        @Override
        public void onFailure(final Call<String> request, final Throwable t) {
            WeatherExceptionHandler.trackException(t);
            Timber.e(t);
            showToast(DataFetchingError.createFrom(t));
        }
    };

    /**
     * Same handling as statusCallback, typed to InvalidObject, for the request behind the Invalid
     * button.
     */
    private final Callback<InvalidObject> invalidCallback = new Callback<InvalidObject>() {
        @Override
        public void onResponse(final Call<InvalidObject> request, final Response<InvalidObject> response) {
            showToast(request, response);
        }

        @Override
        public void onFailure(final Call<InvalidObject> request, final Throwable t) {
            WeatherExceptionHandler.trackException(t);
            Timber.e(t);
            showToast(DataFetchingError.createFrom(t));
        }
    };

    private void showToast(final Call call, final Response response) {
        ToastUtils.showToast(call.request().url() + " | " + response.code(), context);
    }


    private void showToast(final DataFetchingError dataFetchingError) {
        // Shows the constant's name beside its localized text. For example, ERROR_NETWORK_TIMEOUT|
        // mapped: is followed by the data_fetching_error_timeout string.
        ToastUtils.showToast(dataFetchingError + "| mapped: " + context.getResources().getString(dataFetchingError.getStringResId()), context);
    }

    @Override
    protected void onCreateCustom(final Bundle savedInstanceState) {

    }

    @Override
    protected DebugFields getData() {
        // Fields appear in insertion order: the adjustment header and preferences, then the
        // request header and both buttons, then each remote's fields in the order they are added
        // here.
        final DebugFields result = new DebugFields();
        result.add(new SimpleInfoHeader("Manual adjustments"));
        result.addAll(new DebugPreferences(context).getDebugField());
        result.add(new SimpleInfoHeader("Manual requests"));
        result.add(new SimpleButtonField("Status", () -> executeStatusRequest()));
        result.add(new SimpleButtonField("Invalid", () -> executeInvalidRequest()));
        result.addAll(videoRemote.getDebugFields());
        result.addAll(menuRemote.getDebugFields());
        result.addAll(weatherRemote.getDebugFields());
        result.addAll(warningsRemote.getDebugFields());
        result.addAll(reportRemote.getDebugFields());
        result.addAll(infoItemsRemote.getDebugFields());
        result.addAll(voucherRemote.getDebugFields());
        result.addAll(weatherWidgetRemote.getDebugFields());
        return result;
    }

    private void executeStatusRequest() {
        // enqueue returns at once and the callback runs later, so this log line comes before the
        // result toast.
        statusRemote.getStatus().enqueue(statusCallback);
        Timber.i("executeStatusRequest()");
    }

    private void executeInvalidRequest() {
        statusRemote.getInvalid().enqueue(invalidCallback);
        Timber.i("executeInvalidRequest()");
    }

    @Override
    @Nullable
    protected Runnable getRefreshRunnable(@NonNull final Context context) {
        return null;
    }

    @Override
    public boolean hasBannerAd() {
        return false;
    }
}
