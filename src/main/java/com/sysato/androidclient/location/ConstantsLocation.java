/*
 * Holds fixed mock Location objects and helpers that hand them out as test or debug data. Every
 * static Location here is one shared, mutable instance: the getters stamp the current time onto
 * that same object and return it, so all callers see the latest stamp. getNextMockLocation rotates
 * through the mocks by time, getHamburg and getBerlin return single mocks, and getAsFavorites
 * turns the mocks plus a generated series into favorites. The three boolean flags are
 * package-private switches for other classes in this package.
 */
package com.sysato.androidclient.location;

import android.location.Location;

import com.sysato.data.database.appdatabase.myfavorite.model.MyFavorite;
import com.sysato.androidclient.utils.DayTimeUtils;

import java.util.ArrayList;
import java.util.List;

public class ConstantsLocation {

    static final boolean SIMULATE_NO_LOCATION = false;

    static final boolean DISABLE_CACHE = false;

    static final boolean ITERATE_MOCK_LOCATIONS = false;
    // mock locations
    private static final Location HAMBURG = new Location("MOCK_Hamburg");
    private static final Location BERLIN_A = new Location("MOCK_Berlin_A");
    private static final Location BERLIN_B = new Location("MOCK_Berlin_B");
    private static final Location NORTH_POLE = new Location("MOCK_NorthPole");
    private static final Location WARNSTADT = new Location("MOCK_Warnstadt");
    private static final Location NEW_YORK = new Location("MOCK_NewYork");

    static {
        BERLIN_A.setLatitude(52.531818);
        BERLIN_A.setLongitude(13.394971);

        BERLIN_B.setLatitude(52.581818);
        BERLIN_B.setLongitude(13.454971);

        HAMBURG.setLatitude(53.548142);
        HAMBURG.setLongitude(10.008256);

        NORTH_POLE.setLatitude(00.531818);
        NORTH_POLE.setLongitude(00.394971);

        WARNSTADT.setLatitude(0);
        WARNSTADT.setLongitude(0);

        NEW_YORK.setLatitude(40.7551);
        NEW_YORK.setLongitude(-73.9861);
    }

    static Location getNextMockLocation() {
        // The modulo keeps the index in 0..4, so only the first five enum constants (Hamburg
        // through Warn) take part in the rotation as the minute-sixtel value changes.
        Location mockLocation = MockLocations.values()[DayTimeUtils.getCurrentMinuteSixtel() % 5].getLocation();
        // The time is written onto the shared static instance, so any earlier caller holding this
        // object sees the new timestamp too.
        mockLocation.setTime(System.currentTimeMillis());
        return mockLocation;
    }

    public static Location getHamburg() {
        HAMBURG.setTime(System.currentTimeMillis());
        return HAMBURG;
    }

    public static Location getBerlin() {
        BERLIN_A.setTime(System.currentTimeMillis());
        return BERLIN_A;
    }

    /**
     * The list always has 3 + mockFavorites entries; zero or a negative count gives only the
     * Berlin A, Berlin B and Hamburg favorites.
     */
    public static List<MyFavorite> getAsFavorites(int mockFavorites) {
        final List<MyFavorite> favorites = new ArrayList<>();

        // always add the three fixed mock locations
        favorites.add(asFavorite(BERLIN_A));
        favorites.add(asFavorite(BERLIN_B));
        Location last = HAMBURG;
        favorites.add(asFavorite(HAMBURG));

        // Each generated point shifts down from the previous one by loop * 0.03, so the offsets
        // add up: loop 0 repeats Hamburg's latitude 53.548142, loop 1 gives 53.518142, loop 2
        // gives 53.458142; the longitude stays at Hamburg's 10.008256.
        for (int loop = 0; loop < mockFavorites; loop++) {
            Location location = new Location("Iterative" + loop);
            location.setLatitude(last.getLatitude() - (loop * 0.03));
            location.setLongitude(last.getLongitude());
            favorites.add(asFavorite(location));
            last = location;
        }
        return favorites;
    }

    private static MyFavorite asFavorite(Location location) {
        final MyFavorite favorite = new MyFavorite();
        // The name is built from the coordinates, e.g. "FromLoc: 52.531818 | 13.394971", so
        // favorites at equal coordinates get equal names.
        favorite.setName("FromLoc: " + location.getLatitude() + " | " + location.getLongitude());
        favorite.setLatitude(location.getLatitude());
        favorite.setLongitude(location.getLongitude());
        return favorite;
    }

    private enum MockLocations {
        Hamburg, BerlinA, BerlinB, North, Warn, York;

        Location getLocation() {
            switch (this) {
                case Hamburg:
                    return HAMBURG;
                case BerlinA:
                    return ConstantsLocation.BERLIN_A;
                case BerlinB:
                    return ConstantsLocation.BERLIN_B;
                case North:
                    return NORTH_POLE;
                case Warn:
                    return ConstantsLocation.WARNSTADT;
                case York:
                    return NEW_YORK;
                // Not reached, because every constant has its own case above.
                default:
                    return null;
            }
        }
    }
}
