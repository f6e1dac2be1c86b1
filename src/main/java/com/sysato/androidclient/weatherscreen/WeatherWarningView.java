/*
 * Builds or recycles one warning row for the weather list, filling its caption, validity text,
 * background color and icon from a WeatherWarning.
 */
package com.sysato.androidclient.weatherscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sysato.androidclient.R;
import com.sysato.blackberryclient.domain.WeatherWarning;

public class WeatherWarningView extends WeatherControlFactory {
	public static View create(WeatherWarning weatherWarning, View convertView,
			ViewGroup parent, LayoutInflater inflater) {
		View warning_row = null;
		// A new row is inflated when there is nothing to recycle, or when the recycled view has
		// another id, because the adapter mixes several row types in one list.
		if (convertView == null) {
			warning_row = inflater
					.inflate(R.layout.warning_row, parent, false);
		} else if (convertView.getId() != R.id.warning_row) {
			// if the convertView is not of our view type (e.g. weather was set
			// to "no-data" before)
			warning_row = inflater
					.inflate(R.layout.warning_row, parent, false);
		} else {
			warning_row = convertView;
		}
		setText(warning_row, R.id.warning_row_caption, weatherWarning
				.getHeadline());
		String validityPeriod = weatherWarning.getValidityPeriod();
		setText(warning_row, R.id.warning_row_time, validityPeriod);

		ImageView warningIconView = (ImageView) warning_row
				.findViewById(R.id.warning_row_icon);
		Integer warningColor = weatherWarning.getWarningColor();
		// Color and icon are set on every call, so a recycled row never keeps the previous
		// warning's look.
		warning_row.setBackgroundColor(warningColor);
		Integer warningIcon = weatherWarning.getWarningIcon();

		warningIconView.setImageResource(warningIcon);
		return warning_row;
	}
}
