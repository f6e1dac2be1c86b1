/*
 * Builds the RemoteViews of a livecam home-screen widget and pushes them to the launcher through
 * AppWidgetManager. buildForError shows an error text with only the settings button active.
 * buildWithItem and buildWithoutItem share one private builder that wires the content click, the
 * thumbnail loading state, settings, refresh and prev/next buttons, then updates the widget. When
 * a live item has a thumbnail URL, the image is loaded asynchronously on the main looper into a
 * target that draws into the widget's preview image for the same widget id.
 */
package com.sysato.widget.livecam.builder;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.data.legacy.LiveItem;
import com.sysato.shared.content.media.MediaTeaserSize;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;
import com.sysato.shared.imageloader.WidgetRemoteViewsTarget;
import com.sysato.widget.R;
import com.sysato.widget.livecam.CurrentLivecam;
import com.sysato.widget.livecam.LivecamWidgetInstance;
import com.sysato.widget.livecam.LivecamWidgetNavigator;
import com.sysato.widget.switchable.SwitchableWidgetInstance;

public class LivecamWidgetBuilder {
    private final AppWidgetManager appWidgetManager;
    private final Context context;
    /**
     * Tied to the main looper, so image loads start on the main thread whichever thread calls the
     * build methods.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
    };
    private final ImageLoader imageLoader;
    private final MediaTeaserSizeCalculator mediaTeaserSizeCalculator;
    private final LivecamWidgetNavigator widgetNavigator;

    public LivecamWidgetBuilder(Context context, ImageLoader imageLoader, MediaTeaserSizeCalculator mediaTeaserSizeCalculator, LivecamWidgetNavigator widgetNavigator) {
        this.context = context;
        this.appWidgetManager = AppWidgetManager.getInstance(context);
        this.imageLoader = imageLoader;
        this.mediaTeaserSizeCalculator = mediaTeaserSizeCalculator;
        this.widgetNavigator = widgetNavigator;
    }

    /**
     * Replaces the whole widget view: thumbnail and its loading view hidden, error text shown, and
     * only the settings button given a click action.
     */
    public void buildForError(LivecamWidgetInstance widgetInstance) {
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_livecam);
        LivecamRvUtils.setThumbnailLoadingInvisible(remoteViews);
        LivecamRvUtils.setThumbnailInvisible(remoteViews);
        LivecamRvUtils.setLegacyErrorMessage(remoteViews, this.context.getString(R.string.widget_error_loading_data));
        // buildWithoutItem sets this view back to View.GONE.
        remoteViews.setViewVisibility(R.id.txt_error, View.VISIBLE);
        LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(remoteViews, this.context, R.id.btn_settings, widgetInstance.getIdentifier(), this.widgetNavigator);
        this.appWidgetManager.updateAppWidget(widgetInstance.getIdentifier().getWidgetId(), remoteViews);
    }

    /**
     * The private builder handles both cases; a non-null item adds the thumbnail load.
     */
    public void buildWithItem(LivecamWidgetInstance widgetInstance, @NonNull LiveItem liveItem) {
        buildWithoutItem(widgetInstance, liveItem);
    }

    public void buildWithoutItem(LivecamWidgetInstance widgetInstance) {
        buildWithoutItem(widgetInstance, null);
    }

    private void buildWithoutItem(LivecamWidgetInstance widgetInstance, @Nullable LiveItem liveItem) {
        int widgetId = widgetInstance.getIdentifier().getWidgetId();
        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.widget_livecam);
        CurrentLivecam currentLivecam = widgetInstance.getCurrentLivecam();
        // With a selected livecam, tapping the content opens it and its name is shown; with none,
        // tapping the content opens the settings instead.
        if (currentLivecam != null) {
            Intent clickIntent = this.widgetNavigator.buildWidgetLivecamOnClickIntent(currentLivecam.getId());
            LivecamRvUtils.setWidgetLivecamOnClickIntent(remoteViews, this.context, R.id.widget_content, widgetId, clickIntent);
            LivecamRvUtils.setCityName(remoteViews, currentLivecam.getName());
        } else {
            LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(remoteViews, this.context, R.id.widget_content, widgetInstance.getIdentifier(), this.widgetNavigator);
        }
        // The loading indicator is hidden and the thumbnail marked ready in this same update,
        // before the asynchronous image load completes.
        if (liveItem != null) {
            String thumbnailWidget = liveItem.getThumbnailWidget();
            if (TextUtils.isEmpty(thumbnailWidget)) {
                // An item without a thumbnail URL is reported, and the rest of the widget is still
                // built.
                WeatherExceptionHandler.trackException("widget image url empty for live item " + liveItem);
            } else {
                loadWidgetImage(thumbnailWidget, remoteViews, widgetId);
            }
            LivecamRvUtils.setLoadingIndicatorInvisible(remoteViews);
            LivecamRvUtils.setThumbnailLoadingReady(remoteViews);
        }
        LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(remoteViews, this.context, R.id.btn_settings, widgetInstance.getIdentifier(), this.widgetNavigator);
        remoteViews.setOnClickPendingIntent(R.id.widget_refresh_btn, widgetInstance.getManualRefreshIntent(this.context));
        // Hides any error text left from an earlier buildForError.
        remoteViews.setViewVisibility(R.id.txt_error, View.GONE);
        SwitchableWidgetInstance switchableInstance = widgetInstance.getSwitchableInstance();
        // Prev and next are wired and shown only for switchable widgets.
        if (switchableInstance != null) {
            PendingIntent prevPendingIntent = switchableInstance.getPrevPendingIntent();
            PendingIntent nextPendingIntent = switchableInstance.getNextPendingIntent();
            remoteViews.setOnClickPendingIntent(R.id.btn_next, nextPendingIntent);
            remoteViews.setOnClickPendingIntent(R.id.btn_prev, prevPendingIntent);
            setVisibility(remoteViews, R.id.btn_next_icon, View.VISIBLE);
            setVisibility(remoteViews, R.id.btn_prev_icon, View.VISIBLE);
        } else {
            // View.INVISIBLE hides the arrows but keeps their space in the layout.
            setVisibility(remoteViews, R.id.btn_next_icon, View.INVISIBLE);
            setVisibility(remoteViews, R.id.btn_prev_icon, View.INVISIBLE);
        }
        // Pushes the finished view for this widget id, replacing the previous one.
        this.appWidgetManager.updateAppWidget(widgetId, remoteViews);
    }

    /**
     * Repeats the empty check because this method can be reached with any string; an empty URL is
     * reported and nothing is loaded.
     */
    private void loadWidgetImage(@NonNull final String imageUrl, final RemoteViews remoteViews, final int appWidgetId) {
        if (TextUtils.isEmpty(imageUrl)) {
            WeatherExceptionHandler.trackException("imageUrl is empty, aborting load");
        } else {
            // The image is requested at the teaser size for half the display width, with
            // bg_wearable_notification_v1 as the placeholder.
            final Point widgetSize = this.mediaTeaserSizeCalculator.getTeaserSize(MediaTeaserSize.HALF_OF_DISPLAY_WIDTH);
            // The target gets the same RemoteViews and widget id and draws the result into
            // img_livecam_preview.
            this.handler.post(() -> this.imageLoader.loadImage(imageUrl, Integer.valueOf(R.drawable.bg_wearable_notification_v1), Integer.valueOf(widgetSize.x), Integer.valueOf(widgetSize.y), new WidgetRemoteViewsTarget(this.context, remoteViews, R.id.img_livecam_preview, appWidgetId)));
        }
    }

    private void setVisibility(final RemoteViews remoteViews, int viewId, int visibility) {
        // Ids of 0 or below are skipped instead of passed to RemoteViews.
        if (viewId > 0) {
            remoteViews.setViewVisibility(viewId, visibility);
        }
    }
}
