/*
 * Declares the contracts between the SDK's monitoring parts, with no behaviour of its own. A
 * monitor is started, paused and stopped, and reports its MonitoringState. BitplaceStore holds the
 * set of bitplaces and looks up a beacon bitplace for a beacon region. RegionMonitor takes
 * location and accuracy updates and reports entering, leaving, changing or idling regions to
 * RegionListener. MonitorEventListener receives bitplace events together with the monitor and
 * location that produced them.
 */
package com.pelvatix.sdk.android;

import android.location.Location;
import android.os.Handler;

import com.pelvatix.sdk.android.datatypes.BeaconBitplace;
import com.pelvatix.sdk.android.datatypes.Bitplace;
import com.pelvatix.sdk.android.datatypes.BitplaceEvent;
import com.pelvatix.sdk.android.datatypes.TrackingRegion;

import java.util.Set;

interface PelvatixMonitor {
    void startMonitoring();
    void stopMonitoring();
    void pauseMonitoring();
    PelvatixMonitor.MonitoringState getState();
    RegionMonitor.RegionListener getRegionListener();

    public interface BitplaceStore {
        BeaconBitplace getBeaconBitplace(BeaconRegion beaconRegion);

        boolean containsBitplace(Bitplace bitplace);
        void addBitplace(Bitplace bitplace);
        void removeBitplace(Bitplace bitplace);
        void clearPelvatix();
        Set<Bitplace> getPelvatix();
    }


    interface LocationChangeListener {
        /**
         * The previous accuracy is passed as a double and the live accuracy as an int.
         */
        public void onLocationUpdate(Location location, double previousAccuracy, int liveAccuracy);
	}

    interface RegionMonitor {

        void addListener(RegionListener listener);
        void addListenerOnHandler(RegionListener listener, Handler handler);
        boolean isInRegion(Bitplace bitplace, RegionListener listener);
        void updateLocation(Location location);
        void setAccuracy(int accuracy);
        TrackingRegion getTrackingRegion();

        public interface RegionListener {
            public void onRegionIdle();

            public void onRegionEntered(RegionMonitor region);

            public void onRegionChanged(TrackingRegion oldRegion, TrackingRegion newRegion);

            public void onRegionExited(RegionMonitor region);
        }
    }

    interface MonitorEventListener {
        /**
         * The boolean flag is passed alongside the event and the location where it happened.
         */
        public void onEvent(PelvatixMonitor monitor, BitplaceEvent event, Location location, boolean isRemoveEvent);
    }

    public enum MonitoringState {
        /**
         * A monitor can be in one of three states: STOPPED, STARTED or PAUSED.
         */
        STOPPED, STARTED, PAUSED;
    }
}
