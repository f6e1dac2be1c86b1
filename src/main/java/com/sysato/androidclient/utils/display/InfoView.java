/*
 * Shows one InfoField as a label and value pair. Its child TextViews are looked up in
 * onFinishInflate, so an InfoView must come from a layout that contains those ids (InfoUi inflates
 * item_info) before bind is called.
 */
package com.sysato.androidclient.utils.display;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

public class InfoView extends LinearLayout {

    private TextView label;
    private TextView value;

    public InfoView(final Context context) {
        super(context);
    }

    public InfoView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public InfoView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        this.label = findViewById(R.id.item_info_label);
        this.value = findViewById(R.id.item_info_value);
    }

    /**
     * A zero color resource means "not set": the layout's own background and text colors stay in
     * place.
     */
    @SuppressWarnings("deprecation")
    public void bind(final InfoField infoField) {
        label.setText(infoField.getName());
        value.setText(infoField.getValue());

        if (infoField.getBgColor() != 0) {
            setBackgroundResource(infoField.getBgColor());
        }

        if (infoField.getTextColorLabel() != 0) {
            label.setTextColor(getResources().getColor(infoField.getTextColorLabel()));
        }

        if (infoField.getTextColorValue() != 0) {
            value.setTextColor(getResources().getColor(infoField.getTextColorValue()));
        }
    }
}
