/*
 * Declares the parcelable contract for a measured device: its name, ids, requested data types,
 * dashboard readings, and battery, Wi-Fi and radio levels reduced to enums. Each enum constant
 * carries a string resource id, so the UI can show a readable label for the level.
 */
package com.sysato.androidclient.webservices.model.netatmo;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

import java.util.List;

public interface MeasurementData extends Parcelable {

	@Nullable
	String getName();

	@Nullable
	String getType();

	/** @return a list of data type Strings */
	@Nullable
	List<String> getDataType();

	/**
	 * comma separated string format of list from {@link #getDataType()}. This method always returns a non <code>null</code> String.
	 */
	@NonNull
	String getDataTypeForRequest();

	@Nullable
	DashboardData getDashboardData();

	@Nullable
	String getModuleId();

	@Nullable
	String getDeviceId();

	@Nullable
	BatteryState getBatteryState();

	@Nullable
	WifiState getWifiState();

	@Nullable
	RadioState getRadioState();

	/**
	 * Constants run from UNKNOWN through rising charge levels; Module returns UNKNOWN when the
	 * device is not judged online.
	 */
	enum BatteryState {
		UNKNOWN(R.string.netatmo_battery_state_unknown),
		VERY_LOW(R.string.netatmo_battery_state_very_low),
		LOW(R.string.netatmo_battery_state_low),
		MEDIUM(R.string.netatmo_battery_state_medium),
		HIGH(R.string.netatmo_battery_state_high),
		FULL(R.string.netatmo_battery_state_full);

		/**
		 * String resource id given at construction; getTextResId hands it out for label lookup.
		 */
		private final int textResId;

		private BatteryState(int textResId) {
			this.textResId = textResId;
		}

		public int getTextResId() {
			return textResId;
		}
	}

	enum RadioState {
		UNKNOWN(R.string.netatmo_radio_state_unknown),
		LOW(R.string.netatmo_radio_state_low),
		MEDIUM(R.string.netatmo_radio_state_medium),
		HIGH(R.string.netatmo_radio_state_high),
		FULL(R.string.netatmo_radio_state_full);

		private final int textResId;

		private RadioState(int textResId) {
			this.textResId = textResId;
		}

		public int getTextResId() {
			return textResId;
		}
	}

	/**
	 * Has no FULL constant, unlike RadioState, so its scale tops out at HIGH.
	 */
	enum WifiState {
		UNKNOWN(R.string.netatmo_wifi_state_unknown),
		LOW(R.string.netatmo_wifi_state_low),
		MEDIUM(R.string.netatmo_wifi_state_medium),
		HIGH(R.string.netatmo_wifi_state_high);

		private final int textResId;

		private WifiState(int textResId) {
			this.textResId = textResId;
		}

		public int getTextResId() {
			return textResId;
		}
	}
}
