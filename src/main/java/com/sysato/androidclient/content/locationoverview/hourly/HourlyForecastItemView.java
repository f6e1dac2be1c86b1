/*
 * One column of the hourly forecast row, showing the day, time, temperature and weather icon of an
 * HourlyItem. The static inflate builds it from its layout, onFinishInflate caches the child
 * views, and bind fills them and installs a click handler that opens the 48-hour location detail
 * at the item's position. bind depends on the cached fields, so it may only run on a view created
 * through inflation.
 */
package com.sysato.androidclient.content.locationoverview.hourly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.locationdetail.LocationDetailConstants;
import com.sysato.androidclient.content.locationdetail.LocationDetailType;
import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.ActivityUtil;
import com.sysato.androidclient.utils.ModelMapper;
import com.sysato.androidclient.utils.TemperatureFormat;
import com.sysato.androidclient.utils.TemperatureFormatter;

public class HourlyForecastItemView extends LinearLayout {

	public static HourlyForecastItemView inflate(LayoutInflater inflater, ViewGroup parent) {
		// attachToRoot is false, so the caller adds the view to parent; the cast requires the
		// layout root to be this class.
		return (HourlyForecastItemView) inflater.inflate(R.layout.item_hourly_forecast_column, parent, false);
	}

	private TextView dayText;
	private TextView temperature;
	private TextView timeText;
	private ImageView icon;

	public HourlyForecastItemView(Context context) {
		super(context);
	}

	public HourlyForecastItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HourlyForecastItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		dayText = (TextView) findViewById(R.id.txt_hourly_day);
		timeText = (TextView) findViewById(R.id.txt_hourly_time);
		temperature = (TextView) findViewById(R.id.txt_hourly_temperature);
		icon = (ImageView) findViewById(R.id.img_hourly_icon);

	}

	public void bind(final HourlyItem item, final Activity activity, final MyFavorite favorite,
					 final ModelMapper modelMapper, final TemperatureFormatter temperatureFormatter) {

		// Only the first column of a day shows the day name; the others are cleared explicitly, so
		// a rebound column does not keep an earlier label.
		if (item.isFirstOfDay()) {
			dayText.setText(item.getDay());
		} else {
			dayText.setText("");
		}
		timeText.setText(item.getTime());
		temperature.setText(temperatureFormatter.format(item.getTemperature(), TemperatureFormat.TEMPERATURE_WITH_DEGREES, true));
		// The icon depends on both the forecast's weather and its night flag, so the same weather
		// can map to a day or a night image.
		final int iconResource = modelMapper.getWeatherIcon(item.getForecast().getWeather(), item.getForecast()
				.isNight());
		icon.setImageResource(iconResource);
		// Each bind replaces the listener, so a click always uses the item, activity and favorite
		// of the latest bind.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starting an activity from a finishing one is skipped.
				if (ActivityUtil.isFinishing(activity)) {
					return;
				}
				// The item's own position is passed unchanged, unlike the sun column, which opens
				// one position earlier.
				final Intent intent = LocationDetailConstants.createIntent(activity, favorite, LocationDetailType.TYPE_48_HOURS, item.getPosition());
				activity.startActivity(intent);
			}
		});
	}

}
