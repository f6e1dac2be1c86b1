/*
 * Builds the RemoteViews for a livecam home-screen widget and pushes them to AppWidgetManager
 * under the widget id taken from the instance's identifier. buildForError shows the error text and
 * a settings button. buildWithItem and buildWithoutItem share one private path: it wires click
 * intents from the current livecam, optionally starts an image load, sets up the switch arrows and
 * then updates the widget. The image load is posted to the main thread, and Picasso pushes the
 * same RemoteViews again once the bitmap arrives. So the widget is updated twice, first without
 * the picture and then with it.
 */
package com.sysato.androidclient.widgets.livecam;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.media.MediaItemWrapper;
import com.sysato.androidclient.utils.DeviceManager;
import com.sysato.androidclient.webservices.model.LiveItem;
import com.sysato.androidclient.widgets.general.builder.RvUtils;
import com.sysato.androidclient.widgets.neu.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;

/**
 * The view builder for livecam widgets
 */
public class LivecamWidgetBuilder {

    /**
     * Filled by the App injector in the constructor; picasso and deviceManager are read only
     * inside loadWidgetImage.
     */
    @Inject Picasso picasso;
    @Inject DeviceManager deviceManager;

    private final Context context;
    /**
     * Looked up once per builder from the given context; every build ends with updateAppWidget on
     * it.
     */
    private final AppWidgetManager appWidgetManager;

    LivecamWidgetBuilder(final Context context) {
        // Injection runs before anything else so that picasso and deviceManager are set for any
        // later build.
        App.getInjector().inject(this);
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Replaces the whole widget layout, so a livecam name, preview or arrow state from an earlier
     * build is dropped; the settings button is the one click target it wires.
     */
    void buildForError(LivecamWidgetInstance widgetInstance) {
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_livecam);
        RvUtils.setThumbnailLoadingInvisible(rv);
        RvUtils.setThumbnailInvisible(rv);
        RvUtils.setLegacyErrorMessage(rv, context.getString(R.string.widget_error_loading_data));
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.VISIBLE);
        RvUtils.setWidgetLivecamOnSettingsClickIntent(context, rv, R.id.btn_settings, widgetInstance.getIdentifier());

        int widgetId = widgetInstance.getIdentifier().getWidgetId();
        appWidgetManager.updateAppWidget(widgetId, rv);
    }

    /**
     * Delegates to the shared path with the item, so the preview image is requested and the
     * loading indicators are switched off.
     */
    void buildWithItem(LivecamWidgetInstance widgetInstance, @NonNull LiveItem liveItem) {
        buildWithoutItem(widgetInstance, liveItem);
    }

    /**
     * Without an item, no image is requested and the loading indicators keep whatever state the
     * layout defines.
     */
    void buildWithoutItem(final LivecamWidgetInstance widgetInstance) {
        buildWithoutItem(widgetInstance, null);
    }

    private void buildWithoutItem(final LivecamWidgetInstance widgetInstance, @Nullable final LiveItem liveItem) {
        final int appWidgetId = widgetInstance.getIdentifier().getWidgetId();

        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_livecam);
        final CurrentLivecam livecam = widgetInstance.getCurrentLivecam();
        // With no livecam chosen yet, tapping the widget body opens settings instead of the
        // livecam.
        if (livecam != null) {
            RvUtils.setWidgetLivecamOnClickIntent(context, rv, R.id.widget_content, appWidgetId, livecam.getId());
            RvUtils.setCityName(rv, livecam.getName());
        } else {
            RvUtils.setWidgetLivecamOnSettingsClickIntent(context, rv, R.id.widget_content, widgetInstance.getIdentifier());
        }

        if (liveItem != null) {
            // An item with an empty thumbnail URL is reported and leaves the preview unloaded, but
            // the loading state below is still cleared.
            if (TextUtils.isEmpty(liveItem.getThumbnailWidget())) {
                WeatherExceptionHandler.trackException("widget image url empty for live item " + liveItem);
            } else {
                loadWidgetImage(liveItem.getThumbnailWidget(), rv, appWidgetId);
            }

            RvUtils.setLoadingIndicatorInvisible(rv);
            RvUtils.setThumbnailLoadingReady(rv);
        }

        // The settings and refresh buttons are wired whether or not a livecam or an item exists.
        RvUtils.setWidgetLivecamOnSettingsClickIntent(context, rv, R.id.btn_settings, widgetInstance.getIdentifier());
        RvUtils.setManualRefreshIntent(context, rv, R.id.widget_refresh_btn, widgetInstance);

        // Hides error text left over from buildForError, since each updateAppWidget call replaces
        // the full view.
        RvUtils.setViewVisibility(rv, R.id.txt_error, View.GONE);

        final SwitchableWidgetInstance switchableInstance = widgetInstance.getSwitchableInstance();
        // The arrows are shown and wired only for switchable instances; otherwise they are made
        // INVISIBLE, which still keeps their space in the layout.
        if (switchableInstance != null) {
            final PendingIntent prevPendingIntent = switchableInstance.getPrevPendingIntent();
            final PendingIntent nextPendingIntent = switchableInstance.getNextPendingIntent();
            rv.setOnClickPendingIntent(R.id.btn_next, nextPendingIntent);
            rv.setOnClickPendingIntent(R.id.btn_prev, prevPendingIntent);
            setVisibility(rv, R.id.btn_next_icon, View.VISIBLE);
            setVisibility(rv, R.id.btn_prev_icon, View.VISIBLE);
        } else {
            setVisibility(rv, R.id.btn_next_icon, View.INVISIBLE);
            setVisibility(rv, R.id.btn_prev_icon, View.INVISIBLE);
        }

        // This update shows the views without the picture; the posted Picasso load updates the
        // same widget again later.
        appWidgetManager.updateAppWidget(appWidgetId, rv);
    }

    private void loadWidgetImage(@NonNull final String imageUrl, final RemoteViews rv, final int appWidgetId) {
        if (TextUtils.isEmpty(imageUrl)) {
            WeatherExceptionHandler.trackException("imageUrl is empty, aborting load");
            return;
        }

        // The target size is computed on the calling thread and captured by the posted lambda.
        final Point halfOfDisplayWidthTeaserSize = MediaItemWrapper.getHalfOfDisplayWidthTeaserSize(context,
                deviceManager);

        // Picasso requires loading into RemoteViews from the main thread
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            // Picasso resizes to half-display-width teaser size and falls back to the error
            // drawable on failure. It then pushes rv to the single widget id given.
            picasso.load(imageUrl).resize(halfOfDisplayWidthTeaserSize.x, halfOfDisplayWidthTeaserSize.y).error(
                    R.drawable.bg_wearable_notification_v1).into(rv, R.id.img_livecam_preview, new int[]{
                    appWidgetId});
        });
    }

    private void setVisibility(final RemoteViews rv, int resId, int visibility) {
        // Resource ids of zero or below are ignored, so such an id makes the call a no-op.
        if (resId > 0) {
            rv.setViewVisibility(resId, visibility);
        }
    }
}
