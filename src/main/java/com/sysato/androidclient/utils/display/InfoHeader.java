/*
 * A debug screen header: its text and a background color resource.
 */
package com.sysato.androidclient.utils.display;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

public interface InfoHeader extends Field {
    @NonNull
    String getValue();

    @ColorRes
    int getBackgroundColor();
}
