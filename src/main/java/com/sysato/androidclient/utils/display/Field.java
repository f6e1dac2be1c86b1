/*
 * Marker type for the entries a debug screen renders.
 */
package com.sysato.androidclient.utils.display;

public interface Field {
}
