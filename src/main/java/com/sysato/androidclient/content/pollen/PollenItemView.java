/*
 * Row view with an icon, a level badge and two text lines, filled in one of two ways. bindValue
 * shows a summary with a fixed large icon, a default sentence built from the title, and a bold,
 * upper-case details line. bindForecast shows one pollen type with its own icon, its bold name and
 * the level text. The children are found in onFinishInflate, so binding needs an inflated layout.
 * Each bind sets typeface and caps on both rows, so the same view can be rebound in either mode
 * without styling left over from the other.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public class PollenItemView extends LinearLayout {

    private ImageView iconView;
    private PollenLevelView levelView;
    private TextView firstTextRow;
    private TextView secondTextRow;

    public PollenItemView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PollenItemView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        iconView = findViewById(R.id.pollen_icon);
        levelView = findViewById(R.id.pollen_level);
        firstTextRow = findViewById(R.id.pollen_first_text_row);
        secondTextRow = findViewById(R.id.pollen_second_text_row);
    }

    public void bindValue(@NonNull final PollenValue pollenValue, @NonNull final String title) {
        iconView.setBackgroundResource(R.drawable.pollenflug_l);

        levelView.showValue(pollenValue);

        // The default text resource is a format string that takes the title as its argument.
        firstTextRow.setText(getContext().getString(pollenValue.getDefaultText(), title));
        // Typeface.create with NORMAL derives a regular face, which removes a bold style left on
        // this row by bindForecast.
        firstTextRow.setTypeface(Typeface.create(firstTextRow.getTypeface(), Typeface.NORMAL));

        secondTextRow.setText(R.string.pollen_show_details);
        // Bold and upper case are set here and both are undone again in bindForecast.
        secondTextRow.setTypeface(secondTextRow.getTypeface(), Typeface.BOLD);
        secondTextRow.setAllCaps(true);
    }

    public void bindForecast(@NonNull final PollenForecast pollenForecast) {
        final PollenType pollenType = pollenForecast.getPollenType();
        iconView.setBackgroundResource(pollenType.getImageLarge());
        levelView.showValue(pollenForecast.getPollenValue());

        firstTextRow.setText(pollenType.getName());
        firstTextRow.setTypeface(firstTextRow.getTypeface(), Typeface.BOLD);

        secondTextRow.setText(pollenForecast.getPollenValue().getPollenText());
        // Creating a NORMAL face removes the bold style that bindValue put on this row.
        secondTextRow.setTypeface(Typeface.create(secondTextRow.getTypeface(), Typeface.NORMAL));
        secondTextRow.setAllCaps(false);
    }
}
