/*
 * Builds or rebinds the current-weather card on the overview: weather icon and temperature,
 * sunrise and sunset, a headline with the data time, wind, warnings and a weather-dependent
 * background. getView stores the Context it is given, which getString and getBackgroundResource
 * read later. It fills the card only when item, its city and the current data are all non-null.
 * Clicks on the warning container go to the listener's onWarningClick, and clicks elsewhere on the
 * card go to onCurrentWeatherClick. The constructor injects mapper, dayTimeUtils and
 * weatherDataUtils through Injector.
 */
package com.sysato.androidclient.content.locationoverview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.warning.WarningItemController;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.utils.DayTimeUtils;
import com.sysato.androidclient.utils.IconMapper;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.utils.CompassRotator;
import com.sysato.androidclient.webservices.model.Current;
import com.sysato.androidclient.webservices.model.CurrentCity;
import com.sysato.androidclient.webservices.model.CurrentWeather;
import com.sysato.androidclient.webservices.model.Warning;

import java.util.List;

import javax.inject.Inject;

public class LocationCurrentItemController
{
	@Inject
	IconMapper mapper;

	@Inject
	DayTimeUtils dayTimeUtils;

	@Inject
	WeatherDataUtils weatherDataUtils;

	/**
	 * Read at click time, so a listener set after the view is bound still receives clicks; while
	 * it is null, clicks do nothing.
	 */
	private ForecastItemAdapter.ForecastClickListener listener;

	private WarningItemController warningController;

	/**
	 * Set on each getView call; until the first call, getString returns an empty string.
	 */
	private Context context;

	public LocationCurrentItemController()
	{
		Injector.inject(this);
		warningController = new WarningItemController();
	}

	/**
	 * @param listener the listener to set
	 */
	public void setListener(ForecastItemAdapter.ForecastClickListener listener)
	{
		this.listener = listener;
	}

	public String getString(int resId)
	{
		return context == null ? "" : context.getString(resId);
	}

	public View getView(Context context, View convertView, ViewGroup parent, CurrentWeather item, List<Warning> warningList)
	{
		this.context = context;
		View mainView;
		// The tag only marks that this view came from item_current; there is no view holder, so
		// every bind looks its views up again.
		if (convertView != null && convertView.getTag(R.id.holder_forecast_current) != null) {
			mainView = convertView;
		}
		else {
			mainView = LayoutInflater.from(context).inflate(R.layout.item_current, parent, false);
			mainView.setTag(R.id.holder_forecast_current, Boolean.TRUE);
		}
		// If item, city or current is null, the view is returned unbound and keeps what an earlier
		// bind wrote.
		if (item != null) {
			CurrentCity city = item.getCity();
			if (city != null) {
				Current current = city.getCurrent();
				if (current != null) {
					bindCurrentWeather(mainView, current);
					bindSunTimes(mainView, current);
					bindHeadline(mainView, current);
					bindWind(mainView, current);
					bindWarnings(mainView, warningList);
					setDetailClickListener(mainView);
					updateBackground(mainView, current);
				}
			}
		}
		return mainView;
	}

	private void updateBackground(View mainView, Current current)
	{
		View currentWeatherView = mainView.findViewById(R.id.currentWeatherView);
		int backgroundResource = getBackgroundResource(current);

		// The classic theme always uses the classic drawable; other themes fall back to it when no
		// weather-specific resource exists, reported as 0.
		if (WeatherDataUtils.backgroundTheme.equals("classic") || backgroundResource == 0) {
			currentWeatherView.setBackgroundResource(R.drawable.image_classic_forecast_current);
		}
		else {
			currentWeatherView.setBackgroundResource(backgroundResource);
		}
	}

	protected void bindSunTimes(View mainView, Current current)
	{
		TextView textView = mainView.findViewById(R.id.txt_sunrise);
		setTextOrHide(textView, current.getSunrise());
		textView.setContentDescription(getString(R.string.sunrise) + current.getSunrise());
		textView = mainView.findViewById(R.id.txt_sunset);
		setTextOrHide(textView, current.getSunset());
		textView.setContentDescription(getString(R.string.sunset) + current.getSunset());
	}

