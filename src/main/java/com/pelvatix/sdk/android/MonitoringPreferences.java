package com.pelvatix.sdk.android;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Settings that control how the SDK monitors pelvatix.
 */
public class MonitoringPreferences implements Parcelable {

    /** the geographic monitoring method to use */
    private final int geoMethod;
    /** the monitoring mode to use (bit 1 = geo, bit 2 = beacons) */
    private final int monitoringMode;
    /** the mock location policy to use */
    private final int mockLocationPolicy;

    /** {@code true} iff location tracking is enabled */
    private final boolean trackingEnabled;
    /** the time between location checks */
    private final int locationInterval;

    /** the length of time between beacon scans */
    private final int beaconScanPeriod;
    /** the length of time to scan for beacons */
    private final int beaconScanLength;

    /** the policy for sending the cell ID */
    private final int sendCellId;
    /** indicates whether the expected beacon location is enforced */
    private final boolean enforceExpectedBeaconLocation;

    /** indicates whether LKP & TRU SYNC is enforced */
    private final boolean enforceLkpTruSync;

    /**
     * Constructor
     * @param builder The builder to instantiate this preferences object
     */
    private MonitoringPreferences(final Builder builder) {
        // Copies every builder value into final fields, so later changes to the builder do not
        // affect this object.
        this.monitoringMode = builder.getMonitoringMode();
        this.geoMethod = builder.getGeoMethod();
        this.mockLocationPolicy = builder.getMockLocationPolicy();

        this.trackingEnabled = builder.isTrackingEnabled();
        this.locationInterval = builder.getLocationInterval();

        this.beaconScanPeriod = builder.getBeaconScanPeriod();
        this.beaconScanLength = builder.getBeaconScanLength();

        this.sendCellId = builder.getSendCellId();
        this.enforceExpectedBeaconLocation = builder.isEnforceExpectedBeaconLocation();
        this.enforceLkpTruSync = builder.isEnforceLkpTruSync();
    }

    /**
     * Get the geographic monitoring method.
     *
     * @return the monitoring method
     */
    public int getGeoMethod() { return this.geoMethod; }

    /**
     * Get the mock location handling policy
     * @return the mock location policy
     */
    public int getMockLocationPolicy() { return this.mockLocationPolicy; }

    /**
     * Query the Tracking state
     * @return true if tracking is enabled
     */
    public boolean isTrackingEnabled(){
        return this.trackingEnabled;
    }

    /**
     * Get the time interval for checking the location.
     *
     * @return the interval between location checks
     */
    public int getLocationInterval() {return this.locationInterval;}

    public int getMonitoringMode() {
        return this.monitoringMode;
    }

    /**
     * Get the number of milliseconds between beacon scans.
     * @return milliseconds between scan events
     */
    public int getBeaconScanPeriod() {
        return this.beaconScanPeriod;
    }

    /**
     * Get the number of milliseconds to scan for beacons.
     * @return milliseconds to scan for beacons
     */
    public int getBeaconScanLength() {
        return this.beaconScanLength;
    }

    /**
     * @return the policy for sending the cell ID on bitplace events
     */
    public int getSendCellId() {
        return this.sendCellId;
    }

    /**
     * @return {@code true} if the expected beacon location is enforced
     */
    public boolean isEnforceExpectedBeaconLocation() {
        return this.enforceExpectedBeaconLocation;
    }

