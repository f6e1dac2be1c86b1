/*
 * Five warning levels ordered by an internal number from 0 to 4, with OFF highest at 4. Each level
 * also carries a tag level from 1 to 5 and a colour resource. fromInt() maps an internal number
 * back to its level, and larger() and lower() compare levels by that number.
 */
package com.sysato.shared.warnings;

import androidx.annotation.ColorRes;

import com.sysato.androidclient.R;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

public enum WarningLevel {

    LEVEL_1(0, 1, R.color.warning_default), LEVEL_2(1, 2, R.color.orange_bright),
    LEVEL_3(2, 3, R.color.orange_red), LEVEL_4(3, 4, R.color.red), OFF(4, 5, R.color.gray_mid);

    private final int internalUsedLevel;
    private final int pushwooshTagLevel;
    @ColorRes
    private final int color;

    WarningLevel(@ColorRes int internalUsedLevel, int pushwooshTagLevel, int color) {
        this.internalUsedLevel = internalUsedLevel;
        this.pushwooshTagLevel = pushwooshTagLevel;
        this.color = color;
    }

    /**
     * Builds a new array on every call, in the same order as the constants.
     */
    public static WarningLevel[] ALL() {
        return new WarningLevel[]{LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, OFF};
    }

    /**
     * A number with no match, such as 7, is reported and mapped to OFF.
     */
    public static WarningLevel fromInt(int intArgument) {
        for (WarningLevel level : values()) {
            if (level.getInternalUsedLevel() == intArgument) {
                return level;
            }
        }
        WeatherExceptionHandler.trackException("Unmapped int: " + intArgument);
        return OFF;
    }

    public int getInternalUsedLevel() {
        return internalUsedLevel;
    }

    public int getPushwooshTagLevel() {
        return pushwooshTagLevel;
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    /**
     * For example, LEVEL_3.larger(LEVEL_1) is true, and OFF is larger than every other level.
     */
    public boolean larger(WarningLevel warningLevel) {
        return this.internalUsedLevel > warningLevel.internalUsedLevel;
    }

    public boolean lower(WarningLevel warningLevel) {
        return this.internalUsedLevel < warningLevel.internalUsedLevel;
    }

    @Override
    public String toString() {
        // Prints as, for example, "WarningLevel.LEVEL_2" rather than the bare constant name.
        return WarningLevel.class.getSimpleName() + "." + name();
    }
}
