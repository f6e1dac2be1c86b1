/*
 * A frame layout around one temperature text view; its rounding flag and format are read once from
 * XML attributes in the constructor. setTemperature formats a value with them and shows it at
 * once. A step-wise path also exists: animationRunnable calls setNextValue, which shows the entry
 * at currentAnimationIndex from valuesToAnimate. The runnable then reposts itself through
 * scheduleNext after delayPerStep milliseconds while more entries remain.
 */
package com.sysato.androidclient.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.utils.temperature.Temperature;
import com.sysato.shared.format.TemperatureFormat;

import java.util.ArrayList;

import timber.log.Timber;

public class TemperatureView extends FrameLayout {

	private static final int MAX_ANIMATION_DURATION = 3000;

	private final @NonNull TemperatureFormat format;
	private @NonNull ArrayList<String> valuesToAnimate = new ArrayList<>();

	private int delayPerStep;
	private int currentAnimationIndex;
	private int maxAnimationIndex;

	private TextView textViewTemperature;
	private final boolean round;
	private @Nullable Temperature previousTemperature;

	private final Runnable animationRunnable = () -> {
		if (setNextValue()) {
			// schedule next runnable
			scheduleNext();
		} else {
			Timber.v("setTemperature() | finished");
		}
	};

	public TemperatureView(Context context) {
		this(context, null);
	}

	public TemperatureView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TemperatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		TypedArray styledAttrs = context
				.getTheme()
				.obtainStyledAttributes(attrs, R.styleable.TemperatureView, defStyleAttr, 0);

		// Both attributes are optional; without them the value is not rounded and format index 0
		// is used.
		round = styledAttrs.getBoolean(R.styleable.TemperatureView_rounded, false);
		format = TemperatureFormat.getFormat(styledAttrs.getInt(R.styleable.TemperatureView_format, 0));

		// Both values are read before recycle, since the TypedArray must not be used after it is
		// returned.
		styledAttrs.recycle();
	}

	public void setTemperature(@NonNull final Temperature temperature) {
		Timber.d("setTemperature()");
		// textViewTemperature is set in onFinishInflate, so this must only be called after
		// inflation.
		textViewTemperature.setText(temperature.getValue(format, round));
	}

	private void scheduleNext() {
		postDelayed(animationRunnable, delayPerStep);
	}

	private boolean setNextValue() {
		int count = valuesToAnimate.size();
		// Stops without touching the text once the index reaches the list size, so an empty list
		// ends at the first call.
		if (count <= currentAnimationIndex) {
			return false;
		}

		// show next value
		String nextValue = valuesToAnimate.get(currentAnimationIndex);
		Timber.v("set(%s)", nextValue);
		textViewTemperature.setText(nextValue);
		textViewTemperature.setAlpha(1.0f);

		// calculate if the one we just shown was last.
		return (++currentAnimationIndex < maxAnimationIndex);
	}

	public void clearText() {
		textViewTemperature.setText(null);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		textViewTemperature = findViewById(R.id.view_temperature_textViewTemperature);
	}
}
