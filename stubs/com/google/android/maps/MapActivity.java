// Stand-in for the Google Maps API v1 add-on (com.google.android.maps, never on Maven Central): the
// activity base a map view lives in.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {

    protected abstract boolean isRouteDisplayed();
}
