/*
 * Shows a row of nine text views for editing RadarPreviewSettings. There are three groups, for
 * start time, step size and zoom factor, each a value label between two tappable controls. Each
 * tap applies its setting change and then rebuilds the whole row, so the labels reread the stored
 * values. Every constructor calls init to build the row.
 */
package com.sysato.androidclient.content.locationoverview.radar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class RadarPreviewSettingView extends LinearLayout {

    public RadarPreviewSettingView (Context context) {
        super(context);
        init();
    }
    public RadarPreviewSettingView (Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public RadarPreviewSettingView (Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setWeightSum(12);

        Context context = getContext();
        // init runs again after every click, so the old children are cleared before the rebuild. A
        // fresh RadarPreviewSettings then reads the current values.
        removeAllViews();

        RadarPreviewSettings radarPreviewSettings = new RadarPreviewSettings(context);

        // In the start-time group the left control calls incStartTime and the right one calls
        // decStartTime. The step and zoom groups pair their left control with dec and their right
        // control with inc.
        addView(createClickText(" [-] ", view -> radarPreviewSettings.incStartTime()));
        addView(createValue("S: " + radarPreviewSettings.getStartTime().getString()));
        addView(createClickText(" [+] ", view -> radarPreviewSettings.decStartTime()));

        addView(createClickText(" [-] ", view -> radarPreviewSettings.decStepSize()));
        addView(createValue("Step: " + radarPreviewSettings.getStepSize().getString()));
        addView(createClickText(" [+] ", view -> radarPreviewSettings.incStepSize()));

        addView(createClickText(" [-] ", view -> radarPreviewSettings.decZoomFactor()));
        addView(createValue("Z: " + radarPreviewSettings.getZoomFactor()));
        addView(createClickText(" [+] ", view -> radarPreviewSettings.incZoomFactor()));
    }

    private TextView createValue(String label) {
        TextView textView = new TextView(getContext());
        textView.setText(label);
        return  textView;
    }

    private TextView createClickText(String label, OnClickListener listener) {
        TextView textView = new TextView(getContext());
        textView.setBackgroundResource(R.color.red_extreme_rainfall);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT ,LayoutParams.WRAP_CONTENT);
        params.setMargins(10,0,10,0);
        textView.setLayoutParams(params);
        textView.setTextSize(15);
        textView.setText(label);
        // The wrapped listener receives the tapped text view. The init call after it replaces this
        // view along with the rest of the row.
        textView.setOnClickListener(view -> {
            listener.onClick(textView);
            init();
        });

        return  textView;
    }
}
