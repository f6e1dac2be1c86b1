/*
 * A preference row that shows the pollen_push_hint layout and cannot be selected. Tapping the hint
 * view inside it opens the pollen push settings screen with a back button.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.sysato.androidclient.R;

public class WetterPollenPushHintPreference extends Preference {

    public WetterPollenPushHintPreference(final Context context) {
        // Both shorter constructors chain to the three-argument one, with null attributes and a
        // default style of 0.
        this(context, null);
    }

    public WetterPollenPushHintPreference(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WetterPollenPushHintPreference(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setLayoutResource(R.layout.pollen_push_hint);

        // The row itself is not selectable; only the inner hint view reacts to taps.
        setSelectable(false);
    }

    @Override
    protected void onBindView(final View view) {
        super.onBindView(view);

        // The listener is set again on every bind. It uses the tapped view's context, and true
        // requests the back navigation button on the opened screen.
        view.findViewById(R.id.pollen_push_hint).setOnClickListener(v -> v.getContext().startActivity(
            PollenPushSettingsActivityController.buildIntent(v.getContext(), true)
        ));
    }
}
