/*
 * Holds an immutable set of switches saying which metrics may be sent, plus a monitoring interval
 * in milliseconds and a retry count. An instance is made by filling a MetricPreferencesBuilder,
 * whose fields start at defaults, and calling build, which copies every builder value once.
 * Instances can then be written to a Parcel and rebuilt from it. writeToParcel and the Parcel
 * constructor must list the fields in the very same order, since a parcel carries no field names.
 */
package com.pelvatix.sdk.android.metrics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stores preferences about which metrics data should be sent.
 */
public class MetricPreferences implements Parcelable {

	/**
	 * Each boolean below is fixed at construction; the outer class has getters for all twelve
	 * flags but none for the interval or the retry count, which only the builder reports.
	 */
	private final boolean sendAdvertisingID;

	private final boolean sendAndroidVersion;

	private final boolean sendAppOpenings;

	private final boolean sendBluetoothStatus;

	private final boolean sendNetworkOperatorInformation;

	private final boolean sendModel;

	private final boolean sendManufacturer;

	private final boolean sendLocationPermission;

	private final boolean sendPushNotificationVisibility;

	private final boolean sendMonitoringStatus;

	/**
	 * Carried through the parcel as a long; the builder default is one day.
	 */
	private final long monitoringIntervalMillis;

	private final boolean sendAppLocale;

	private final boolean sendAppCountry;

	/**
	 * Carried through the parcel as an int; the builder default is 3, and neither class bounds it,
	 * so zero or a negative count is kept as given.
	 */
	private final int retryCount;

	/**
	 * Copies every builder value at build time, so later builder calls do not change an instance
	 * already built.
	 */
	private MetricPreferences(MetricPreferencesBuilder builder) {
		sendAdvertisingID = builder.isSendAdvertisingID();
		sendAndroidVersion = builder.isSendAndroidVersion();
		sendAppOpenings = builder.isSendAppOpenings();
		sendBluetoothStatus = builder.isSendBluetoothStatus();
		sendNetworkOperatorInformation = builder.isSendNetworkOperatorInformation();
		sendModel = builder.isSendModel();
		sendManufacturer = builder.isSendManufacturer();
		sendLocationPermission = builder.isSendLocationPermission();
		sendPushNotificationVisibility = builder.isSendPushNotificationVisibility();
		sendMonitoringStatus = builder.isSendMonitoringStatus();
		sendAppLocale = builder.isSendAppLocale();
		sendAppCountry = builder.isSendAppCountry();
		monitoringIntervalMillis = builder.getMonitoringIntervalMillis();
		retryCount = builder.getRetryCount();
	}

	public boolean isSendLocationPermission() {
		return sendLocationPermission;
	}

	public boolean isSendPushNotificationVisibility() {
		return sendPushNotificationVisibility;
	}

	public boolean isSendAppLocale() {
		return sendAppLocale;
	}

	public boolean isSendAppCountry() {
		return sendAppCountry;
	}

	public boolean isSendManufacturer() {
		return sendManufacturer;
	}

	public boolean isSendModel() {
		return sendModel;
	}

	public boolean isSendNetworkOperatorInformation() {
		return sendNetworkOperatorInformation;
	}

	public boolean isSendBluetoothStatus() {
		return sendBluetoothStatus;
	}

	public boolean isSendAppOpenings() {
		return sendAppOpenings;
	}

	public boolean isSendAndroidVersion() {
		return sendAndroidVersion;
	}

	public boolean isSendAdvertisingID() {
		return sendAdvertisingID;
	}

	public boolean isSendMonitoringStatus() {
		return sendMonitoringStatus;
	}

	@Override
	public int describeContents() {
		// Returns 0 because no special contents such as file descriptors are written.
		return 0;
	}

	@Override
	public String toString() {
		// Uses the platform line separator, giving one line per flag; the interval and retry count
		// are not listed.
		String nl = System.getProperty("line.separator");
		return this.getClass().getName() + " {" + nl +
			" sendAdvertisingID: " + sendAdvertisingID + nl +
			" sendAndroidVersion: " + sendAndroidVersion + nl +
			" sendAppOpenings: " + sendAppOpenings + nl +
			" sendBluetoothStatus: " + sendBluetoothStatus + nl +
			" sendNetworkOperatorInformation: " + sendNetworkOperatorInformation + nl +
			" sendLocationPermission: " + sendLocationPermission + nl +
			" sendManufacturer: " + sendManufacturer + nl +
			" sendModel: " + sendModel + nl +
			" sendPushNotificationVisibility: " + sendPushNotificationVisibility + nl +
			" sendAppLocale: " + sendAppLocale + nl +
			" sendAppCountry: " + sendAppCountry + nl +
			" sendMonitoringStatus: " + sendMonitoringStatus + nl +
			"}";
	}


