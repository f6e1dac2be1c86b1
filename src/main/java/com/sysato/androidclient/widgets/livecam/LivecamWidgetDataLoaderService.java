/*
 * Refreshes one livecam widget on the IntentService worker thread. It reads the widget's update
 * options from the intent and looks up the stored setting for that widget. It then builds a random
 * or by-ID request and waits for the data service to answer. On success it stores the first
 * returned live item in the setting and renders it; otherwise it marks the setting failed and
 * renders an error. The injected services and the renderer created in onCreate are shared by every
 * intent the service handles.
 */
package com.sysato.androidclient.widgets.livecam;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sysato.log.AppLog;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.businesslogic.WidgetSettingsRepository;
import com.sysato.androidclient.dataservices.DataService;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.persistence.LivecamWidgetSelection;
import com.sysato.androidclient.persistence.LivecamWidgetSetting;
import com.sysato.androidclient.webservices.model.LiveItem;
import com.sysato.androidclient.widgets.update.WidgetUpdateOptions;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.inject.Inject;

public class LivecamWidgetDataLoaderService extends IntentService {

    /**
     * Set by the injection in onCreate, so it is not usable before onCreate has run.
     */
    @Inject
    DataService dataService;

    @Inject
    WidgetSettingsRepository widgetSettingsRepository;

    /**
     * Created in onCreate after injection. It draws both the live item view and the error view.
     */
    private LivecamWidgetRenderer renderer;

    /**
     * The options are written into the intent's extras so that onHandleIntent can read them back
     * with WidgetUpdateOptions.fromIntent.
     */
    public static Intent createIntent(final Context context, final WidgetUpdateOptions updateOptions) {
        final Intent intent = new Intent(context, LivecamWidgetDataLoaderService.class);
        updateOptions.putIntoIntent(intent);
        return intent;
    }

    public LivecamWidgetDataLoaderService() {
        // IntentService uses this name for its worker thread.
        super(LivecamWidgetDataLoaderService.class.getSimpleName());
    }

    @Override
    public void onCreate() {
        AppLog.d("onCreate()");
        super.onCreate();
        // Injection must come before the renderer is built and before any intent is handled,
        // because both paths use the injected fields.
        WeatherApplication.getInstance().getComponent().inject(this);
        renderer = new LivecamWidgetRenderer(this);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        AppLog.i("onHandleIntent() | START");

        // A null intent is logged and dropped without touching any widget.
        if(intent == null) {
            AppLog.e("onHandleIntent(NULL) | ABORT");
            return;
        }

        final WidgetUpdateOptions widgetUpdateOptions = WidgetUpdateOptions.fromIntent(intent);
        // Without options there is no widget ID, so the problem is reported and nothing is
        // redrawn.
        if(widgetUpdateOptions == null){
            CrashReporter.report(new Exception("WidgetUpdateOptions | aborting | intent == " + intent));
            return;
        }

        AppLog.i("onHandleIntent() | %s", widgetUpdateOptions.getSource());

        final LivecamWidgetSetting livecamWidgetSetting = widgetSettingsRepository.getWidgetSetting(widgetUpdateOptions.getWidgetId());

        // An unknown widget ID is only reported; there is no setting to mark as failed and no
        // error is rendered.
        if(livecamWidgetSetting != null) {
            final Request request = createRequest(livecamWidgetSetting);
            // A null request means the setting is neither random nor has a usable selection, so
            // the widget shows the error state.
            if(request == null) {
                markUpdateFailed(livecamWidgetSetting);

            } else {
                final LiveItem item = fetchLiveItem(request);
                if(item != null) {
                    // The setting is saved before rendering, so the stored name and ID already
                    // match the item being drawn.
                    saveLiveItem(item, livecamWidgetSetting);
                    renderWidget(livecamWidgetSetting, item);
                    AppLog.i(String.format("Fetched live item: <%s /t %s>", item.getCity(), item.getHlsStreamUrl()));
                } else {
                    markUpdateFailed(livecamWidgetSetting);
                }
                AppLog.i("onHandleIntent() | FINISH");
            }

        } else {
            CrashReporter.report(new Exception("livecamWidgetSetting not found for ID " + widgetUpdateOptions.getWidgetId()));
        }
    }

