/*
 * Renders the livecam home-screen widget into RemoteViews and pushes them through
 * AppWidgetManager. buildForError shows an error text and wires only the settings button.
 * buildWithItem and buildWithoutItem share one private routine. That routine wires the content
 * click, settings, refresh and next/previous buttons from the instance. When a LiveItem is given,
 * it also posts a Picasso thumbnail load to the main thread. The injected fields are filled in the
 * constructor, before any build call can use them.
 */
package com.sysato.androidclient.widgets.livecam.builder;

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
import com.sysato.androidclient.widgets.livecam.CurrentLivecam;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetInstance;
import com.sysato.androidclient.widgets.livecam.LivecamWidgetNavigator;
import com.sysato.androidclient.widgets.switchable.SwitchableWidgetInstance;
import com.sysato.data.legacy.LiveItem;
import com.sysato.shared.content.media.MediaTeaserSize;
import com.sysato.shared.content.media.MediaTeaserSizeCalculator;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import javax.inject.Inject;

public class LivecamWidgetBuilder {

	@Inject
	Picasso picasso;
	@Inject
	MediaTeaserSizeCalculator mediaTeaserSizeCalculator;
	@Inject
	LivecamWidgetNavigator widgetNavigator;

	private final AppWidgetManager appWidgetManager;
	private final Context context;


	/**
	 * Injection has to run first because the build methods use picasso, mediaTeaserSizeCalculator
	 * and widgetNavigator; the AppWidgetManager is fetched once per builder.
	 */
	public LivecamWidgetBuilder(Context context) {
		App.getInjector().inject(this);
		this.context = context;
		appWidgetManager = AppWidgetManager.getInstance(context);
	}


	/**
	 * Every build creates a fresh RemoteViews from widget_livecam and replaces the widget's views,
	 * so nothing set by an earlier build carries over.
	 */
	public void buildForError(LivecamWidgetInstance instance) {
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_livecam);

		// Initial visible elements
		LivecamRvUtils.setThumbnailLoadingInvisible(rv);
		LivecamRvUtils.setThumbnailInvisible(rv);
		LivecamRvUtils.setLegacyErrorMessage(rv, context.getString(R.string.widget_error_loading_data));
		rv.setViewVisibility(R.id.txt_error, View.VISIBLE);

		// settings button
		LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(rv, context, R.id.btn_settings, instance.getIdentifier(), widgetNavigator);

		appWidgetManager.updateAppWidget(instance.getIdentifier().getWidgetId(), rv);
	}


	/**
	 * The shared routine also accepts a null item and then treats it as the no-item case.
	 */
	public void buildWithItem(LivecamWidgetInstance instance, @NonNull LiveItem item) {
		buildWithoutItem(instance, item);
	}

	public void buildWithoutItem(LivecamWidgetInstance instance) {
		buildWithoutItem(instance, null);
	}


	private void buildWithoutItem(LivecamWidgetInstance instance, @Nullable LiveItem item) {
		int widgetId = instance.getIdentifier().getWidgetId();
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget_livecam);
		final CurrentLivecam currentLivecam = instance.getCurrentLivecam();

		// content click -> current livecam, or settings if there is none
		if(currentLivecam != null) {
			LivecamRvUtils.setWidgetLivecamOnClickIntent(rv, context, R.id.widget_content, widgetId, currentLivecam.getId());
			// The city name is only set when a current livecam exists; otherwise that view is left
			// as the layout defines it.
			LivecamRvUtils.setCityName(rv, currentLivecam.getName());
		}
		else {
			LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(rv, context, R.id.widget_content, instance.getIdentifier(), widgetNavigator);
		}

		// Without an item, the loading indicator and thumbnail views are not touched here.
		if(item != null) {
			// set image
			if(TextUtils.isEmpty(item.getThumbnailWidget())) {
				WeatherExceptionHandler.trackException("widget image url empty for live item " + item);
			}
			else {
				loadWidgetImage(item.getThumbnailWidget(), rv, widgetId);
			}

			// These run right after the load is posted and before Picasso finishes; the image
			// arrives later in its own widget update.
			LivecamRvUtils.setLoadingIndicatorInvisible(rv);
			LivecamRvUtils.setThumbnailLoadingReady(rv);
		}


		// settings button
		LivecamRvUtils.setWidgetLivecamOnSettingsClickIntent(rv, context, R.id.btn_settings, instance.getIdentifier(), widgetNavigator);

		// manual refresh -> get new data / image.
		rv.setOnClickPendingIntent(R.id.widget_refresh_btn, instance.getManualRefreshIntent(context));

		// hide error message:
		rv.setViewVisibility(R.id.txt_error, View.GONE);

		// next / previous buttons
		final SwitchableWidgetInstance switchableInstance = instance.getSwitchableInstance();
		// Without a switchable instance, the arrows become INVISIBLE rather than GONE, so they
		// keep their space in the layout, and no click intents are set on them.
		if(switchableInstance != null) {
			PendingIntent prevPendingIntent = switchableInstance.getPrevPendingIntent();
			rv.setOnClickPendingIntent(R.id.btn_next, switchableInstance.getNextPendingIntent());
			rv.setOnClickPendingIntent(R.id.btn_prev, prevPendingIntent);

			setVisibility(rv, R.id.btn_next_icon, View.VISIBLE);
			setVisibility(rv, R.id.btn_prev_icon, View.VISIBLE);
		}
		else {
			setVisibility(rv, R.id.btn_next_icon, View.INVISIBLE);
			setVisibility(rv, R.id.btn_prev_icon, View.INVISIBLE);
		}

		appWidgetManager.updateAppWidget(widgetId, rv);
	}


	/**
	 * Picasso's into(RemoteViews, ...) must be called on the main thread, hence the post to the
	 * main looper. The target size comes from the calculator for HALF_OF_DISPLAY_WIDTH. A fixed
	 * drawable is shown if the download fails.
	 */
	private void loadWidgetImage(@NonNull String imageUrl, final RemoteViews remoteViews, final int appWidgetId) {

		if(TextUtils.isEmpty(imageUrl)) {
			WeatherExceptionHandler.trackException("imageUrl is empty, aborting load");
			return;
		}

		Point widgetImageSize = mediaTeaserSizeCalculator.getTeaserSize(MediaTeaserSize.HALF_OF_DISPLAY_WIDTH);

		Handler handler = new Handler(Looper.getMainLooper());
		handler.post(() -> picasso
				.load(imageUrl)
				.resize(widgetImageSize.x, widgetImageSize.y)
				.error(R.drawable.bg_wearable_notification_v1)
				.into(remoteViews, R.id.img_livecam_preview, new int[] { appWidgetId }));
	}

	/**
	 * Ids of 0 or below are skipped and leave the views untouched.
	 */
	private void setVisibility(final RemoteViews rv, int viewId, int visibility) {
		if(viewId > 0) {
			rv.setViewVisibility(viewId, visibility);
		}
	}

}
