/*
 * Enum of four numeric pollen levels and an INVALID state. Each constant has a label string, a
 * default sentence string, a badge background and a color resource. INVALID has a null value,
 * which getValueAsString turns into a dash so a badge always has text.
 */
package com.sysato.androidclient.content.pollen;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysato.androidclient.R;

// pollen load levels with their texts, background and color
public enum PollenValue {

    LEVEL_0(0, R.string.pollen_level_0, R.string.pollen_default_level_0, R.drawable.pollen_level_0_background, R.color.green_dark),
    LEVEL_1(1, R.string.pollen_level_1, R.string.pollen_default_level_1, R.drawable.pollen_level_1_background, R.color.yellow),
    LEVEL_2(2,  R.string.pollen_level_2, R.string.pollen_default_level_2, R.drawable.pollen_level_2_background, R.color.orange_red),
    LEVEL_3(3,  R.string.pollen_level_3, R.string.pollen_default_level_3, R.drawable.pollen_level_3_background, R.color.red),
    INVALID(null,  R.string.pollen_level_invalid, R.string.pollen_default_level_invalid, R.drawable.pollen_level_invalid_background, R.color.gray);

    @Nullable
    private Integer value;
    private int pollenText;
    private final int defaultText;
    private final int levelBackground;
    private final int levelColor;

    PollenValue(final Integer value, final int pollenText, final int defaultText,
                final int levelBackground, final int levelColor) {
        this.value = value;
        this.pollenText = pollenText;
        this.defaultText = defaultText;
        this.levelBackground = levelBackground;
        this.levelColor = levelColor;
    }

    @Nullable
    public Integer getValue() {
        return value;
    }

    @NonNull
    public String getValueAsString() {
        // INVALID, the only constant without a value, shows as a dash; LEVEL_2, for example, gives
        // "2".
        if (value == null){
            return "-";
        }
        return String.valueOf(value);
    }

    public int getPollenText() {
        return pollenText;
    }

    public int getDefaultText() {
        return defaultText;
    }

    public int getPollenLevelBackgroundDrawable() {
        return levelBackground;
    }

    public int getPollenLevelColor() {
        return levelColor;
    }
}