    public boolean isEnforceLkpTruSync() {
        return enforceLkpTruSync;
    }
    /**
     * Compares another object with this one for identical values.
     * The tracking state is not compared.
     *
     * @param other the other object
     * @return {@code true} iff the values in {@code that} are identical to {@code this}
     */
    @Override
    public boolean equals(final Object other) {
        // instanceof is false for null, so equals(null) returns false.
        if (!(other instanceof MonitoringPreferences)) {
            return false;
        }

        final MonitoringPreferences that = (MonitoringPreferences) other;

        final boolean modeIdentical = (that.getMonitoringMode() == this.getMonitoringMode());
        final boolean geoMethodIdentical = (that.getGeoMethod() == this.getGeoMethod());
        final boolean locPolicyIdentical = (that.getMockLocationPolicy() == this.getMockLocationPolicy());

        final boolean locIntervalIdentical = (that.getLocationInterval() == this.getLocationInterval());

        final boolean bleScanPeriodIdentical = (that.getBeaconScanPeriod() == this.getBeaconScanPeriod());
        final boolean bleScanLengthIdentical = (that.getBeaconScanLength() == this.getBeaconScanLength());

        final boolean sendCellIdIdenticial = (that.getSendCellId() == this.getSendCellId());
        final boolean locDepBeaconIdentical = (that.isEnforceExpectedBeaconLocation() == this.isEnforceExpectedBeaconLocation());
        final boolean isEnforceLkpTrUSyncIdentical = (that.isEnforceLkpTruSync() == this.isEnforceLkpTruSync());

        return (modeIdentical &&
                geoMethodIdentical &&
                locPolicyIdentical &&
                locIntervalIdentical &&
                bleScanPeriodIdentical &&
                bleScanLengthIdentical &&
                sendCellIdIdenticial &&
                locDepBeaconIdentical &&
                isEnforceLkpTrUSyncIdentical);
    }

