/*
 * Holds one dated pollen forecast with a raw integer level for each of eight pollen types, as
 * mapped from JSON or copied from the data-layer model by fromUIModel. Raw levels reach callers
 * only as PollenValue constants: getValue turns an integer into the constant whose value equals
 * it, or into INVALID for null, negative or unknown numbers. getValueForType picks the field for a
 * PollenType, and isInvalid applies that check to every type. getMaxValue converts the largest
 * level that is present.
 */
package com.sysato.androidclient.content.pollen.data;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.sysato.shared.util.DateUtilKt;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.threeten.bp.OffsetDateTime;

public class PollenForecast implements Serializable {
    private static final long serialVersionUID = 42L;

    /**
     * The date of this forecast entry
     */
    @Expose
    @SerializedName("date")
    private OffsetDateTime date;

    /**
     * Raw levels stay nullable, because a type missing from the JSON leaves its field null.
     */
    @Expose
    @SerializedName("ragweed")
    private Integer ragweed;
    @Expose
    @SerializedName("mugwort")
    private Integer mugwort;
    @Expose
    @SerializedName("birch")
    private Integer birch;
    @Expose
    @SerializedName("alder")
    private Integer alder;
    @Expose
    @SerializedName("ash")
    private Integer ash;
    @Expose
    @SerializedName("grass")
    private Integer grass;
    @Expose
    @SerializedName("hazelnut")
    private Integer hazelnut;
    @Expose
    @SerializedName("rye")
    private Integer rye;

    /**
     * Needed for deserialization
     */
    public PollenForecast() {
    }

    public PollenForecast(OffsetDateTime date, Integer ragweed, Integer mugwort, Integer birch, Integer alder, Integer ash, Integer grass, Integer hazelnut, Integer rye) {
        this.date = date;
        this.ragweed = ragweed;
        this.mugwort = mugwort;
        this.birch = birch;
        this.alder = alder;
        this.ash = ash;
        this.grass = grass;
        this.hazelnut = hazelnut;
        this.rye = rye;
    }

    /**
     * A single null or unknown level among all the types is enough to mark the whole entry
     * invalid.
     */
    public boolean isInvalid() {
        for (PollenType type : PollenType.values()) {
            if (getValueForType(type) == PollenValue.INVALID) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies every field one to one without checking them, so nulls and unmatched levels pass
     * through and only surface later as INVALID.
     */
    public static PollenForecast fromUIModel(@NotNull com.sysato.data.uimodel.PollenForecast forecast) {
        PollenForecast pollenForecastUi = new PollenForecast();

        pollenForecastUi.date = forecast.getDate();
        pollenForecastUi.ragweed = forecast.getRagweed();
        pollenForecastUi.mugwort = forecast.getMugwort();
        pollenForecastUi.birch = forecast.getBirch();
        pollenForecastUi.alder = forecast.getAlder();
        pollenForecastUi.ash = forecast.getAsh();
        pollenForecastUi.grass = forecast.getGrass();
        pollenForecastUi.hazelnut = forecast.getHazelnut();
        pollenForecastUi.rye = forecast.getRye();

        return pollenForecastUi;
    }

    public boolean isToday() {
        // A null date yields false without calling the date helper.
        return date != null && DateUtilKt.isToday(date);
    }

    public boolean isTomorrow() {
        return date != null && DateUtilKt.isTomorrow(date);
    }

    @NonNull
    public PollenValue getMaxValue() {
        return getMaxValueIntern(ragweed, mugwort, birch, alder, ash, grass, hazelnut, rye);
    }

    @NonNull
    private PollenValue getMaxValueIntern(Integer... values) {
        // Starting at Integer.MIN_VALUE means that if every level is null, the max stays negative
        // and getValue returns INVALID. With levels 2, null and 3, the max becomes 3.
        Integer max = Integer.MIN_VALUE;
        for (Integer v : values) {
            // Null levels are skipped rather than treated as zero.
            if (v != null && v > max) {
                max = v;
            }
        }
        return getValue(max);
    }

    @NonNull
    public PollenValue getValueForType(PollenType pollenType) {
        switch (pollenType) {
            case RAGWEED:
                return getValue(ragweed);
            case MUGWORT:
                return getValue(mugwort);
            case BIRCH:
                return getValue(birch);
            case ALDER:
                return getValue(alder);
            case ASH:
                return getValue(ash);
            case GRASS:
                return getValue(grass);
            case HAZELNUT:
                return getValue(hazelnut);
            case RYE:
                return getValue(rye);
            // Reached for any PollenType constant not listed above.
            default:
                return PollenValue.INVALID;
        }
    }

    @NonNull
    private PollenValue getValue(Integer intValue) {
        // Negative levels are rejected before the search, so no constant is ever matched through a
        // negative number.
        if (intValue == null || intValue < 0) {
            return PollenValue.INVALID;
        }

        for (final PollenValue pollenValue : PollenValue.values()) {
            // equals compares boxed Integers by value. Using == would compare references and could
            // miss matches for values outside the small-integer cache.
            if (intValue.equals(pollenValue.getValue())) {
                return pollenValue;
            }
        }
        // A non-negative level that no constant carries also ends as INVALID.
        return PollenValue.INVALID;
    }

    @Override
    public String toString() {
        return "PollenForecast{" +
                "date='" + date + '\'' +
                ", ragweed=" + ragweed +
                ", mugwort=" + mugwort +
                ", birch=" + birch +
                ", alder=" + alder +
                ", ash=" + ash +
                ", grass=" + grass +
                ", hazelnut=" + hazelnut +
                ", rye=" + rye +
                '}';
    }
}
