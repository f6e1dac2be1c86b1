/*
 * Shows a settings row with the pollen push hint layout. The row itself cannot be selected, so the
 * only tap target is the inner hint view, which opens the pollen screen once the row is bound.
 */
package com.sysato.androidclient.content.settings;

import android.content.Context;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.PollenIntents;

public class WetterPollenPushHintPreference extends Preference {

	public WetterPollenPushHintPreference(final Context context) {
		this(context, null);
	}

	public WetterPollenPushHintPreference(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WetterPollenPushHintPreference(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setLayoutResource(R.layout.pollen_push_hint);
		// Turns off clicks on the whole row, so taps only take effect on the inner hint view.
		setSelectable(false);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);

		// Runs on every bind, so a row that is bound again gets the listener again.
		view.findViewById(R.id.pollen_push_hint).setOnClickListener(WetterPollenPushHintPreference::openPollenInfo);
	}

	/**
	 * Builds the pollen intent from the tapped view's context and starts it.
	 */
	private static void openPollenInfo(View v) {
		v.getContext().startActivity(PollenIntents.createPollenIntent(v.getContext()));
	}
}
