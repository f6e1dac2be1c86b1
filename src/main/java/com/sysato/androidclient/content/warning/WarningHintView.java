/*
 * Shows a warning message in a bottom hint that can be closed, with map, details and close
 * buttons. onFinishInflate wires up the message view and all three listeners, so the view must
 * come from an inflated layout, and showWarning must only be called after that. showWarning stores
 * the intent that the details button will start later. Each button hides the view after it acts.
 */
package com.sysato.androidclient.content.warning;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.IntentFactory;
import com.sysato.androidclient.views.CloseableHintView;

public class WarningHintView extends RelativeLayout implements CloseableHintView {
	private TextView messageView;
	/**
	 * Null until showWarning sets it. The details button starts whatever intent is stored here at
	 * the moment it is tapped.
	 */
	private Intent fallbackIntent;

	public WarningHintView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public WarningHintView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		messageView = (TextView) findViewById(R.id.bottom_hint_warning_message);
		((Button) findViewById(R.id.bottom_hint_warning_button_map)).setOnClickListener(this::onMapClicked);
		((Button) findViewById(R.id.bottom_hint_warning_button_details)).setOnClickListener(this::onDetailsClicked);
		((ImageView) findViewById(R.id.bottom_hint_warning_close)).setOnClickListener(this::onCloseClicked);
	}

	private void onCloseClicked(View view) {
		close();
	}

	@Override
	public void close() {
		// Uses GONE rather than INVISIBLE, so the closed hint also gives up its layout space.
		setVisibility(GONE);
	}

	private void onMapClicked(View v) {
		Intent intent = IntentFactory.createWarningMapIntent(getContext());
		getContext().startActivity(intent);
		close();
	}

	private void onDetailsClicked(View v) {
		getContext().startActivity(fallbackIntent);
		close();
	}

	public void showWarning(String warning, Intent fallbackIntent) {
		this.fallbackIntent = fallbackIntent;
		// Puts the warning text into the hint_warning_message format string.
		messageView.setText(getContext().getString(R.string.hint_warning_message, warning));
	}

	@Override
	public ViewGroup getViewGroup() {
		return this;
	}
}