	/**
	 * Writes the twelve flags as one byte each, 1 for true and 0 for false, then the interval as a
	 * long and the retry count as an int. This order differs from the field declarations (location
	 * permission comes before manufacturer and model), and the Parcel constructor follows it
	 * exactly; a new field has to be added at the same spot on both sides.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeByte((byte) (sendAdvertisingID ? 1 : 0));
		dest.writeByte((byte) (sendAndroidVersion ? 1 : 0));
		dest.writeByte((byte) (sendAppOpenings ? 1 : 0));
		dest.writeByte((byte) (sendBluetoothStatus ? 1 : 0));
		dest.writeByte((byte) (sendNetworkOperatorInformation ? 1 : 0));
		dest.writeByte((byte) (sendLocationPermission ? 1 : 0));
		dest.writeByte((byte) (sendManufacturer ? 1 : 0));
		dest.writeByte((byte) (sendModel ? 1 : 0));
		dest.writeByte((byte) (sendPushNotificationVisibility ? 1 : 0));
		dest.writeByte((byte) (sendAppLocale ? 1 : 0));
		dest.writeByte((byte) (sendAppCountry ? 1 : 0));
		dest.writeByte((byte) (sendMonitoringStatus ? 1 : 0));
		dest.writeLong(monitoringIntervalMillis);
		dest.writeInt(retryCount);
	}

	/**
	 * Android's parcel reading looks up this static field by the name CREATOR, so it must stay
	 * public, static and named so.
	 */
	public static final Parcelable.Creator<MetricPreferences> CREATOR = new Parcelable.Creator<MetricPreferences>() {
		// Helper that the overridden createFromParcel delegates to; it calls the protected Parcel
		// constructor.
		public MetricPreferences parseParcel(Parcel source) {
			return new MetricPreferences(source);
		}

		public MetricPreferences[] newMetricPreferencesArray(int length) {
			return new MetricPreferences[length];
		}

		@Override
		public MetricPreferences createFromParcel(Parcel parcel) {
			return parseParcel(parcel);
		}

		@Override
		public MetricPreferences[] newArray(int size) {
			// Returns an array of nulls of the requested size.
			return newMetricPreferencesArray(size);
		}
	};

	protected MetricPreferences(Parcel in) {
		// Any nonzero byte reads as true; a parcel from writeToParcel holds only 1 and 0.
		this.sendAdvertisingID = in.readByte() != 0;
		this.sendAndroidVersion = in.readByte() != 0;
		this.sendAppOpenings = in.readByte() != 0;
		this.sendBluetoothStatus = in.readByte() != 0;
		this.sendNetworkOperatorInformation = in.readByte() != 0;
		this.sendLocationPermission = in.readByte() != 0;
		this.sendManufacturer = in.readByte() != 0;
		this.sendModel = in.readByte() != 0;
		this.sendPushNotificationVisibility = in.readByte() != 0;
		this.sendAppLocale = in.readByte() != 0;
		this.sendAppCountry = in.readByte() != 0;
		this.sendMonitoringStatus = in.readByte() != 0;
		// Read after all twelve flag bytes, matching the long and then the int that writeToParcel
		// appends last.
		this.monitoringIntervalMillis = in.readLong();
		this.retryCount = in.readInt();
	}

	/**
	 * Collects settings with defaults, each setter returning the builder so calls chain.
	 */
	public static class MetricPreferencesBuilder {

		private boolean sendAdvertisingID = true;
		private boolean sendAndroidVersion = true;
		private boolean sendAppOpenings = true;
		/**
		 * Bluetooth status is the one flag off by default; every other flag starts true.
		 */
		private boolean sendBluetoothStatus = false;
		private boolean sendNetworkOperatorInformation = true;
		private boolean sendLocationPermission = true;
		private boolean sendManufacturer = true;
		private boolean sendModel = true;
		private boolean sendPushNotificationVisibility = true;
		private boolean sendMonitoringStatus = true;
		private boolean sendAppLocale = true;
		private boolean sendAppCountry = true;
		/**
		 * 24 h × 60 min × 60 s × 1000 ms = 86,400,000 ms; the L suffixes make the product a long
		 * from the first factor.
		 */
		private long monitoringIntervalMillis = 24L * 60L * 60L * 1000L;
		private int retryCount = 3;

