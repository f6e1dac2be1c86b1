/*
 * A preference row that only shows the pollen_push_info layout. It cannot be selected and has no
 * click handling or bound data.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;

import com.sysato.androidclient.R;

public class WetterPollenPushInfoPreference extends Preference {

    public WetterPollenPushInfoPreference(final Context context) {
        this(context, null);
    }

    public WetterPollenPushInfoPreference(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain here with null attributes and a default style of 0.
     */
    public WetterPollenPushInfoPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setLayoutResource(R.layout.pollen_push_info);

        setSelectable(false);
    }

}
