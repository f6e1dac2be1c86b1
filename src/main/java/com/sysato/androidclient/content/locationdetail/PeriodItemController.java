/*
 * Builds or reuses the detail row for one forecast period and fills it from a Period. getView
 * inflates the layout only when the recycled view lacks a PeriodViewHolder under
 * R.id.detail_period. It then passes that holder to the bind steps for weather and temperatures,
 * valid time, wind, rain, felt temperature range, background and air conditions. Icons and times
 * come from the inherited mapper and dayTimeUtils, value formatting from the WeatherDataUtils
 * passed in, and labels from the inherited getString. The dayNames array is read only when mode is
 * 3.
 */
package com.sysato.androidclient.content.locationdetail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.CompassRotator;
import com.sysato.androidclient.utils.WeatherDataUtils;
import com.sysato.androidclient.webservices.model.Period;

public class PeriodItemController extends DetailItemController<Period>
{

	/**
	 * Read only at indices 0 and 1, and only for mode 3, so in that mode it must hold at least two
	 * entries or bindWeather throws ArrayIndexOutOfBoundsException.
	 */
	private String[] dayNames;

	private WeatherDataUtils weatherDataUtils;

	public PeriodItemController(Context context, String[] dayNames, WeatherDataUtils weatherDataUtils)
	{
		super(context);
		this.dayNames = dayNames;
		this.weatherDataUtils = weatherDataUtils;
	}

	@Override
	public View getView(View itemView, ViewGroup parent, Period item, int mode)
	{
		// A recycled view built by another controller has no holder under this key, so it is
		// re-inflated rather than cast to the wrong holder type.
		if (itemView == null || itemView.getTag(R.id.detail_period) == null) {
			itemView = LayoutInflater.from(context).inflate(R.layout.item_detail, parent, false);
			itemView.setTag(R.id.detail_period, new PeriodViewHolder(itemView));
		}

		PeriodViewHolder holder = (PeriodViewHolder) itemView.getTag(R.id.detail_period);
		// A null item returns the view unbound, keeping whatever an earlier bind wrote.
		if (item != null) {
			bindWeather(holder, item, mode);
			bindValidTime(holder, item);
			bindWind(holder, item);
			weatherDataUtils.setRainData(item, holder.rainProbability, holder.rainVolume, holder.umbrellaIcon);
			weatherDataUtils.setTemperatureRange(holder.feeledTemp, item.getTemperatureMinFelt(), item.getTemperatureMaxFelt(), 1);
			applyBackground(holder.content, holder.validTimeGroup, mode);
			bindAirConditions(item, holder);
		}

		return itemView;
	}

	/**
	 * Protected so a subclass can change how pressure and humidity are shown; WeatherDataUtils
	 * receives each value together with its text view and its row.
	 */
	protected void bindAirConditions(Period item, PeriodViewHolder holder)
	{
		weatherDataUtils.setAirPressure(holder.airPressure, holder.airPressureRow, item.getAirPressure());
		weatherDataUtils.setHumidity(holder.humidity, holder.humidityRow, item.getHumidity());
	}

	private void bindValidTime(PeriodViewHolder holder, Period item)
	{
		holder.startTime.setText(item.getTime());
		// The end of the period is derived from its start date and lifespan, then formatted; the
		// start text is taken as given from getTime.
		long endDate = dayTimeUtils.getEndTime(item.getDate().intValue(), item.getLifespan());
		holder.endTime.setText(dayTimeUtils.formatTime(endDate));
	}

	/**
	 * GONE, unlike the INVISIBLE used for icons, removes the view from layout, so the row closes
	 * up on null or empty text.
	 */
	private void setTextOrHide(TextView textView, String text)
	{
		if (TextUtils.isEmpty(text)) {
			textView.setVisibility(View.GONE);
		}
		else {
			textView.setText(text);
			textView.setVisibility(View.VISIBLE);
		}
	}

