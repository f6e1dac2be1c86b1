/*
 * Marker interface that requires every identifier to be Parcelable, so it can travel in Bundles
 * and Intents.
 */
package com.sysato.androidclient.navigation;

import android.os.Parcelable;

public interface Identifier extends Parcelable {

}