    /**
     * Random takes precedence over a stored ID. For example, random=true with ID "x" gives a
     * random request, and random=false with ID "x" but no selections gives null.
     */
    private Request createRequest(final LivecamWidgetSetting livecamWidgetSetting) {
        if(livecamWidgetSetting.isRandom()) {
            return createRandomRequest();
        } else if(hasSelections(livecamWidgetSetting)){
            return createRequestById(livecamWidgetSetting.getLivecamId());
        }
        return null;
    }

    /**
     * The cache is disabled, so every widget update asks for a fresh random camera.
     */
    private Request createRandomRequest() {
        final Request request = Request.create();
        request
                .setRequestType(Request.RequestType.LIVE_RANDOM)
                .setUseCache(false);
        return request;
    }

    /**
     * The livecam ID is the only request parameter, and the cache is disabled so the current image
     * data is fetched.
     */
    private Request createRequestById(final String livecamId) {
        final Request request = Request.create();
        request
                .setRequestType(Request.RequestType.LIVE_BY_ID)
                .setUseCache(false)
                .setRequestParameter(livecamId);
        return request;
    }

    /**
     * Both conditions must hold: a non-empty stored ID and at least one selection; a null or empty
     * selection list fails the check.
     */
    private boolean hasSelections(final LivecamWidgetSetting livecamWidgetSetting) {
        final List<LivecamWidgetSelection> selections = livecamWidgetSetting.getSelections();
        return
                !TextUtils.isEmpty(livecamWidgetSetting.getLivecamId()) &&
                        selections != null &&
                        !selections.isEmpty();
    }

    /**
     * Turns the asynchronous fetch into a blocking call by using a latch of count one that the
     * callback receives. await has no timeout, so the worker thread waits until the callback
     * counts the latch down.
     */
    private LiveItem fetchLiveItem(final Request request) {
        final CountDownLatch latch = new CountDownLatch(1);
        final LiveItemCallback callback = new LiveItemCallback(getApplicationContext(), latch);

        dataService.fetchData(request, LiveItem[].class, callback);

        try {
            latch.await();
        } catch (final InterruptedException e) {
            // An interrupted wait is treated like a failed fetch, and the caller then marks the
            // update failed.
            AppLog.e("Countdownlatch was interrupted!", e);
            return null;
        }

        if(!callback.isSuccessful()) {
            return null;
        }

        final LiveItem[] items = callback.getItems();
        // Only the first element is used; a null array, an empty array or a null first entry all
        // count as failure.
        if (items == null ||
                items.length < 1 ||
                items[0] == null) {
            return null;
        }

        return items[0];
    }

    /**
     * Overwrites the stored name and ID with the fetched item's, so after a random request the
     * chosen camera becomes the setting's current livecam. The timestamp is in epoch milliseconds.
     */
    private void saveLiveItem(final LiveItem item, final LivecamWidgetSetting setting) {
        setting.setLivecamName(item.getName());
        setting.setLivecamId(item.getId());
        setting.setLastUpdatedMS(System.currentTimeMillis());
        setting.setLastUpdateSuccessful(true);
        widgetSettingsRepository.saveWidgetSetting(setting);
    }

    private void renderWidget(final LivecamWidgetSetting livecamWidgetSetting, final LiveItem item) {
        renderer.renderWidget(livecamWidgetSetting, item);
    }

    /**
     * Keeps the previous livecam name, ID and timestamp and only clears the success flag before
     * drawing the error view for this widget.
     */
    private void markUpdateFailed(final LivecamWidgetSetting livecamWidgetSetting) {
        livecamWidgetSetting.setLastUpdateSuccessful(false);
        widgetSettingsRepository.saveWidgetSetting(livecamWidgetSetting);
        renderer.renderError(livecamWidgetSetting.getWidgetId());
    }

}
