/*
 * Two-way choice between UserLocation and Location, with no fields or behaviour.
 */
package com.sysato.androidclient.favorites;

public enum PersistAs {

    UserLocation,

    Location
}
