/*
 * Preference row that shows a fixed layout, pollen_push_global_push_info, instead of the default
 * preference layout. The shorter constructors chain to the three-argument one, so the layout is
 * set whichever constructor is used.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.sysato.androidclient.R;

public class WetterGlobalPushDisabledInfoPreference extends Preference {

    public WetterGlobalPushDisabledInfoPreference(final Context context) {
        this(context, null);
    }

    public WetterGlobalPushDisabledInfoPreference(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WetterGlobalPushDisabledInfoPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setLayoutResource(R.layout.pollen_push_global_push_info);
    }
}
