package com.sysato.androidclient.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sysato.androidclient.R;

public class CustomRoundedButton extends FrameLayout {

	/**
	 * Only 1 (white) changes the look; any other value renders with the default style.
	 */
	private int buttonType;

	/**
	 * This can be null when the XML attribute is absent, because TypedArray.getText() returns null
	 * for undefined attributes.
	 */
	private CharSequence label;

	private TextView textView;

	private View rootView;

	/**
	 * Class constructor taking only a context. Use this constructor to create
	 * {@link CustomRoundedButton} objects from your own code.
	 *
	 * @param context
	 */
	public CustomRoundedButton(final Context context) {
		super(context);
		// No attribute set is passed, so the label stays empty and the type stays at the default.
		init(context, null, 0, 0);
	}

	/**
	 * Class constructor taking only a context and an attribute set. This
	 * constructor is used by the layout engine to construct a
	 * {@link CustomRoundedButton} from a set of XML attributes.
	 *
	 * @param context
	 * @param attrs
	 */
	public CustomRoundedButton(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0, 0);
	}

	/**
	 * Class constructor taking a context, an attribute set, and a default
	 * style. This constructor is used by the layout engine to construct a
	 * {@link CustomRoundedButton} from a set of XML attributes and a default
	 * style.
	 *
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public CustomRoundedButton(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle, 0);
	}

	/**
	 * Class constructor taking a context, an attribute set, and a default
	 * style. This constructor is used by the layout engine to construct a
	 * {@link CustomRoundedButton} from a set of XML attributes, a default style and
	 * a default style resource.
	 *
	 * @param context
	 * @param attrs
	 * @param defStyleAttr
	 * @param defStyleRes
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public CustomRoundedButton(final Context context, final AttributeSet attrs, final int defStyleAttr,
			final int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init(context, attrs, defStyleAttr, defStyleRes);
	}

	/**
	 * Set button type: 0 for the default style, 1 for the white style.
	 *
	 * @param type
	 *            one button types
	 */
	public void setButtonType(final int type) {
		// No range check is done here, unlike readAttributes(); values other than 0 and 1 are
		// stored but render as the default style.
		buttonType = type;
		refresh();
	}

	/**
	 * Set text label, the same way you would set it for a normal TextView.
	 *
	 * @param label
	 *            label text
	 */
	public void setLabel(final CharSequence label) {
		this.label = label;
		updateLabelAndColor();
	}

	/**
	 * Get the views that we will work with.
	 */
	private void findViews() {
		rootView = findViewById(R.id.root);
		textView = findViewById(R.id.text_view);
	}

	/**
	 * Initialize the button type based on the custom attribute we may have been passed.
	 */
	private void init(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
		// Attributes must be read before refresh() below, which uses the label and type.
		readAttributes(context, attrs, defStyleAttr, defStyleRes);

		// set view
		android.view.View.inflate(context, R.layout.view_custom_rounded_button, this);
		// The child views must be found before refresh(), which dereferences rootView and
		// textView.
		findViews();
		refresh();
	}

	/**
	 * Save attributes
	 */
	private void readAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr,
			final int defStyleRes) {
		// Defaults are reset first so that the null-attrs path still leaves a defined state.
		label = "";
		buttonType = 0;
		if (attrs == null) {
			return;
		}

		final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundedButton,
				defStyleAttr, defStyleRes);

		try {
			// Indices 0 and 1 follow the attribute order in R.styleable.CustomRoundedButton.
			label = typedArray.getText(0);
			final int newButtonType = typedArray.getInt(1, 0);
			switch (newButtonType) {
				case 0:
				case 1:
					buttonType = newButtonType;
					break;
				// An unknown type from XML falls back to 0 rather than being kept.
				default:
					buttonType = 0;
					break;
			}
		} finally {
			// The typed array is recycled even if reading throws, because it is a pooled resource.
			typedArray.recycle();
		}
	}

	/**
	 * Refresh background and text.
	 */
	private void refresh() {
		updateBackground();
		updateLabelAndColor();
	}

	/**
	 * Set the background based on the button type.
	 */
	private void updateBackground() {
		final int backgroundResId;
		switch (buttonType) {
			case 1: // white
				backgroundResId = R.drawable.selector_button_custom_rounded_white;
				break;
			default:
				backgroundResId = R.drawable.selector_button_custom_rounded;
				break;
		}

		rootView.setBackgroundResource(backgroundResId);
	}

	/**
	 * Set the text label and text color based on the button type.
	 */
	private void updateLabelAndColor() {
		textView.setText(label);
		final int colorRes;
		switch (buttonType) {
			case 1: // white
				colorRes = R.color.selector_button_custom_white;
				break;
			default:
				colorRes = R.color.selector_button_custom_clear;
				break;
		}

		textView.setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
	}
}
