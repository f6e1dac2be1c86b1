/*
 * A floating action button that hands its click handling to a MaplyLocation through bind.
 */
package com.sysato.androidclient.content.maplyextended.location;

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

    /**
     * Calls bind once, after the location helper exists, so a click runs that helper's permission,
     * settings and search flow.
     */
    public void bind(MaplyLocation location){
        location.initLocationButton(this);
    }
}
