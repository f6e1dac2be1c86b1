/*
 * A floating action button that, once bind is called, hands itself to
 * MaplyLocation.initLocationButton. That method installs the click listener which checks location
 * permission and settings and then starts the location lookup.
 */
package com.sysato.androidclient.content.maply_extended.location;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class MaplyCurrentLocationButton extends FloatingActionButton {
    public MaplyCurrentLocationButton(Context context) {
        super(context);
    }

    public MaplyCurrentLocationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaplyCurrentLocationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(MaplyLocation maplyLocation) {
        maplyLocation.initLocationButton(this);
    }
}
