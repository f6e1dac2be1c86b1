/*
 * Lets a type expose a string resource id, which lint checks through @StringRes.
 */
package com.sysato.shared.util.enums;

import androidx.annotation.StringRes;

public interface StringEnum {
    @StringRes
    int getStringResId();
}
