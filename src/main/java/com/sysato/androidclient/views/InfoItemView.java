/*
 * A row view that shows an icon and a text label for an info item. It has two bind paths: one for
 * a forecast info-items collection and one for a health video entry. Each bind installs a click
 * listener that first sends a tracking event and then starts an activity from a deep-link intent.
 * Each also loads the icon from a URL rewritten to include a screen-density folder. The icon and
 * text children are looked up in onFinishInflate, so bind and setTextColor only work after
 * inflation.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.analytics.data.EventTrackingData;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.ForecastAdapterTrackingHandler;
import com.sysato.androidclient.deeplink.resolver.DeepLinkResolverFactory;
import com.sysato.androidclient.webservices.model.InfoItemExtensionsKt;
import com.sysato.data.uimodel.health.HealthUwsCollectionVideosInner;
import com.sysato.data.uimodel.weather.ncast.NcastInfoItemsCollection;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.imageloader.ImageLoader;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public class InfoItemView extends LinearLayout {

	/**
	 * Koin resolves both dependencies lazily, so the lookup happens at the first getValue() inside
	 * a bind or a click, not at construction.
	 */
	private final Lazy<ImageLoader> imageLoader = KoinJavaComponent.inject(ImageLoader.class);
    private final Lazy<TrackingManager> trackingManager = KoinJavaComponent.inject(TrackingManager.class);
	private ImageView iconImageView;
	private TextView infoTextView;

	public InfoItemView(Context context) {
		this(context, null);
	}

	public InfoItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public InfoItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// Both children are found by id after inflation, so the inflated layout must contain them;
		// every later method dereferences these fields.
		iconImageView = findViewById(R.id.info_icon);
		infoTextView = findViewById(R.id.info_text);
	}

	@Deprecated
	public void bind(final @NonNull NcastInfoItemsCollection infoItem) {
		// The tracking event is sent before navigation, so it is recorded even when no intent can
		// be built. In that case the item is reported to the exception handler instead of starting
		// an activity.
		this.setOnClickListener(view -> {
			trackingManager.getValue().trackEvent(new ForecastAdapterTrackingHandler.ForecastInfoItemTrackingEvent(infoItem.getType().toString()));
            Intent deeplink = InfoItemExtensionsKt.getDeeplinkIntent(infoItem, getContext());
            if (deeplink != null) {
                getContext().startActivity(deeplink);
			} else {
				WeatherExceptionHandler.trackException("Cant handle click on :" + infoItem);
			}
		} );

		String iconUrl = infoItem.getIconUrl();
		if (iconUrl != null) {
			// Inserts the density folder before the last path segment, e.g. "a/b/sun.png" with
			// density "xhdpi" becomes "a/b/xhdpi/sun.png". The URL must contain a slash: with
			// none, index is -1 and substring throws.
			int index = iconUrl.lastIndexOf("/");
			String density = getResources().getString(R.string.density_string);
			iconUrl = iconUrl.substring(0, index) + '/' + density + iconUrl.substring(index);

			imageLoader.getValue().loadImage(iconUrl, null, iconImageView);
		}

		// A missing or empty title leaves the previous text in place and is reported as a tracked
		// exception.
		if (!TextUtils.isEmpty(infoItem.getTitle())) {
			infoTextView.setText(infoItem.getTitle());
		} else {
			WeatherExceptionHandler.trackException("No title in " + infoItem);
		}
	}

	public void bind(final @NonNull HealthUwsCollectionVideosInner healthUwsCollectionVideosInner, final @NonNull EventTrackingData eventTrackingData) {
		// The raw deep-link string becomes an ACTION_VIEW intent and passes through the resolver.
		// A null result makes the click do nothing beyond tracking.
		this.setOnClickListener(view -> {
			trackingManager.getValue().trackEvent(eventTrackingData);
			Intent deepLinkIntent = new Intent();
			deepLinkIntent.setAction(Intent.ACTION_VIEW);
			deepLinkIntent.setData(Uri.parse(healthUwsCollectionVideosInner.getDeeplink()));
			deepLinkIntent = new DeepLinkResolverFactory(getContext()).resolveDeepLink(deepLinkIntent);
			if (deepLinkIntent != null) {
				getContext().startActivity(deepLinkIntent);
			}
		} );

		String iconUrl = healthUwsCollectionVideosInner.getIconUrl();
		if (iconUrl != null) {
			// Same density-folder rewrite as the forecast bind.
			int index = iconUrl.lastIndexOf("/");
			String density = getResources().getString(R.string.density_string);
			iconUrl = iconUrl.substring(0, index) + '/' + density + iconUrl.substring(index);

			imageLoader.getValue().loadImage(iconUrl, null, iconImageView);
		}
		// Unlike the forecast bind, the title is set without an emptiness check.
		infoTextView.setText(healthUwsCollectionVideosInner.getTitle());

	}


	public void setTextColor(@ColorInt int color) {
		infoTextView.setTextColor(color);
	}
}
