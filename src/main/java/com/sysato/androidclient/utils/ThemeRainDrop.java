/*
 * Pairs each visual theme with four drawable resource ids for rain icons, ordered from no rain to
 * heavy rain.
 */
package com.sysato.androidclient.utils;

import com.sysato.androidclient.R;

enum ThemeRainDrop {
    MODERN(R.drawable.ic_modern_weather_no_rain,
            R.drawable.ic_modern_weather_little_rain,
            R.drawable.ic_modern_weather_medium_rain,
            R.drawable.ic_modern_weather_heavy_rain),
    CLASSIC(R.drawable.ic_classic_weather_no_rain,
            R.drawable.ic_classic_weather_little_rain,
            R.drawable.ic_classic_weather_medium_rain,
            R.drawable.ic_classic_weather_heavy_rain);

    final int noRain;
    final int littleRain;
    final int mediumRain;
    final int heavyRain;

    /**
     * Arguments bind by position as no, little, medium, heavy; since all four are ints, swapped
     * ids would still compile but show the wrong icon.
     */
    ThemeRainDrop(int noRain, int littleRain, int mediumRain, int heavyRain) {
        this.noRain = noRain;
        this.littleRain = littleRain;
        this.mediumRain = mediumRain;
        this.heavyRain = heavyRain;
    }
}
