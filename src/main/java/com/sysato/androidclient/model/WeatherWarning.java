package com.sysato.androidclient.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysato.androidclient.R;

import java.util.Date;

/**
 * A {@link com.sysato.blackberryclient.domain.WeatherWarning} that can travel in an intent (the
 * warnings the weather screen hands to the warning screen).
 */
public class WeatherWarning extends com.sysato.blackberryclient.domain.WeatherWarning implements Parcelable {

	public static final Parcelable.Creator<WeatherWarning> CREATOR = new Parcelable.Creator<WeatherWarning>() {
		public WeatherWarning createFromParcel(Parcel in) {
			return new WeatherWarning(in);
		}

		public WeatherWarning[] newArray(int size) {
			return new WeatherWarning[size];
		}
	};

	public WeatherWarning(com.sysato.blackberryclient.domain.WeatherWarning warning) {
		warn_weight = warning.getWarnWeight();
		headline = warning.getHeadline();
		valid_from = warning.getValid_from();
		valid_from_date = warning.getValid_from_date();
		valid_to = warning.getValid_to();
		valid_to_date = warning.getValid_to_date();
		intensity_name = warning.getIntensity_name();
		warn_short = warning.getWarn_short();
		group = warning.getGroup();
		profile = warning.getProfile();
		content = warning.getContent();
	}

	private WeatherWarning(Parcel in) {
		ClassLoader loader = getClass().getClassLoader();
		warn_weight = (Integer) in.readValue(loader);
		headline = in.readString();
		valid_from = in.readString();
		valid_from_date = (Date) in.readValue(loader);
		valid_to = in.readString();
		valid_to_date = (Date) in.readValue(loader);
		intensity_name = in.readString();
		warn_short = in.readString();
		group = in.readString();
		profile = in.readString();
		content = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel out, int flags) {
		// Same order as the constructor above reads them.
		out.writeValue(warn_weight);
		out.writeString(headline);
		out.writeString(valid_from);
		out.writeValue(valid_from_date);
		out.writeString(valid_to);
		out.writeValue(valid_to_date);
		out.writeString(intensity_name);
		out.writeString(warn_short);
		out.writeString(group);
		out.writeString(profile);
		out.writeString(content);
	}

	/**
	 * Background of a warning row for the intensity, in the colour {@link #getWarningColor()} gives
	 * it; null for an unknown or missing intensity.
	 */
	public static Integer getBackgroundResIdByIntensityName(String intensityName) {
		return "Wetterwarnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_wetterwarnung) :
			   "Markantes Wetter".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_markantes_wetter) :
			   "Vorwarnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_vorwarnung) :
			   "Unwetterwarnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_unwetterwarnung) :
			   "Extremes Unwetter".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_extremes_unwetter) :
			   "UV-Warnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_uv_warnung) :
			   "Hitzewarnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_hitzewarnung) :
			   "Seewetterwarnung".equals(intensityName) ? Integer.valueOf(R.drawable.v1screens_warning_bg_seewetterwarnung) :
			   null;
	}
}
