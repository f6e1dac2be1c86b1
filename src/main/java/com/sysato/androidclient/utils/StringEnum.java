package com.sysato.androidclient.utils;

import androidx.annotation.StringRes;

public interface StringEnum {
    /**
     * Lint checks that the returned value is a string resource id.
     */
    @StringRes
    int getStringResId();
}
