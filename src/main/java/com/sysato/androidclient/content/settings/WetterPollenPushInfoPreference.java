/*
 * Shows the pollen push info layout as a settings row that cannot be selected. The shorter
 * constructors pass null attributes and a defStyleAttr of 0 on to the full constructor.
 */
package com.sysato.androidclient.content.settings;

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

	public WetterPollenPushInfoPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setLayoutResource(R.layout.pollen_push_info);
		// Keeps the row from reacting to taps, since it only shows text.
		setSelectable(false);
    }
}