		/**
		 * Leaves every field at its declared default.
		 */
		public MetricPreferencesBuilder() {
		}

		public long getMonitoringIntervalMillis() {
			return monitoringIntervalMillis;
		}

		/**
		 * Takes any long without checks, including zero or negative values.
		 */
		public MetricPreferencesBuilder monitoringIntervalMillis(long monitoringIntervalMillis) {
			this.monitoringIntervalMillis = monitoringIntervalMillis;
			return this;
		}

		public boolean isSendManufacturer() {
			return sendManufacturer;
		}

		public MetricPreferencesBuilder sendManufacturer(boolean sendManufacturer) {
			this.sendManufacturer = sendManufacturer;
			return this;
		}

		public boolean isSendLocationPermission() {
			return sendLocationPermission;
		}

		public MetricPreferencesBuilder sendLocationPermission(boolean sendLocationPermission) {
			this.sendLocationPermission = sendLocationPermission;
			return this;
		}

		public boolean isSendPushNotificationVisibility() {
			return sendPushNotificationVisibility;
		}

		public MetricPreferencesBuilder sendPushNotificationVisibility(boolean sendPushNotificationVisibility) {
			this.sendPushNotificationVisibility = sendPushNotificationVisibility;
			return this;
		}

		public boolean isSendBluetoothStatus() {
			return sendBluetoothStatus;
		}

		public MetricPreferencesBuilder sendBluetoothStatus(boolean sendBluetoothStatus) {
			this.sendBluetoothStatus = sendBluetoothStatus;
			return this;
		}

		public boolean isSendAppOpenings() {
			return sendAppOpenings;
		}

		public MetricPreferencesBuilder sendAppOpenings(boolean sendAppOpenings) {
			this.sendAppOpenings = sendAppOpenings;
			return this;
		}

		public boolean isSendAndroidVersion() {
			return sendAndroidVersion;
		}

		public MetricPreferencesBuilder sendAndroidVersion(boolean sendAndroidVersion) {
			this.sendAndroidVersion = sendAndroidVersion;
			return this;
		}

		public boolean isSendAdvertisingID() {
			return sendAdvertisingID;
		}

		public MetricPreferencesBuilder sendAdvertisingID(boolean sendAdvertisingID) {
			this.sendAdvertisingID = sendAdvertisingID;
			return this;
		}

		public boolean isSendNetworkOperatorInformation() {
			return sendNetworkOperatorInformation;
		}

		public MetricPreferencesBuilder sendNetworkOperatorInformation(boolean sendNetworkOperatorInformation) {
			this.sendNetworkOperatorInformation = sendNetworkOperatorInformation;
			return this;
		}

		public boolean isSendMonitoringStatus() {
			return sendMonitoringStatus;
		}

		public MetricPreferencesBuilder sendMonitoringStatus(boolean sendMonitoringStatus) {
			this.sendMonitoringStatus = sendMonitoringStatus;
			return this;
		}

		public boolean isSendAppLocale() {
			return sendAppLocale;
		}

		public MetricPreferencesBuilder sendAppLocale(boolean sendAppLocale) {
			this.sendAppLocale = sendAppLocale;
			return this;
		}

		public boolean isSendAppCountry() {
			return sendAppCountry;
		}

		public MetricPreferencesBuilder sendAppCountry(boolean sendAppCountry) {
			this.sendAppCountry = sendAppCountry;
			return this;
		}

		public boolean isSendModel() {
			return sendModel;
		}

		public MetricPreferencesBuilder sendModel(boolean sendModel) {
			this.sendModel = sendModel;
			return this;
		}

		public int getRetryCount() {
			return retryCount;
		}

		public MetricPreferencesBuilder retryCount(int retryCount) {
			this.retryCount = retryCount;
			return this;
		}

		/**
		 * Each call returns a new instance; one builder can yield several preferences by changing
		 * a setter between calls.
		 */
		public MetricPreferences build() {
			return new MetricPreferences(this);
		}
	}
}
