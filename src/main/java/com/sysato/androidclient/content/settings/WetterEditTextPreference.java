/*
 * An EditTextPreference that adds no behaviour of its own: each of the three constructors hands
 * its arguments straight to the superclass, and showDialog only calls the superclass version with
 * the same saved state.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.util.AttributeSet;

public class WetterEditTextPreference extends EditTextPreference {

	public WetterEditTextPreference(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public WetterEditTextPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WetterEditTextPreference(Context context) {
		super(context);
	}

	@Override
	protected void showDialog(Bundle state) {
		super.showDialog(state);
	}

}
