/*
 * A labelled value row for the debug screen, with color resources for the label text, value text
 * and background.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface InfoField extends Field {
    @NonNull
    String getName();

    @NonNull
    String getValue();

    @ColorRes
    int getTextColorLabel();

    @ColorRes
    int getTextColorValue();

    @ColorRes
    int getBgColor();
}
