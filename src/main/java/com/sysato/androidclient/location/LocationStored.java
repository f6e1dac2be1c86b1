/*
 * Mutable holder for a location: a time, a latitude and a longitude.
 */
package com.sysato.androidclient.location;

class LocationStored {
    public long time;
    public double latitude;
    public double longitude;
}
