/*
 * Header text with a level from H1 to H3, where each level maps to its own background color
 * resource. The one-argument constructor uses H1.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.sysato.androidclient.R;

public class SimpleInfoHeader implements InfoHeader {

    public enum Level {
        H1, H2, H3
    }

    private final String value;
    private final Level level;

    public SimpleInfoHeader(final String value) {
        this.value = value;
        level = Level.H1;
    }

    public SimpleInfoHeader(final String value, final Level level) {
        this.value = value;
        this.level = level;
    }

    @ColorRes
    @Override
    public int getBackgroundColor() {
        switch (level) {
            case H1:
                return R.color.red;

            case H2:
                return R.color.orange_dark;

            case H3:
                return R.color.green_dark;

        }

        return R.color.black_dark;
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "SimpleInfoHeader{" +
                ", value='" + value + '\'' +
                '}';
    }
}
