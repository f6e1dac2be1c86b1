/*
 * Badge that shows a PollenValue as text: the numeric level, or the dash that getValueAsString
 * returns for INVALID. The text is centred, white, 12dip and semibold, drawn over the background
 * drawable of that level. All styling is applied in showValue rather than in the constructors, so
 * the badge takes its look only after the first call.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.sysato.androidclient.R;

public class PollenLevelView extends AppCompatTextView {

    public PollenLevelView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenLevelView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showValue(@NonNull final PollenValue pollenValue) {
        setGravity(Gravity.CENTER);
        setText(pollenValue.getValueAsString());
        setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.open_sans_semibold));
        setBackgroundDrawable(ContextCompat.getDrawable(getContext(), pollenValue.getPollenLevelBackgroundDrawable()));
    }
}