	protected void bindHeadline(View mainView, Current current)
	{
		// The calculated or measured headline format is chosen first, then filled with the
		// formatted time of the current data's date.
		String headline =
				String.format(current.isCalculated() ? getString(R.string.headline_calculated_data) : getString(R.string.headline_measured_data),
						dayTimeUtils.formatTime(current.getDate().intValue()));
		TextView textView = mainView.findViewById(R.id.txt_headline);
		setTextOrHide(textView, headline);
	}

	protected void setDetailClickListener(View mainView)
	{
		mainView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v)
			{
				if (listener != null) {
					listener.onCurrentWeatherClick();
				}
			}
		});
	}

	protected void setWarningClickListener(View mainView)
	{
		// Set on the warning container inside the card, so taps there reach onWarningClick instead
		// of the card-wide detail listener.
		mainView.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v)
			{
				if (listener != null) {
					listener.onWarningClick();
				}
			}
		});
	}

	protected void setTextOrHide(TextView textView, String text)
	{
		if (TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		}
		else {
			textView.setText(text);
			textView.setVisibility(View.VISIBLE);
		}
	}

	protected void bindWarnings(View mainView, List<Warning> warningList)
	{
		View warningContainer = mainView.findViewById(R.id.warning_container);
		warningController.showWarnings(warningContainer, warningList);
		// The arrow shows only for a non-null, non-empty list.
		if (warningList != null && !warningList.isEmpty()) {
			mainView.findViewById(R.id.image_arrow_right).setVisibility(View.VISIBLE);
		}
		else {
			mainView.findViewById(R.id.image_arrow_right).setVisibility(View.GONE);
		}
		setWarningClickListener(warningContainer);
	}

	protected void bindCurrentWeather(View mainView, Current current)
	{
		ImageView imageView = mainView.findViewById(R.id.img_weather);
		imageView.setImageResource(mapper.getLargeIcon(current.getWeather(),
				current.getDate().intValue(),
				current.getSunrise(),
				current.getSunset()));
		imageView.setVisibility(View.VISIBLE);

		TextView textView = mainView.findViewById(R.id.txt_temperature);
		weatherDataUtils.setTemperature(textView, current.getTemperatureAir(), 0, false);

		textView = mainView.findViewById(R.id.txt_description);
		setTextOrHide(textView, current.getWeatherDescription());
	}

	protected void bindWind(View mainView, Current current)
	{
		TextView windDirection = mainView.findViewById(R.id.txt_wind_direction);
		TextView windSpeed = mainView.findViewById(R.id.txt_windspeed);
		View compassNeedle = mainView.findViewById(R.id.img_needle);
		View compassBg = mainView.findViewById(R.id.bg_compass);
		if (current.getWindDirection() != null) {
			compassNeedle.setVisibility(View.VISIBLE);
			compassBg.setVisibility(View.VISIBLE);
			CompassRotator.rotate(compassNeedle, current.getWindDirection());
		}
		else {
			// GONE here, not INVISIBLE as in the detail rows, so a missing direction frees the
			// compass's space.
			compassNeedle.setVisibility(View.GONE);
			compassBg.setVisibility(View.GONE);
		}
		setTextOrHide(windDirection, current.getWindDirectionText());
		windDirection.setContentDescription(weatherDataUtils.getWindDirectionDescription(current.getWindDirectionText()));

		weatherDataUtils.setWindSpeed(windSpeed, current.getWindSpeed());
	}

	private int getBackgroundResource(Current current)
	{
		int resId = 0;

		if (current != null && current.getWeather() != null) {
			// The name joins the first character of the weather value's text, day or night from
			// the sunrise and sunset times, and a fixed "_1"; for example, text starting with X in
			// daytime gives background_weather_day_X_1. An empty weather text would throw here.
			String weather = current.getWeather().toString().substring(0, 1);
			String timeOfDay =
					dayTimeUtils.isDaytime(current.getDate().intValue(), current.getSunrise(), current.getSunset()) ? "day" : "night";

			String resourceName = "background_weather_" + timeOfDay + "_" + weather + "_1";

			// getIdentifier returns 0 when no drawable has that name, which updateBackground
			// treats as the classic fallback; context is used unchecked, so getView must have set
			// it first.
			resId = context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
		}
		return resId;
	}

}
