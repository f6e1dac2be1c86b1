/*
 * Describes a weather station device that Gson fills from JSON. It implements MeasurementData so
 * it can be handled like a module when building measurement requests, and it is Parcelable so it
 * can be passed between components. It holds the station's dashboard reading and its list of
 * modules, and getModules writes this device's id onto each module before returning the list.
 * Fields are parcelled in a fixed order that the parcel constructor mirrors, with the two Boolean
 * flags packed into one boolean array. Battery state, radio state and module id return null, and
 * the wifi status number is mapped to a WifiState band.
 */
package com.sysato.androidclient.webservices.model.netatmo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.utils.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

public class Device implements MeasurementData {
	/**
	 * Wifi status values up to 56 map to HIGH, 57 to 71 map to MEDIUM, and anything above maps to
	 * LOW.
	 */
	private static final int WIFI_STATE_HIGH = 56;
	private static final int WIFI_STATE_MEDIUM = 71;

	@Expose
	@SerializedName("dashboard_data")
	private DashboardData dashboardData;

	@Expose
	@SerializedName("co2_calibrating")
	private Boolean co2Calibrating;

	@Expose
	@SerializedName("cipher_id")
	private String cipherId;

	@Expose
	@SerializedName("data_type")
	private List<String> dataType;

	@Expose
	@SerializedName("_id")
	private String deviceId;

	@Expose
	@SerializedName("firmware")
	private Integer firmware;

	@Expose
	@SerializedName("last_status_store")
	private Integer lastStatusStore;

	@Expose
	@SerializedName("last_upgrade")
	private Integer lastUpgrade;

	@Expose
	@SerializedName("module_name")
	private String moduleName;

	@Expose
	private List<Module> modules;

	@Expose
	@SerializedName("read_only")
	private Boolean readOnly;

	@Expose
	@SerializedName("station_name")
	private String stationName;

	@Expose
	private String type;

	@Expose
	@SerializedName("wifi_status")
	private Integer wifiStatus;

	/**
	 * Starts with empty lists for devices built in code; Gson can still set these fields to null,
	 * which getModules and getDataTypeForRequest handle.
	 */
	public Device() {
		dataType = new ArrayList<>();
		modules = new ArrayList<>();
	}

	private Device(@NonNull Parcel in) {
		cipherId = in.readString();
		// Both Boolean flags travel as one two-element boolean array. A null flag is written as
		// false, so after a round trip a null flag comes back as false.
		boolean[] booleanArray = new boolean[2];
		in.readBooleanArray(booleanArray);
		co2Calibrating = booleanArray[0];
		readOnly = booleanArray[1];
		// The class loader lets the parcel find DashboardData's CREATOR to rebuild the nested
		// reading.
		dashboardData = in.readParcelable(DashboardData.class.getClassLoader());
		dataType = new ArrayList<>();
		in.readStringList(dataType);
		deviceId = in.readString();
		moduleName = in.readString();
		modules = new ArrayList<>();
		// Modules are rebuilt with Module.CREATOR, matching writeTypedList in writeToParcel.
		in.readTypedList(modules, Module.CREATOR);
		stationName = in.readString();
		type = in.readString();
		firmware = ParcelUtils.readInteger(in);
		lastStatusStore = ParcelUtils.readInteger(in);
		lastUpgrade = ParcelUtils.readInteger(in);
		wifiStatus = ParcelUtils.readInteger(in);
	}

	@NonNull
	public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {
		@NonNull
		@Override
		public Device createFromParcel(@NonNull Parcel in) {
			return new Device(in);
		}

		@NonNull
		@Override
		public Device[] newArray(int size) {
			return new Device[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A device reports no battery state.
	 */
	@Override
	@Nullable
	public BatteryState getBatteryState() {
		return null;
	}

	@Nullable
	public String getCipherId() {
		return cipherId;
	}

	@Nullable
	public Boolean getCo2Calibrating() {
		return co2Calibrating;
	}

	@Nullable
	@Override
	public DashboardData getDashboardData() {
		return dashboardData;
	}

	@Nullable
	@Override
	public List<String> getDataType() {
		return dataType;
	}

	/**
	 * Joins the data types with commas for a request parameter; for example, ["Temperature",
	 * "CO2"] gives "Temperature,CO2", and a null or empty list gives "".
	 */
	@Override
	@NonNull
	public String getDataTypeForRequest() {
		if (dataType == null || dataType.size() == 0) {
			return "";
		} else {
			return TextUtils.join(",", dataType);
		}
	}

	@Nullable
	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Nullable
	public Integer getFirmware() {
		return firmware;
	}

	@Nullable
	public Integer getLastStatusStore() {
		return lastStatusStore;
	}

	@Nullable
	public Integer getLastUpgrade() {
		return lastUpgrade;
	}

	/**
	 * A device is not a module, so it has no module id.
	 */
	@Nullable
	@Override
	public String getModuleId() {
		return null;
	}

	/**
	 * A null list yields a new empty list. Otherwise each stored module has this device's id set
	 * on it and the same list is returned, so calling this changes the modules it holds.
	 */
	@NonNull
	public List<Module> getModules() {
		if (modules == null) {
			return new ArrayList<>();
		} else {
			for (Module module : modules) {
				module.setDeviceId(getDeviceId());
			}
			return modules;
		}
	}

	@Nullable
	@Override
	public String getName() {
		return moduleName;
	}

	@Nullable
	@Override
	public RadioState getRadioState() {
		return null;
	}

	@Nullable
	public Boolean getReadOnly() {
		return readOnly;
	}

	@Nullable
	public String getStationName() {
		return stationName;
	}

	@Nullable
	@Override
	public String getType() {
		return type;
	}

	@NonNull
	@Override
	public WifiState getWifiState() {
		// Examples: 50 gives HIGH, 60 gives MEDIUM, 80 gives LOW and null gives UNKNOWN.
		if (wifiStatus == null) {
			return WifiState.UNKNOWN;
		} else if (wifiStatus <= WIFI_STATE_HIGH) {
			return WifiState.HIGH;
		} else if (wifiStatus <= WIFI_STATE_MEDIUM) {
			return WifiState.MEDIUM;
		} else {
			return WifiState.LOW;
		}
	}

	/**
	 * The write order must stay identical to the read order in the parcel constructor.
	 */
	@Override
	public void writeToParcel(@NonNull Parcel dest, int flags) {
		dest.writeString(cipherId);

		boolean[] booleanArray = new boolean[2];
		booleanArray[0] = (co2Calibrating != null) ? co2Calibrating : false;
		booleanArray[1] = (readOnly != null) ? readOnly : false;
		dest.writeBooleanArray(booleanArray);

		dest.writeParcelable(dashboardData, 0);
		dest.writeStringList(dataType);
		dest.writeString(deviceId);
		dest.writeString(moduleName);
		dest.writeTypedList(modules);
		dest.writeString(stationName);
		dest.writeString(type);
		ParcelUtils.writeNumber(dest, firmware);
		ParcelUtils.writeNumber(dest, lastStatusStore);
		ParcelUtils.writeNumber(dest, lastUpgrade);
		ParcelUtils.writeNumber(dest, wifiStatus);
	}
}
