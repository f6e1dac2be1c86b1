/*
 * Holds one station dashboard reading: pressure, CO2, humidity, temperatures, noise, rain, wind,
 * gusts and a timestamp in seconds. Gson fills it from JSON, and it is passed between components
 * as a Parcelable. Every field is a nullable boxed number, so each is written and read through the
 * ParcelUtils helpers. The parcel constructor must read the eighteen fields in exactly the order
 * writeToParcel writes them. getTime turns the seconds timestamp into a Date and falls back to the
 * current time when it is missing.
 */
package com.sysato.androidclient.webservices.model.netatmo;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.utils.ParcelUtils;

import java.util.Date;

public class DashboardData implements Parcelable {
	public static final int BENCHMARK = 2000;
	public static final int LOW_CO2_VALUE = 1000;
	public static final int HIGH_CO2_VALUE = 1400;

	@Expose
	@SerializedName("AbsolutePressure")
	private Float absolutePressure;
	@Expose
	@SerializedName("CO2")
	private Integer co2;
	@Expose
	@SerializedName("date_max_temp")
	private Integer dateMaxTemp;
	@Expose
	@SerializedName("date_min_temp")
	private Integer dateMinTemp;
	@Expose
	@SerializedName("Humidity")
	private Integer humidity;
	@Expose
	@SerializedName("max_temp")
	private Float maxTemp;
	@Expose
	@SerializedName("min_temp")
	private Float minTemp;
	@Expose
	@SerializedName("Noise")
	private Integer noise;
	@Expose
	@SerializedName("Pressure")
	private Float pressure;
	@Expose
	@SerializedName("Temperature")
	private Float temperature;
	/**
	 * Seconds since the epoch; getTime multiplies by 1000 to get the milliseconds that Date
	 * expects.
	 */
	@Expose
	@SerializedName("time_utc")
	private Integer timeUtc;
	@Expose
	@SerializedName("Rain")
	private Float rain;
	@Expose
	@SerializedName("sum_rain_1")
	private Float rain1hour;
	@Expose
	@SerializedName("sum_rain_24")
	private Float rain1day;
	@Expose
	@SerializedName("WindAngle")
	private Integer windAngle;
	@Expose
	@SerializedName("WindStrength")
	private Float windStrength;
	@Expose
	@SerializedName("GustAngle")
	private Integer gustAngle;
	@Expose
	@SerializedName("GustStrength")
	private Float gustStrength;

	public DashboardData() {
	}

	/**
	 * The read order must match writeToParcel field for field. Reordering either side, or adding a
	 * field to only one side, shifts every later value into the wrong field.
	 */
	protected DashboardData(Parcel in) {
		absolutePressure = ParcelUtils.readFloat(in);
		co2 = ParcelUtils.readInteger(in);
		dateMaxTemp = ParcelUtils.readInteger(in);
		dateMinTemp = ParcelUtils.readInteger(in);
		humidity = ParcelUtils.readInteger(in);
		maxTemp = ParcelUtils.readFloat(in);
		minTemp = ParcelUtils.readFloat(in);
		noise = ParcelUtils.readInteger(in);
		pressure = ParcelUtils.readFloat(in);
		temperature = ParcelUtils.readFloat(in);
		timeUtc = ParcelUtils.readInteger(in);
		rain = ParcelUtils.readFloat(in);
		rain1hour = ParcelUtils.readFloat(in);
		rain1day = ParcelUtils.readFloat(in);
		windAngle = ParcelUtils.readInteger(in);
		windStrength = ParcelUtils.readFloat(in);
		gustAngle = ParcelUtils.readInteger(in);
		gustStrength = ParcelUtils.readFloat(in);
	}

	/**
	 * Android uses this to rebuild instances from a parcel, for example when a Device reads its
	 * nested dashboard data.
	 */
	@NonNull
	public static final Creator<DashboardData> CREATOR = new Creator<DashboardData>() {
		@NonNull
		@Override
		public DashboardData createFromParcel(@NonNull Parcel in) {
			return new DashboardData(in);
		}

		@NonNull
		@Override
		public DashboardData[] newArray(int size) {
			return new DashboardData[size];
		}
	};

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Nullable
	public Float getAbsolutePressure() {
		return absolutePressure;
	}

	@Nullable
	public Integer getCo2() {
		return co2;
	}

	@Nullable
	public Integer getDateMaxTemp() {
		return dateMaxTemp;
	}

	@Nullable
	public Integer getDateMinTemp() {
		return dateMinTemp;
	}

	@Nullable
	public Integer getGustAngle() {
		return gustAngle;
	}

	@Nullable
	public Float getGustStrength() {
		return gustStrength;
	}

	@Nullable
	public Integer getHumidity() {
		return humidity;
	}

	@Nullable
	public Float getMaxTemp() {
		return maxTemp;
	}

	@Nullable
	public Float getMinTemp() {
		return minTemp;
	}

	@Nullable
	public Integer getNoise() {
		return noise;
	}

	@Nullable
	public Float getPressure() {
		return pressure;
	}

	@Nullable
	public Float getRain() {
		return rain;
	}

	@Nullable
	public Float getRain1day() {
		return rain1day;
	}

	@Nullable
	public Float getRain1hour() {
		return rain1hour;
	}

	@Nullable
	public Float getTemperature() {
		return temperature;
	}

	@NonNull
	public Date getTime() {
		// A missing timestamp gives the current time rather than null, so callers always receive a
		// Date.
		if (timeUtc == null) {
			return new Date();
		} else {
			// Multiplying by the long 1000L widens the value before the product, so 1,600,000,000
			// seconds becomes 1,600,000,000,000 milliseconds without int overflow.
			return new Date(timeUtc * 1000L);
		}
	}

	@Nullable
	public Integer getTimeUtc() {
		return timeUtc;
	}

	@Nullable
	public Integer getWindAngle() {
		return windAngle;
	}

	@Nullable
	public Float getWindStrength() {
		return windStrength;
	}

	/**
	 * Uses the same field order as the parcel constructor. Each value goes through
	 * ParcelUtils.writeNumber, whose matching readInteger or readFloat reader the constructor
	 * uses.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		ParcelUtils.writeNumber(dest, absolutePressure);
		ParcelUtils.writeNumber(dest, co2);
		ParcelUtils.writeNumber(dest, dateMaxTemp);
		ParcelUtils.writeNumber(dest, dateMinTemp);
		ParcelUtils.writeNumber(dest, humidity);
		ParcelUtils.writeNumber(dest, maxTemp);
		ParcelUtils.writeNumber(dest, minTemp);
		ParcelUtils.writeNumber(dest, noise);
		ParcelUtils.writeNumber(dest, pressure);
		ParcelUtils.writeNumber(dest, temperature);
		ParcelUtils.writeNumber(dest, timeUtc);
		ParcelUtils.writeNumber(dest, rain);
		ParcelUtils.writeNumber(dest, rain1hour);
		ParcelUtils.writeNumber(dest, rain1day);
		ParcelUtils.writeNumber(dest, windAngle);
		ParcelUtils.writeNumber(dest, windStrength);
		ParcelUtils.writeNumber(dest, gustAngle);
		ParcelUtils.writeNumber(dest, gustStrength);
	}
}
