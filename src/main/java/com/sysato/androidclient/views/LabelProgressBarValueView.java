/*
 * Shows a label and a value beside a progress bar. setProgress, setProgressDrawable and getMax
 * pass straight through to that bar. The class reuses the parent's attribute reading and view
 * lookup but inflates its own layout, so the bar is found during initialize, which the parent
 * constructor calls.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.sysato.androidclient.R;

/**
 * Same as {@link LabelValueView} but with an additional {@link ProgressBar}.
 */
public class LabelProgressBarValueView extends LabelValueView {
	private ProgressBar progressBar;

	public LabelProgressBarValueView(Context context) {
		super(context);
	}

	public LabelProgressBarValueView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LabelProgressBarValueView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void findUIElements() {
		// The parent first finds the label and value text views, then the bar is looked up in the
		// same inflated layout.
		super.findUIElements();

		progressBar = findViewById(R.id.pb_co2);
	}

	public int getMax() {
		return progressBar.getMax();
	}

	/**
	 * Overrides the parent's setup only to inflate a different layout. The order matters:
	 * findUIElements needs the inflated children, and the texts can be set only after those
	 * children are found.
	 */
	@Override
	protected void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		setWeightSum(1.0f);
		setOrientation(LinearLayout.HORIZONTAL);

		readAttributes(context, attrs, defStyleAttr, defStyleRes);

		inflate(context, R.layout.item_label_progressbar_value_view, this);

		findUIElements();

		txtLabel.setText(label);
		txtValue.setText(value);
	}

	public void setProgress(int progress) {
		progressBar.setProgress(progress);
	}

	public void setProgressDrawable(Drawable progressDrawable) {
		progressBar.setProgressDrawable(progressDrawable);
	}
}
