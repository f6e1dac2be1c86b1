/*
 * A view that adds no behaviour of its own: each of its three constructors passes its arguments
 * unchanged to CircularAnimationView, so everything it draws or animates comes from that
 * superclass.
 */
package com.sysato.androidclient.content.maply;

import android.content.Context;
import android.util.AttributeSet;

import com.sysato.androidclient.views.CircularAnimationView;

public class MaplyRefreshButton extends CircularAnimationView {

    public MaplyRefreshButton(Context context) {
        super(context);
    }

    public MaplyRefreshButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaplyRefreshButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
