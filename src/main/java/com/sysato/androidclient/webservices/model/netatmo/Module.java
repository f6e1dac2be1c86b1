/*
 * Holds one module as parsed by Gson from the fields marked @Expose and as copied through a
 * Parcel. Raw readings are turned into display levels: battery state depends on the last-seen
 * value and the battery value, and radio state maps the rf_status number onto RadioState by fixed
 * thresholds. getDataTypeForRequest joins the data type list into a comma-separated request string
 * and expands a "Wind" entry. writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.sysato.androidclient.webservices.model.netatmo;

import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.androidclient.netatmo.BatteryStateHelper;
import com.sysato.androidclient.netatmo.NetatmoUtils;
import com.sysato.androidclient.utils.ParcelUtils;

import java.util.ArrayList;
import java.util.List;

/** Netatmo module device */
public class Module implements MeasurementData {

	/**
	 * Parcelable creator; each entry is rebuilt through the protected Parcel constructor.
	 */
	public static final Creator<Module> CREATOR = new Creator<Module>() {
		@Override
		public Module createFromParcel(@NonNull final Parcel source) {
			return new Module(source);
		}

		@Override
		@NonNull
		public Module[] newArray(final int size) {
			return new Module[size];
		}
	};

    @Expose
    @SerializedName("_id")
    private String moduleId;

	@Expose
	@SerializedName("module_name")
	private String moduleName;

	@Expose
	private String type;

	@Expose
	@SerializedName("dashboard_data")
	private DashboardData dashboardData;

	@Expose
	@SerializedName("battery_vp")
	private Integer batteryVp;

	/**
	 * maps to a user friendly {@link RadioState}
	 *
	 */
	@Expose
	@SerializedName("rf_status")
	private Integer rfStatus;

	@Expose
	@SerializedName("last_message")
	private Integer lastMessage;

	@Expose
	@SerializedName("last_seen")
	private Integer lastSeen;

	@Expose
	private Integer firmware;

    @Expose
    @SerializedName("data_type")
    private List<String> dataType = new ArrayList<>();

    @Expose
    @SerializedName("main_device")
    private String deviceId;

	public Module() {

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other shifts every later value.
	 */
	protected Module(final Parcel in) {
		this.moduleId = in.readString();
		this.dashboardData = in.readParcelable(DashboardData.class.getClassLoader());
		this.dataType = in.createStringArrayList();
		this.deviceId = in.readString();
		this.moduleName = in.readString();
		this.type = in.readString();
		this.batteryVp = ParcelUtils.readInteger(in);
		this.firmware = ParcelUtils.readInteger(in);
		this.lastMessage = ParcelUtils.readInteger(in);
		this.lastSeen = ParcelUtils.readInteger(in);
		this.rfStatus = ParcelUtils.readInteger(in);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	@NonNull
	public BatteryState getBatteryState() {
		// A module not judged online by NetatmoUtils.isOnline reports UNKNOWN whatever its battery
		// value.
		if (!NetatmoUtils.isOnline(this.lastSeen)) {
			return BatteryState.UNKNOWN;
		}
		return BatteryStateHelper.getBatteryState(this.type, this.batteryVp);
	}

	@Nullable
	public Integer getBatteryVp() {
		return this.batteryVp;
	}

	@Override
	@Nullable
	public DashboardData getDashboardData() {
		return this.dashboardData;
	}

	@Override
	@Nullable
	public List<String> getDataType() {
		return this.dataType;
	}
    @Override
    @NonNull
    public String getDataTypeForRequest() {
        // A null or empty list gives an empty string, keeping the non-null promise of the
        // interface.
        if (this.dataType == null || this.dataType.size() == 0) {
            return "";
        }

        // data type "Wind" is replaced by "WindStrength,WindAngle,GustStrength,GustAngle"
		if (this.dataType.contains("Wind")) {
			// Edits the stored list in place, so getDataType sees the expanded list too, and a
			// later call finds no "Wind" and adds nothing more. Example: [Temperature, Wind]
			// becomes "Temperature,WindStrength,WindAngle,GustStrength,GustAngle".
			this.dataType.remove("Wind");

			this.dataType.add("WindStrength");
			this.dataType.add("WindAngle");
			this.dataType.add("GustStrength");
			this.dataType.add("GustAngle");
		}
        return TextUtils.join(",", this.dataType);
    }

    @Override
    @Nullable
    public String getDeviceId() {
        return this.deviceId;
    }

	@Nullable
	public Integer getFirmware() {
		return this.firmware;
	}

	@Nullable
	public Integer getLastMessage() {
		return this.lastMessage;
	}

	@Nullable
	public Integer getLastSeen() {
		return this.lastSeen;
	}

	@Override
	@Nullable
	public String getModuleId() {
		return moduleId;
	}

	@Override
    @Nullable
    public String getName() {
        return this.moduleName;
    }

	@Override
	@NonNull
	public RadioState getRadioState() {
		// A lower rf_status means a stronger signal, and each threshold is an inclusive upper
		// bound. Example: 60 gives FULL, 65 gives HIGH, 80 gives MEDIUM and 81 gives LOW. A null
		// value or an offline module gives UNKNOWN.
		if (rfStatus == null || !NetatmoUtils.isOnline(lastSeen)) {
			return RadioState.UNKNOWN;
		} else if (this.rfStatus <= RADIO_STATE_FULL) {
			return RadioState.FULL;
		} else if (this.rfStatus <= RADIO_STATE_HIGH) {
			return RadioState.HIGH;
		} else if (this.rfStatus <= RADIO_STATE_MEDIUM) {
			return RadioState.MEDIUM;
		} else {
			return RadioState.LOW;
		}
	}

	@Nullable
	public Integer getRfStatus() {
		return this.rfStatus;
	}

	@Nullable
	@Override
	public String getType() {
		return this.type;
	}

	@Nullable
	@Override
	public WifiState getWifiState() {
		// This type always reports no Wi-Fi state.
		return null;
	}

	/**
	 * Package-private, so only code in this package can attach the owning device id.
	 */
	void setDeviceId(final String deviceId) {
		this.deviceId = deviceId;
	}

	@Override
	public void writeToParcel(@NonNull final Parcel dest, final int flags) {
		// Nullable Integers go through ParcelUtils.writeNumber and are read back with
		// ParcelUtils.readInteger in the same order.
		dest.writeString(this.moduleId);
		dest.writeParcelable(this.dashboardData, flags);
		dest.writeStringList(this.dataType);
		dest.writeString(this.deviceId);
		dest.writeString(this.moduleName);
		dest.writeString(this.type);
		ParcelUtils.writeNumber(dest,this.batteryVp);
		ParcelUtils.writeNumber(dest,this.firmware);
		ParcelUtils.writeNumber(dest,this.lastMessage);
		ParcelUtils.writeNumber(dest,this.lastSeen);
		ParcelUtils.writeNumber(dest,this.rfStatus);
	}

	/**
	 * Upper bounds for the radio levels in getRadioState; they must stay ascending for the else-if
	 * chain to pick the right band.
	 */
	private static final int RADIO_STATE_FULL = 60;
	private static final int RADIO_STATE_HIGH = 70;
	private static final int RADIO_STATE_MEDIUM = 80;
}
