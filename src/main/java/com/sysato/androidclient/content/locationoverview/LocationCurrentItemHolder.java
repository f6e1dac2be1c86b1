/*
 * Binds the "current weather" card at the top of the location overview. The holder reads its data
 * from a shared LoadingAdapter and passes the same adapter to an inner hourly list. A
 * DataSetObserver sends every change or invalidation of the adapter to onDataChanged. That method
 * either fills the card from the CurrentWeather through the setDescription, setHeadline, setWind,
 * setInfoItems and background helpers, or clears the card and shows a loading placeholder. A
 * separate EventBus subscription switches the progress bar as refreshing starts and stops.
 */
package com.sysato.androidclient.content.locationoverview;

import android.animation.ValueAnimator;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationoverview.forecast.LoadingAdapter;
import com.sysato.androidclient.content.locationoverview.forecast.OnItemClickListener;
import com.sysato.androidclient.content.locationoverview.hourly.HourlyAdapter;
import com.sysato.androidclient.content.settings.PreferenceUtils;
import com.sysato.androidclient.debug.analysis.QualityMarker;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.androidclient.utils.SetRefreshingEvent;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.WindUtils;
import com.sysato.androidclient.utils.temperature.Temperature;
import com.sysato.androidclient.views.InfoItemView;
import com.sysato.androidclient.views.TemperatureView;
import com.sysato.androidclient.views.WeatherImageUtils;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.InfoItem;
import com.sysato.androidclient.webservices.model.WeatherDateFormat;
import com.sysato.log.Timber;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocationCurrentItemHolder extends RecyclerView.ViewHolder implements ValueAnimator.AnimatorUpdateListener
{
	private static final String DAY = "day";
	private static final String NIGHT = "night";
	private final ImageView weatherImageView;
	private final TextView windDirection;
	private final TextView headline;
	private final TemperatureView temperatureView;
	private final TextView description;
	private final View needle;
	private final ImageView backgroundImageView;
	private final ViewGroup infoItemLayout;
	private final TextView windSpeed;
	private final View loadingPlaceholder;

	private final OnItemClickListener clickListener;
	private final LoadingAdapter loadingAdapter;
	private final ProgressBar progressBar;
	/**
	 * Both callbacks re-read the whole state from the adapter rather than applying a diff.
	 */
	private final DataSetObserver observer= new DataSetObserver()
	{
		@Override
		public void onChanged()
		{
			onDataChanged();
		}

		@Override
		public void onInvalidated()
		{
			onDataChanged();
		}
	};

	@NonNull
	public static LocationCurrentItemHolder create(@NonNull LayoutInflater inflater,
												   @Nullable ViewGroup parent,
												   @NonNull LoadingAdapter loadingAdapter,
												   OnItemClickListener clickListener)
	{
		View view = inflater.inflate(R.layout.item_current, parent, false);
		return new LocationCurrentItemHolder(view, loadingAdapter, clickListener);
	}

	private LocationCurrentItemHolder(View view,
									  LoadingAdapter loadingAdapter,
									  OnItemClickListener clickListener)
	{
		super(view);

		progressBar = view.findViewById(R.id.forecast_progress_bar);
		description = view.findViewById(R.id.lbl_current);
		headline = view.findViewById(R.id.txt_headline);
		weatherImageView = view.findViewById(R.id.img_weather);
		weatherImageView.setImageResource(R.drawable.forecast_loading_circle_big);
		loadingPlaceholder = view.findViewById(R.id.loading_placeholder);
		temperatureView = view.findViewById(R.id.view_temperature);
		needle = view.findViewById(R.id.img_needle);
		windDirection = view.findViewById(R.id.txt_wind_direction);
		windSpeed = view.findViewById(R.id.txt_windspeed);
		infoItemLayout = view.findViewById(R.id.info_container);
		backgroundImageView = view.findViewById(R.id.currentWeatherView);

		HourlyAdapter hourlyAdapter = new HourlyAdapter(loadingAdapter);
		RecyclerView recyclerView = view.findViewById(R.id.hourly_forecast_recylerview);
		recyclerView.setAdapter(hourlyAdapter);

		this.loadingAdapter = loadingAdapter;
		this.clickListener = clickListener;

		// The observer is registered before the first onDataChanged, so any change after
		// construction also reaches the card.
		loadingAdapter.registerDataSetObserver(observer);
		onDataChanged();
	}

	/**
	 * The loading placeholder is set first from isLoading. When data is present, onDataPresent
	 * hides the placeholder again, so data takes priority over the loading state.
	 */
	private void onDataChanged()
	{
		CurrentWeather currentWeather = loadingAdapter.getCurrentWeather();
		updateLoadingAnimation(loadingAdapter.isLoading());
		if (currentWeather != null)
		{
			onDataPresent(currentWeather);
		}
		else
		{
			clearContent();
			updateLoadingAnimation(loadingAdapter.isLoading());
		}
	}

	private void onDataPresent(@NonNull final CurrentWeather currentWeather)
	{
		Timber.d(false, "onData()");

		// The placeholder is hidden before the null check. A CurrentWeather with no Current
		// therefore leaves the card's earlier content showing, with no placeholder.
		hideLoadingPlaceholder();

		final Current current = currentWeather.getCurrent();
		if (current == null)
		{
			WeatherExceptionHandler.trackException("current == null");
			return;
		}

		// An NPE from the icon or temperature lookup is tracked and swallowed, so the text, wind
		// and info items below are still bound.
		try
		{
			weatherImageView.setImageResource(
					WeatherImageUtils.getWeatherIconResId(itemView.getContext(), current.getWeather(), current.isNight(), false));
			temperatureView.setTemperature(new Temperature(current.getTemperatureAir(),
					WeatherDataUtils.getInstance(temperatureView.getContext())));
		}
		catch (NullPointerException e)
		{
			WeatherExceptionHandler.trackException(e);
		}

		setDescription(current);
		setHeadline(current);
		setWind(current);
		setInfoItems(current.getInfoItems());

		// The listener is replaced on every bind so that a click reports the latest
		// CurrentWeather. With a null clickListener, clicks do nothing.
		itemView.setOnClickListener(v ->
		{
			if (clickListener != null)
			{
				clickListener.onCurrentItemClicked(currentWeather);
			}
		});
		setCurrentBackground(current);
	}

	private void hideLoadingPlaceholder()
	{
		final ViewGroup.LayoutParams layoutParams = loadingPlaceholder.getLayoutParams();
		layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		loadingPlaceholder.setLayoutParams(layoutParams);
		loadingPlaceholder.setBackground(null);
	}

	/**
	 * Widens the placeholder to 200dp, converted to pixels for the display. At a density of 2.0
	 * this gives 400px.
	 */
	private void showLoadingPlaceholder()
	{
		DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
		final ViewGroup.LayoutParams layoutParams = loadingPlaceholder.getLayoutParams();
		layoutParams.width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, displayMetrics);
		loadingPlaceholder.setLayoutParams(layoutParams);
		loadingPlaceholder.setBackgroundResource(R.drawable.forecast_current_loading_rectangle);
	}

	private void updateLoadingAnimation(boolean isLoading)
	{
		if (isLoading)
		{
			// Resets the description to the plain "current" label while loading.
			description.setText(R.string.current);
			showLoadingPlaceholder();
		}
		else
		{
			hideLoadingPlaceholder();
		}
	}

	private void clearContent()
	{
		Timber.v(false, "clearContent()");

		// Uses INVISIBLE rather than GONE, so the card keeps its layout size while empty.
		description.setText("");
		headline.setText("");
		temperatureView.clearText();
		needle.setVisibility(View.INVISIBLE);
		windDirection.setText("");
		windSpeed.setText("");
		infoItemLayout.setVisibility(View.INVISIBLE);
	}

	/**
	 * An empty or null text hides the view but keeps its old text and its layout space. Only
	 * non-empty text is written and shown.
	 */
	private void setTextOrHide(TextView view, String text)
	{
		if (TextUtils.isEmpty(text))
		{
			view.setVisibility(View.INVISIBLE);
		}
		else
		{
			view.setText(text);
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Builds a drawable name from the day/night state and the first character of the weather's
	 * string form. For example, a weather starting with "3" at night gives
	 * "background_weather_night_3_1". getIdentifier returns 0 when no such drawable exists. That
	 * case is logged and marked as a missing resource, and the 0 is still returned.
	 */
	private int getCurrentWeatherBackgroundResourceId(@Nullable final Current current)
	{
		if (current == null || current.getWeather() == null)
		{
			return R.drawable.background_weather_day_1_1;
		}
		String temp = current.getWeather().toString().substring(0, 1);
		String name = "background_weather_" + (current.isNight() && current.isNight() ? NIGHT : DAY) + "_" + temp + "_1";

		int resId = itemView.getContext().getResources().getIdentifier(name, "drawable", itemView.getContext().getPackageName());
		if (resId == 0)
		{
			Timber.e("resId not found for " + name);
			QualityMarker.MISSING_RESOURCE.mark(name);
		}

		return resId;
	}

	private void setCurrentBackground(@Nullable Current current)
	{
		final int resId = getCurrentWeatherBackgroundResourceId(current);
		// Falls back to the classic image when the user chose the classic theme or when the lookup
		// returned 0.
		if (PreferenceUtils.isChosenThemeClassic(itemView.getContext()) || resId == 0)
		{
			backgroundImageView.setImageResource(R.drawable.image_classic_forecast_current);
		}
		else
		{
			backgroundImageView.setImageResource(resId);
		}
	}

	private void setDescription(@NonNull Current current)
	{
		String descriptionFormatted = String.format(itemView.getContext().getString(R.string.headline_current), current.getWeatherDescription());
		setTextOrHide(description, descriptionFormatted);
	}

	private void setHeadline(@NonNull Current current)
	{
		String headlineFormatted;
		// Picks the "calculated" or "measured" template by the data's origin, then fills it with
		// the data time formatted as hour and minute.
		headlineFormatted = String.format(current.isCalculated()
												  ? itemView.getContext().getString(R.string.headline_calculated_data)
												  : itemView.getContext().getString(R.string.headline_measured_data),
										  current.getDateAs(itemView.getContext(), WeatherDateFormat.HourAndMinute));
		setTextOrHide(headline, headlineFormatted);
	}

	private void setInfoItems(@NonNull List<InfoItem> infos)
	{
		// Old views are removed first because this runs on every data change. Without this, the
		// info rows would pile up.
		infoItemLayout.removeAllViews();
		infoItemLayout.setVisibility(View.VISIBLE);

		if (infos.size() > 0)
		{
			// Caps the rows at two. For example, 5 items give 2 views and 1 item gives 1 view. An
			// empty list leaves the container visible but empty.
			final int infoCount = infos.size() < 2 ? infos.size() : 2;

			for (int i = 0; i < infoCount; i++)
			{
				final InfoItem info = infos.get(i);

				InfoItemView v = (InfoItemView) LayoutInflater.from(itemView.getContext())
															  .inflate(R.layout.item_information, infoItemLayout, false);
				v.bind(info);

				// The text colour comes from the theme attribute itemCurrentTextColor, with black
				// as the default. The TypedArray is recycled right after reading it.
				TypedArray ta = itemView.getContext().obtainStyledAttributes(new int[] { R.attr.itemCurrentTextColor });
				int color = ta.getColor(0, Color.BLACK);
				v.setTextColor(color);
				ta.recycle();

				infoItemLayout.addView(v);
			}
		}
	}

	private void setWind(@NonNull Current current)
	{
		// The needle is only made visible here, never hidden. When there is no direction, it keeps
		// whatever visibility it had before, such as INVISIBLE after clearContent.
		if (current.getWindDirection() != null)
		{
			needle.setVisibility(View.VISIBLE);
			WindUtils.animateNeedle(needle, current.getWindDirection());
		}
		setTextOrHide(windDirection, current.getWindDirectionText());

		// For accessibility, the content description uses the long form of the short direction
		// text.
		windDirection.setContentDescription(WeatherDataUtils.getInstance(windDirection.getContext())
												.getWindDirectionLong(current.getWindDirectionText()));

		WeatherDataUtils.getInstance(windSpeed.getContext()).setOrHideWindspeed(windSpeed, current.getWindSpeed(), false);
	}

	/**
	 * Delivered on the main thread per the subscription's ThreadMode, so the progress bar can be
	 * changed directly. Refreshing shows it, and anything else removes it with GONE.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSetRefreshingEvent(SetRefreshingEvent event)
	{
		Timber.d(false, "onSetRefreshingEvent() | " + event.isRefreshing());
		if (event.isRefreshing())
		{
			progressBar.setVisibility(View.VISIBLE);
		}
		else
		{
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation)
	{
	}
}
