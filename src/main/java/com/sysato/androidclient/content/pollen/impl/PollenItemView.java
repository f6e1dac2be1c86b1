/*
 * Row view showing an icon, a level badge and two text lines, in one of two modes. One bind fills
 * it for a city, with a generic pollen icon, a message formatted with the city name and a bold
 * all-caps details prompt. The other fills it for one pollen type, with its large image, its name
 * in bold and today's level text. Children are found in onFinishInflate, so the view must come
 * from layout inflation before either bind.
 */
package com.sysato.androidclient.content.pollen.impl;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.pollen.data.PollenValue;

public class PollenItemView extends LinearLayout {

    private ImageView pollenIcon;
    private PollenLevelView pollenLevelView;
    private TextView firstTextRow;
    private TextView secondTextRow;

    public PollenItemView(Context context) {
        super(context);
    }

    public PollenItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pollenIcon = findViewById(R.id.pollen_icon);
        pollenLevelView = findViewById(R.id.pollen_level);
        firstTextRow = findViewById(R.id.pollen_first_text_row);
        secondTextRow = findViewById(R.id.pollen_second_text_row);
    }

    public void bind(PollenValue pollenValue, @NonNull String cityName) {
        pollenIcon.setBackgroundResource(R.drawable.pollenflug_l);
        pollenLevelView.bind(pollenValue);
        // The city name fills the format argument of the level's default text resource.
        firstTextRow.setText(getContext().getString(pollenValue.getDefaultText(), cityName));
        // Typeface.create with NORMAL derives a non-bold face from the current one, clearing any
        // bold left by the other bind. Both binds set style and caps on both rows, so a reused
        // view carries nothing over.
        firstTextRow.setTypeface(Typeface.create(firstTextRow.getTypeface(), Typeface.NORMAL));
        secondTextRow.setText(R.string.pollen_show_details);
        secondTextRow.setTypeface(secondTextRow.getTypeface(), Typeface.BOLD);
        secondTextRow.setAllCaps(true);
    }

    public void bind(PollenItem pollenItem) {
        pollenIcon.setBackgroundResource(pollenItem.getImageLarge());
        pollenLevelView.bind(pollenItem.getPollenValueToday());

        firstTextRow.setText(pollenItem.getTypeName());
        firstTextRow.setTypeface(firstTextRow.getTypeface(), Typeface.BOLD);
        secondTextRow.setText(pollenItem.getPollenValueToday().getPollenText());
        secondTextRow.setTypeface(Typeface.create(secondTextRow.getTypeface(), Typeface.NORMAL));
        secondTextRow.setAllCaps(false);
    }
}
