/*
 * Key/value pair for the debug screen with a string value and color settings. The constructors
 * turn several value types into display text, showing "---" for a missing UUID, a null duration
 * and a null or zero timestamp. Text colors depend on the background: on yellow, the value is
 * black and the label dark blue, otherwise both stay yellow so they remain readable.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;
import com.sysato.androidclient.user.LongAs;
import com.sysato.androidclient.utils.DayTimeUtils;

import java.util.UUID;

public class SimpleInfoField implements InfoField, DebugFields.StringCallback {
    private final int textColorLabel = R.color.yellow;
    private final int textColorValue = R.color.yellow;
    private final String name;
    private String value;
    /**
     * Zero until setBackground is called, which InfoView reads as "keep the layout background".
     */
    private int bgColor;

    /**
     * A null value becomes the text "null" here, unlike the UUID constructor, which shows "---".
     */
    public SimpleInfoField(final String name, @Nullable final Object value) {
        this.name = name;
        this.value = String.valueOf(value);
    }

    public SimpleInfoField(final String name, @NonNull final String value) {
        this.name = name;
        this.value = value;
    }

    public SimpleInfoField(final String name, final long value) {
        this.name = name;
        this.value = String.valueOf(value);
    }

    public SimpleInfoField(final String name, final Long value) {
        this.name = name;
        this.value = String.valueOf(value);
    }

    public SimpleInfoField(final String name, final Long value, final LongAs convertFlag) {
        this.name = name;

        switch (convertFlag) {

            case Duration:
                this.value = value == null ? "---" : DayTimeUtils.formatDurationForLog(value);
                break;

            case Timestamp:
                // A missing or zero timestamp is shown as "---" instead of a formatted date.
                if (value == null || value == 0) {
                    this.value = "---";

                } else {
                    this.value = DayTimeUtils.formatLogDate(value);
                }
                break;

            // Any other flag shows the plain number; a null value gives "null" here.
            default:
                this.value = String.valueOf(value);
        }
    }


    public SimpleInfoField(final String name, @Nullable final UUID value) {
        this.name = name;
        if (value != null) {
            this.value = value.toString();
        } else {
            this.value = "---";
        }
    }

    public SimpleInfoField(final String name, final boolean value) {
        this.name = name;
        this.value = String.valueOf(value);
    }

    /**
     * Replaces the value only; a view already bound keeps the old text until it is bound again.
     */
    @Override
    public void onResult(final String result) {
        this.value = result;
    }

    /**
     * Returns this, so it can be chained onto a constructor call.
     */
    public SimpleInfoField setBackground(@ColorRes final int colorRes) {
        bgColor = colorRes;
        return this;
    }

    @ColorRes
    @Override
    public int getBgColor() {
        return bgColor;
    }

    @ColorRes
    @Override
    public int getTextColorValue() {
        if (R.color.yellow == bgColor) {
            return R.color.black;
        }

        return textColorValue;
    }

    @ColorRes
    @Override
    public int getTextColorLabel() {
        if (R.color.yellow == bgColor) {
            return R.color.blue_dark_alpha_50;
        }

        return textColorLabel;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SimpleInfoField{" +
                "name='" + name + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
