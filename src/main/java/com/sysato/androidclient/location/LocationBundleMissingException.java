/*
 * Checked exception with a fixed message that carries no cause and no extra data.
 */
package com.sysato.androidclient.location;

public class LocationBundleMissingException extends Exception {

    public LocationBundleMissingException(){
        super("LocationService Intent Bundle_NoAutoPlay is missing");
    }
}