	private void bindWeather(PeriodViewHolder holder, Period item, int mode)
	{
		int iconResource;
		// In mode 3 the icon also depends on the period date and the two dayNames entries; every
		// other mode uses the day icon for the weather alone.
		if (mode == 3) {
			iconResource = mapper.getMediumIcon(
					item.getWeather(),
					item.getDate().intValue(),
					dayNames[0],
					dayNames[1]);
		}
		else {
			iconResource = mapper.getDayIcon(item.getWeather());
		}
		// A resource id of 0 or less means no icon was found; INVISIBLE keeps its space so the
		// temperatures do not shift.
		if (iconResource > 0) {
			holder.weather.setImageResource(iconResource);
			holder.weather.setVisibility(View.VISIBLE);
		}
		else {
			holder.weather.setVisibility(View.INVISIBLE);
		}
		weatherDataUtils.setTemperature(holder.minTemperature, item.getTemperatureMin(), 1, true);
		// The spoken label reads back the text that setTemperature just wrote, so this line and
		// the matching max line must stay after their setTemperature calls.
		holder.minTemperature.setContentDescription(getString(R.string.temperature_legend_min) + " "
				+ holder.minTemperature.getText());

		weatherDataUtils.setTemperature(holder.maxTemperature, item.getTemperatureMax(), 1, true);
		holder.maxTemperature.setContentDescription(getString(R.string.temperature_legend_max) + " "
				+ holder.maxTemperature.getText());

		String weatherDescription = item.getWeatherDescription();
		// Only null hides the description; an empty string is still shown as VISIBLE with no text.
		if (weatherDescription == null) {
			holder.description.setVisibility(View.INVISIBLE);
		}
		else {
			holder.description.setText(item.getWeatherDescription());
			holder.description.setVisibility(View.VISIBLE);
		}
	}

	private void bindWind(PeriodViewHolder holder, Period item)
	{
		// Without a direction, the needle and its background are hidden but keep their space; with
		// one, CompassRotator turns the needle by that value.
		if (item.getWindDirection() != null) {
			holder.compassNeedle.setVisibility(View.VISIBLE);
			holder.compassBackground.setVisibility(View.VISIBLE);
			CompassRotator.rotate(holder.compassNeedle, item.getWindDirection());
		}
		else {
			holder.compassNeedle.setVisibility(View.INVISIBLE);
			holder.compassBackground.setVisibility(View.INVISIBLE);
		}
		// The direction text is hidden when empty, yet its content description is set in every
		// case.
		setTextOrHide(holder.windDirection, item.getWindDirectionText());
		holder.windDirection.setContentDescription(getString(R.string.winddirection) + " "
				+ weatherDataUtils.getWindDirectionDescription(item.getWindDirectionText()));
		weatherDataUtils.setWindSpeed(holder.windSpeed, item.getWindSpeed());
		holder.windSpeed.setContentDescription(getString(R.string.windspeed) + " " + item.getWindSpeed());
	}

	protected static class PeriodViewHolder
	{

		final View content;

		final View feeledTempRow;

		final View airPressureRow;

		final TextView airPressure;

		final TextView minTemperature;

		final TextView maxTemperature;

		final TextView feeledTemp;

		final TextView startTime;

		final TextView endTime;

		final ImageView weather;

		final TextView description;

		final TextView windSpeed;

		final TextView windDirection;

		final View compassBackground;

		final View compassNeedle;

		final View validTimeGroup;

		final TextView humidity;

		final ImageView umbrellaIcon;

		final TextView rainProbability;

		final TextView rainVolume;

		final View humidityRow;

		public PeriodViewHolder(View mainView)
		{
			// Lookups run once per inflated layout and are cached in the final fields, so
			// rebinding a recycled view needs no further findViewById calls.
			content = mainView.findViewById(R.id.content);
			validTimeGroup = mainView.findViewById(R.id.group_valid_time);
			startTime = mainView.findViewById(R.id.txt_start_time);
			endTime = mainView.findViewById(R.id.txt_end_time);
			weather = mainView.findViewById(R.id.img_weather);
			minTemperature = mainView.findViewById(R.id.txt_min_temperature);
			maxTemperature = mainView.findViewById(R.id.txt_max_temperature);
			description = mainView.findViewById(R.id.txt_description);
			feeledTempRow = mainView.findViewById(R.id.row_temp_feeled);
			feeledTemp = mainView.findViewById(R.id.txt_feeled_temp);
			mainView.findViewById(R.id.txt_field_feeled_temp).setSelected(true);

			airPressureRow = mainView.findViewById(R.id.row_airpressure);
			airPressure = mainView.findViewById(R.id.txt_air_pressure);
			mainView.findViewById(R.id.txt_field_air_pressure).setSelected(true);

			humidityRow = mainView.findViewById(R.id.row_humidity);
			humidity = mainView.findViewById(R.id.txt_humidity);

			rainProbability = mainView.findViewById(R.id.txt_rain_probability);
			rainVolume = mainView.findViewById(R.id.txt_rain_volume);
			umbrellaIcon = mainView.findViewById(R.id.img_umbrella);

			windDirection = mainView.findViewById(R.id.txt_wind_direction);
			windSpeed = mainView.findViewById(R.id.txt_wind_speed);
			compassBackground = mainView.findViewById(R.id.bg_compass);
			compassNeedle = mainView.findViewById(R.id.img_needle);
		}
	}

}
