/*
 * An empty public class in the client package, with no fields or members.
 */
package com.sysato.androidclient;

public class DeviceLocationProvider {
}
