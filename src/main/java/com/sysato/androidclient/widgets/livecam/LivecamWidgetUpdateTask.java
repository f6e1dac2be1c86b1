/*
 * Refreshes one livecam widget off the UI thread: it picks a request from the widget's cached
 * settings (a random camera or the selected one), fetches a live item, stores the outcome on the
 * settings, and hands the item to LivecamWidgetBuilder on the UI thread. A missing request or a
 * failed fetch marks the settings unsuccessful, persists them and shows the widget's error state.
 * Only the first element of params is used.
 */
package com.sysato.androidclient.widgets.livecam;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.businesslogic.LivecamWidgetSettingBO;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingException;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.persistence.LivecamWidgetSelection;
import com.sysato.androidclient.persistence.CachedWeatherData;
import com.sysato.androidclient.webservices.model.LiveItem;

import java.util.List;

import javax.inject.Inject;

public class LivecamWidgetUpdateTask extends AsyncTask<CachedWeatherData, Object, Void> {

    @Inject
    DataFetcher dataFetcher;

    @Inject
    LivecamWidgetSettingBO widgetSettings;

    @Inject
    Context context;

    private LivecamWidgetBuilder widgetBuilder;

    public LivecamWidgetUpdateTask() {
        // Injection must run first because the builder is created from the injected context.
        Injector.inject(this);
        widgetBuilder = new LivecamWidgetBuilder(context);
    }

    @Override
    protected Void doInBackground(CachedWeatherData... params) {
        return updateWidget(params);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        // Runs on the UI thread; the casts rely on publishProgress passing the settings first and
        // the item second.
        widgetBuilder.applyItem((CachedWeatherData) values[0], (LiveItem) values[1]);
    }

    protected Void updateWidget(final CachedWeatherData... params) {

        CachedWeatherData cachedWeatherData = params[0];
        Request request = findRequest(cachedWeatherData);

        // No request is built when random selection is off and no livecam is selected, so the
        // widget goes straight to its error state.
        if (request == null) {
            LivecamWidgetBuilder livecamWidgetBuilder = new LivecamWidgetBuilder(context);

            markUpdateFailed(livecamWidgetBuilder, cachedWeatherData);
        } else {
            LiveItem currentItem = fetchLiveItem(request);
            if (currentItem != null) {
                // Settings are persisted before publishProgress, so the builder receives the same
                // object already carrying the new name, id and success flag.
                applyLiveItem(currentItem, cachedWeatherData);
                publishProgress(cachedWeatherData, currentItem);
                DebugLog.i(this, String.format("Fetched live item: <%s /t %s>", currentItem.getCity(), currentItem.getHlsStreamUrl()));
            } else {
                markUpdateFailed(widgetBuilder, cachedWeatherData);
            }
        }
        return null;
    }

    private Request findRequest(CachedWeatherData cachedWeatherData) {
        Request request = null;
        // Random selection takes precedence over a stored selected id.
        if (cachedWeatherData.isRandomSelection()) {
            request = buildRandomRequest();
        } else if (hasSelections(cachedWeatherData)) {
            request = buildByIdRequest(cachedWeatherData.getSelectedLivecamId());
        }
        return request;
    }

    private Request buildByIdRequest(String selectedItemId) {
        Request request = Request.obtain();
        request.setRequestType(Request.RequestType.LIVE_BY_ID)
                .setUseCache(false)
                .setId(selectedItemId);
        return request;
    }

    private Request buildRandomRequest() {
        Request request = Request.obtain();
        request.setRequestType(Request.RequestType.LIVE_RANDOM)
                .setUseCache(false);
        return request;
    }

    private LiveItem fetchLiveItem(Request request) {
        try {
            LiveItem[] liveItems = dataFetcher.fetch(request, LiveItem[].class);
            // A null, empty or null-headed array yields null, which the caller treats as a failed
            // update.
            if (liveItems != null && liveItems.length >= 1 && liveItems[0] != null) {
                return liveItems[0];
            }
        } catch (DataFetchingException e) {
            DebugLog.e(this, "An error occured while trying to fetch live items. " + request.toString());
        } finally {
            // Runs on every path, after the catch has already logged the request, so the request
            // is recycled only once nothing reads it any more.
            request.recycle();
        }

        return null;
    }

    private void markUpdateFailed(LivecamWidgetBuilder livecamWidgetBuilder, CachedWeatherData cachedWeatherData) {
        cachedWeatherData.setLastUpdateSuccessful(Boolean.FALSE);
        widgetSettings.updateSetting(cachedWeatherData);
        livecamWidgetBuilder.showError(cachedWeatherData.getWidgetId());
    }

    private boolean hasSelections(CachedWeatherData cachedWeatherData) {
        List<LivecamWidgetSelection> selections = cachedWeatherData.getSelections();
        // True only for a non-empty selected id and at least one selection; a null list counts as
        // none.
        return !TextUtils.isEmpty(cachedWeatherData.getSelectedLivecamId()) && selections != null && selections.size() >= 1;
    }


    private void applyLiveItem(LiveItem currentItem, CachedWeatherData cachedWeatherData) {
        cachedWeatherData.setLivecamName(currentItem.getName());
        cachedWeatherData.setLivecamId(currentItem.getId());
        // The timestamp is taken when the result is applied, in milliseconds since the epoch.
        cachedWeatherData.setLastUpdatedMS(System.currentTimeMillis());
        cachedWeatherData.setLastUpdateSuccessful(Boolean.TRUE);
        widgetSettings.updateSetting(cachedWeatherData);
    }

}
