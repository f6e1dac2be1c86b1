/*
 * A column of the hourly row that marks a sunrise or a sunset instead of an hourly forecast,
 * showing the day, the event time and an arrow icon. Like the forecast column, it is built by the
 * static inflate, caches its children in onFinishInflate and is filled by bind. Its click handler
 * opens the 48-hour location detail one position before the item, clamped at zero.
 */
package com.sysato.androidclient.content.locationoverview.hourly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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

public class HourlyForecastSunItemView extends LinearLayout {

	public static HourlyForecastSunItemView inflate(LayoutInflater inflater, ViewGroup parent) {
		return (HourlyForecastSunItemView) inflater.inflate(R.layout.item_hourly_forecast_sun_column, parent, false);
	}

	private TextView dayText;
	private TextView timeText;
	private ImageView icon;

	public HourlyForecastSunItemView(Context context) {
		super(context);
	}

	public HourlyForecastSunItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HourlyForecastSunItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		dayText = (TextView) findViewById(R.id.txt_hourly_day);
		timeText = (TextView) findViewById(R.id.txt_hourly_time);
		icon = (ImageView) findViewById(R.id.img_up_down_icon);
	}

	/**
	 * Silences the warning for the single-argument getDrawable, which is used only below Lollipop.
	 */
	@SuppressWarnings("deprecation")
	public void bind(final HourlyItem item, final Activity activity, final MyFavorite favorite) {

		if (item.isFirstOfDay()) {
			dayText.setText(item.getDay());
		} else {
			dayText.setText("");
		}
		// Sunrise is checked first, so an item with both events shows the sunrise; an item with
		// neither leaves the time and icon from any earlier bind.
		if (item.containsSunrise()) {
			timeText.setText(item.getSunrise());
			// From Lollipop on, the overload with a theme argument is used, with a null theme;
			// older versions only have the single-argument form.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_sunrise, null));
			} else {
				icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_sunrise));
			}

		} else if (item.containsSunset()) {
			timeText.setText(item.getSunset());
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_sunset, null));
			} else {
				icon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_arrow_sunset));
			}
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (ActivityUtil.isFinishing(activity)) {
					return;
				}
				// Opens the detail at the preceding position, clamped so it never goes negative:
				// position 5 opens 4, and position 0 opens 0 rather than -1.
				final Intent intent = LocationDetailConstants.createIntent(activity, favorite, LocationDetailType.TYPE_48_HOURS, Math.max(0, item
						.getPosition() - 1));
				activity.startActivity(intent);
			}
		});
	}

}
