/*
 * Shows a horizontal row with a label text next to a value text. The texts come from XML
 * attributes or are set later through the setters. Every constructor calls initialize, which reads
 * the attributes, inflates the layout into this view, finds the two text views and shows the text
 * it read. Subclasses override initialize and findUIElements to use another layout with extra
 * children.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public class LabelValueView extends LinearLayout {
	protected TextView txtLabel;
	protected TextView txtValue;
	protected CharSequence label;
	protected CharSequence value;

	public LabelValueView(Context context) {
		super(context);

		initialize(context, null, 0, 0);
	}

	public LabelValueView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initialize(context, attrs, 0, 0);
	}

	public LabelValueView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initialize(context, attrs, defStyleAttr, 0);
	}

	public LabelValueView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);

		initialize(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Must run after the layout is inflated; until then both fields are null, and the setters
	 * depend on this method having run.
	 */
	protected void findUIElements() {
		txtLabel = findViewById(R.id.txt_label);
		txtValue = findViewById(R.id.txt_value);
	}

	/**
	 * Runs from the superclass constructor, so an override runs before any field initializers of
	 * the subclass.
	 */
	protected void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		setWeightSum(1.0f);
		setOrientation(LinearLayout.HORIZONTAL);

		readAttributes(context, attrs, defStyleAttr, defStyleRes);

		inflate(context, R.layout.item_label_value_view, this);

		findUIElements();

		txtLabel.setText(label);
		txtValue.setText(value);
	}

	protected void readAttributes(@NonNull Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// The empty defaults make a view built in code without attributes show blank text rather
		// than null.
		label = "";
		value = "";

		// A view created from code passes no attribute set, so there is nothing to read.
		if (attrs == null) {
			return;
		}

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LabelValueView, defStyleAttr, defStyleRes);

		try {
			// index 0: label text, index 1: value text
			label = a.getText(0);
			value = a.getText(1);
		} finally {
			// Recycling in the finally block returns the TypedArray even if reading one of the
			// texts throws.
			a.recycle();
		}
	}

	/**
	 * This overload takes a string resource id, not a number to display.
	 */
	public void setLabel(int label) {
		txtLabel.setText(label);
	}

	public void setLabel(String label) {
		txtLabel.setText(label);
	}

	/**
	 * This overload takes a string resource id, not a number to display.
	 */
	public void setValue(int value) {
		txtValue.setText(value);
	}

	public void setValue(String value) {
		txtValue.setText(value);
	}
}