    /**
     * Hash code consistent with {@link #equals(Object)}; the tracking state is not included.
     *
     * @return hash code of the compared values
     */
    @Override
    public int hashCode() {
        int result = this.monitoringMode;
        result = 31 * result + this.geoMethod;
        result = 31 * result + this.mockLocationPolicy;
        result = 31 * result + this.locationInterval;
        result = 31 * result + this.beaconScanPeriod;
        result = 31 * result + this.beaconScanLength;
        result = 31 * result + this.sendCellId;
        result = 31 * result + (this.enforceExpectedBeaconLocation ? 1 : 0);
        result = 31 * result + (this.enforceLkpTruSync ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        final String sep = System.getProperty("line.separator");
        return this.getClass().getName() + " {" + sep + this.toDescriptionString() + "}";
    }

    /**
     * Return a formatted String describing this object on multiple lines.
     * String output is intended for human consumption.
     * @return description of this object
     */
    public String toDescriptionString() {
        final StringBuilder builder = new StringBuilder();
        final String sep = System.getProperty("line.separator");
        // Bit 1 means geo and bit 2 means beacons. Mode 3 sets both; mode 2 gives geo=false,
        // beacons=true and leaves out the geo method line.
        final boolean geoMode = ((this.monitoringMode & 1) != 0);
        final boolean bleMode = ((this.monitoringMode & 2) != 0);

        builder.append(String.format(Locale.US, " monitoring mode: geo=%b, beacons=%b%s",
                geoMode,
                bleMode,
                sep));

        if (geoMode) {
            // append the geographic monitoring method
            final String geoMethodString;
            // The Builder only ever yields 2, but a parcel can carry 0 or 1, so all three values
            // are described.
            switch (this.geoMethod) {
                case 0:
                    geoMethodString = "standard location manager";
                    break;
                case 1:
                    geoMethodString = "Google Play services' location tracking";
                    break;
                case 2:
                    geoMethodString = "Google Play services' geofencing";
                    break;
                default:
                    geoMethodString = "unknown - this should not happen";
            }

            builder.append(String.format(Locale.US, " geo monitoring method = %s%s",
                    geoMethodString,
                    sep));
        }

        // append the mock location policy
        final boolean ignoreGmsLocations = ((this.mockLocationPolicy & 1) != 0);
        // Policy bit 1 ignores explicit GMS mock locations, and bit 2 ignores all locations while
        // mock locations are allowed. The default of 1 sets only the first.
        final boolean ignoreAllLocations = ((this.mockLocationPolicy & 2)) != 0;
        builder.append(String.format(Locale.US, " mock locations policy: ignore explicit GMS mock locations = %b, "
                        + "ignore all locations when mock locations are allowed = %b%s",
                ignoreGmsLocations,
                ignoreAllLocations,
                sep));

        // Scan timings are printed only in beacon mode, though they are stored and parcelled
        // either way.
        if (bleMode) {
            builder.append(String.format(Locale.US, " period between beacon scans = %d milliseconds%s",
                    this.beaconScanPeriod,
                    sep));

            builder.append(String.format(Locale.US, " beacon scan length = %d milliseconds%s",
                    this.beaconScanLength,
                    sep));
        }

        final boolean sendCellIdEnabled = this.sendCellId != 0;

        builder.append(String.format(Locale.US, " send cell ID on bitplace events = %b%s",
                sendCellIdEnabled,
                sep));

        builder.append(String.format(Locale.US, " enforce expected beacon location = %b%s",
                this.isEnforceExpectedBeaconLocation(),
                sep));

        builder.append(String.format(Locale.US, " enforce LKP & TRU SYNC = %b%s",
                this.isEnforceLkpTruSync(),
                sep));

        return builder.toString();
    }

    /**
     * A monitoring preferences set can be summarized in a short string that indicates
     * the monitoring precision.
     *
     * @return a summary of the monitoring mode
     */
    public String toModeSummary() {
        final StringBuilder builder = new StringBuilder();
        // Example: the Builder defaults (mode 3, method 2, no location enforcement) give
        // "GEO(GMSGEOFENCE)+BEACONS(LOCIND)". Mode 0 gives an empty string.
        final boolean isGeofence = (this.monitoringMode & 1)!=0;
        final boolean isBluetoothLE = (this.monitoringMode & 2)!=0;

        if (isGeofence) {
            // An unknown geo method adds no suffix, leaving plain "GEO".
            builder.append("GEO");
            // the geo method
            switch (this.geoMethod) {
                case 0:
                    builder.append("(STANDARD)");
                    break;
                case 1:
                    builder.append("(GMSDIRECT)");
                    break;
                case 2:
                    builder.append("(GMSGEOFENCE)");
                    break;
            }
        }

        // The plus appears only when both parts are present.
        if (isGeofence && isBluetoothLE) {
            builder.append("+");
        }

        if (isBluetoothLE) {
            builder.append("BEACONS");

            if (this.isEnforceExpectedBeaconLocation()) {
                builder.append("(LOCDEP)");
            } else {
                builder.append("(LOCIND)");
            }
        }

        return builder.toString();
    }


   
    /**
     * No file descriptors are written, so this reports 0.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor exactly. Parcel reads by position, so one
     * mismatch shifts every later value.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(this.monitoringMode);

        dest.writeInt(this.geoMethod);
        dest.writeInt(this.mockLocationPolicy);

        // write tracking enabled state
        dest.writeInt(this.trackingEnabled ? 1 : 0);
        dest.writeInt(this.locationInterval);

        // write the BLE scan period and scan length
        dest.writeInt(this.beaconScanPeriod);
        dest.writeInt(this.beaconScanLength);

        dest.writeInt(this.sendCellId);
        // Booleans are written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(this.enforceExpectedBeaconLocation ? 1 : 0);
        dest.writeInt(this.enforceLkpTruSync ? 1 : 0);

    }

    /**
     * Reconstruct a {@link MonitoringPreferences} instance using the
     * data in a {@link Parcel}.
     *
     * @param containingParcel parcel with the monitoring preferences to read
     */
    private MonitoringPreferences(final Parcel containingParcel) {
        // Reads in the same order writeToParcel writes: mode, method, policy, tracking, interval,
        // scan period, scan length, cell ID, then the two flags.
        this.monitoringMode = containingParcel.readInt();

        this.geoMethod = containingParcel.readInt();

        this.mockLocationPolicy = containingParcel.readInt();
        this.trackingEnabled = containingParcel.readInt()!=0;
        this.locationInterval = containingParcel.readInt();
        this.beaconScanPeriod = containingParcel.readInt();
        this.beaconScanLength = containingParcel.readInt();
        this.sendCellId = containingParcel.readInt();
        this.enforceExpectedBeaconLocation = (containingParcel.readInt()!=0);
        this.enforceLkpTruSync = (containingParcel.readInt()!=0);
    }

    // required implementation for Parcelable
    public static final Parcelable.Creator<MonitoringPreferences> CREATOR = new Parcelable.Creator<MonitoringPreferences>() {

        // Parcelable requires this public static field to be named CREATOR. Rebuilding goes
        // through the private Parcel constructor.
        public MonitoringPreferences createFromParcel(final Parcel parcel) {
            return new MonitoringPreferences(parcel);
        }

        // Returns an array of nulls of length i, which the framework then fills.
        public MonitoringPreferences[] newArray(final int size) {
            return new MonitoringPreferences[size];
        }

    };

    /**
     * {@link Builder} class for {@link MonitoringPreferences}.  The setters
     * return this builder to allow call-chaining.
     *
     */
    public static class Builder {
        /**
         * These fields mirror MonitoringPreferences one to one. build copies them at call time, so
         * a Builder can be reused afterwards.
         */
        private int monitoringMode;
        private int geoMethod;
        private int mockLocationPolicy;

        private boolean trackingEnabled;
        private int locationInterval;

        private int beaconScanPeriod;
        private int beaconScanLength;

        private int sendCellId;
        private boolean enforceExpectedBeaconLocation;
        private boolean enforceLkpTruSync;

        /**
         * Constructor to return a new {@link Builder} instance ready to build
         * a {@link MonitoringPreferences} instance.
         */
        public Builder() {
            // set the default values: geo and beacon monitoring, GMS geofencing
            this.monitoringMode = 3;
            // This is the only value setGeoMethod accepts, so a Builder always produces method 2.
            this.geoMethod = 2;

            // Bit 1 set: ignore explicit GMS mock locations only.
            this.mockLocationPolicy = 1;
            this.trackingEnabled = false;
            // Seconds, going by the parameter name of setLocationInterval.
            this.locationInterval = 60;

            // 12 seconds, that is 12000 milliseconds between scans.
            this.beaconScanPeriod = (int) TimeUnit.SECONDS.toMillis(12);
            // Each scan lasts 1100 milliseconds, or 1.1 seconds.
            this.beaconScanLength = 1100;
            this.sendCellId = 0;
            this.enforceExpectedBeaconLocation = false;
            this.enforceLkpTruSync = true;
        }

        /**
         * Specify the monitoring mode for these preferences.  The default is both
         * geographic monitoring (1) and beacon monitoring (2), OR'ed together.
         *
         * @param modeToUse the mode to use
         * @return this {@link Builder}
         */
        public Builder setMonitoringMode(final int modeToUse) {
            // Not validated. Bits other than 1 and 2 are stored and parcelled, but the description
            // methods ignore them.
            this.monitoringMode = modeToUse;
            return this;
        }

        /**
         * Return the previously specified monitoring mode.
         *
         * @return the monitoring mode
         */
        int getMonitoringMode() {
            return this.monitoringMode;
        }

        /**
         * Specify the geographic monitoring method to use.
         * Only GMS geofencing (2) is accepted.
         *
         * @param methodToUse the geographic monitoring method
         * @return this {@link Builder}
         */
        public Builder setGeoMethod(final int methodToUse) {
            // Any other value is dropped without error and the previous method, 2 by default, is
            // kept.
            switch (methodToUse) {
                case 2:
                    this.geoMethod = methodToUse;
                    break;
                default:
                    // ignore unsupported methods
            }
            return this;
        }

        /**
         * Return the previously specified method for geo monitoring.
         *
         * @return the geo monitoring method
         */
        int getGeoMethod() {
            return this.geoMethod;
        }

        /**
         * Specify how to handle mock locations.
         *
         * @param policyToUse the mock location policy
         * @return this {@link Builder}
         */
        public Builder setMockLocationPolicy(final int policyToUse) {
            // Stored without checks, and toDescriptionString reads only bits 1 and 2.
            this.mockLocationPolicy = policyToUse;
            return this;
        }

        /**
         * Return the previously specified mock location policy.
         *
         * @return the mock location policy
         */
        int getMockLocationPolicy() {
            return this.mockLocationPolicy;
        }

        /**
         * Enable or disable location tracking
         * @param isEnabled true if tracking must be enabled
         * @return the current builder instance
         */
        public Builder setTrackingEnabled(final boolean isEnabled) {
            this.trackingEnabled = isEnabled;
            return this;
        }

        /**
         * Indicates if the tracking is enabled
         * @return true if tracking is enabled, false otherwise
         */
        boolean isTrackingEnabled() {
            return this.trackingEnabled;
        }

        /**
         * Set the time interval for checking the location.
         * @param intervalInSeconds the interval
         * @return the current builder instance
         */
        public Builder setLocationInterval(final int intervalInSeconds) {
            // No range check, so zero or negative values are stored as given.
            this.locationInterval = intervalInSeconds;
            return this;
        }

        /**
         * Return the previously specified location interval
         * @return the location interval
         */
        int getLocationInterval() {
            return this.locationInterval;
        }


        /**
         * Specify the delay between scanning sessions for beacons.
         *
         * @param pauseBetweenScans milliseconds between scans
         * @return this {@link Builder}
         */
        public Builder setBeaconScanPeriod(final int pauseBetweenScans) {
            // No range check, so zero or negative values are stored as given.
            this.beaconScanPeriod = pauseBetweenScans;
            return this;
        }

        /**
         * Return the previously specified pause between beacon scans.
         *
         * @return the pause between scans
         */
        int getBeaconScanPeriod() {
            return this.beaconScanPeriod;
        }

        /**
         * Specify the number of milliseconds to scan for beacons.
         *
         * @param durationToScan milliseconds to scan for beacons
         * @return this {@link Builder}
         */
        public Builder setBeaconScanLength(final int durationToScan) {
            // No range check, so zero or negative values are stored as given.
            this.beaconScanLength = durationToScan;
            return this;
        }

        /**
         * Return the previously specified length of each beacon scan.
         *
         * @return the number of milliseconds of each scan
         */
        int getBeaconScanLength() {
            return this.beaconScanLength;
        }

        /**
         * Specify the policy for sending the cell ID on bitplace events.
         * @param cellIdPolicy the cell ID policy
         * @return this {@link Builder}
         */
        public Builder setSendCellId(final int cellIdPolicy) {
            this.sendCellId = cellIdPolicy;
            return this;
        }

        /**
         * Return the previously specified cell ID sending policy.
         *
         * @return the previously set cell ID policy
         */
        int getSendCellId() {
            return this.sendCellId;
        }

        /**
         * Specify whether the expected beacon location is enforced.
         * @param locDepEnforcement whether to enforce the expected beacon location
         * @return this {@link Builder}
         */
        public Builder setEnforceExpectedBeaconLocation(final boolean locDepEnforcement) {
            this.enforceExpectedBeaconLocation = locDepEnforcement;
            return this;
        }

        /**
         * Return the previously set expected beacon location enforcement.
         *
         * @return the enforcement status
         */
        boolean isEnforceExpectedBeaconLocation() {
            return this.enforceExpectedBeaconLocation;
        }

        public Builder setEnforceLkpTruSync(boolean enforceLkpTruSync) {
            this.enforceLkpTruSync = enforceLkpTruSync;
            return this;
        }

        boolean isEnforceLkpTruSync() {
            return enforceLkpTruSync;
        }

        /**
         * Create a new {@link MonitoringPreferences} instance using the state
         * of this builder.
         *
         * @return a properly initialized {@link MonitoringPreferences} instance
         */
        public MonitoringPreferences build() {
            // Each call returns a new object reflecting the builder's current state.
            return new MonitoringPreferences(this);
        }

    }

    /**
     * Exposes the current monitoring preferences.
     */
    interface PreferencesProvider {
        MonitoringPreferences getPreferences();
    }
}
