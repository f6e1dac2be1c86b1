/*
 * Text badge for a pollen level: bind centers the level value as white 12 dip semibold text over a
 * background drawable chosen by the level.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.PollenValue;

public class PollenLevelView extends AppCompatTextView {

    public PollenLevelView(Context context) {
        super(context);
    }

    public PollenLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Every call resets gravity, text, color, size, font and background, so rebinding to another
     * level leaves no earlier styling behind.
     */
    public void bind(PollenValue pollenValue) {
        setGravity(Gravity.CENTER);
        setText(pollenValue.getValueAsString());
        setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        // The dip unit fixes the size at 12 density-independent pixels, unaffected by the user's
        // font scale as sp would be.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);

        setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_semibold));
        setBackgroundDrawable(AppCompatResources.getDrawable(getContext(), pollenValue.getPollenLevelBackgroundDrawable()));

    }
}
