/*
 * Enumerates the pollen types a user can select, each with a numeric id and a display name string
 * resource. The id builds the SharedPreferences key under which a type's selection is stored as a
 * boolean, and a static count of selected keys is cached until clearStaticCountCache resets it. A
 * static table holds a typical level per month for each type, and getSortedList orders the types
 * by their localized names.
 */
package com.sysato.androidclient.content.pollen.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import static com.sysato.androidclient.content.pollen.data.PollenValue.LEVEL_0;
import static com.sysato.androidclient.content.pollen.data.PollenValue.LEVEL_1;
import static com.sysato.androidclient.content.pollen.data.PollenValue.LEVEL_2;
import static com.sysato.androidclient.content.pollen.data.PollenValue.LEVEL_3;

/**
 * The available pollen types
 */
public enum PollenType
{
    /**
     * The first argument is the id, which getSettingsKey appends to the preference key; changing
     * it points the type at a different stored selection.
     */
    RAGWEED(0, R.string.ragweed),
    MUGWORT(1, R.string.mugwort),
    BIRCH(2, R.string.birch),
    ALDER(3, R.string.alder),
    ASH(4, R.string.ash),
    GRASS(5, R.string.grass),
    HAZELNUT(6, R.string.hazelnut),
    RYE(7, R.string.rye);

    /**
     * Filled once when the enum class initializes; each value array has twelve entries, so a month
     * index must be 0 to 11.
     */
    private static final HashMap<PollenType, PollenValue[]> POLLEN_LEVEL_CALENDAR = new HashMap<>();
    /**
     * -1 marks no cached count; any value of 0 or more is returned as is by
     * getSelectedPollenTypeCount. It is static, so one value serves every Context.
     */
    private static int staticSelectedCountCache = -1;

    // Typical pollen level per month, January to December
    static
    {
        POLLEN_LEVEL_CALENDAR.put(RAGWEED,
                new PollenValue[]{LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_1, LEVEL_3, LEVEL_3, LEVEL_1, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(MUGWORT,
                new PollenValue[]{LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_1, LEVEL_3, LEVEL_3, LEVEL_3, LEVEL_2, LEVEL_1, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(BIRCH,
                new PollenValue[]{LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_3, LEVEL_1, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(ALDER,
                new PollenValue[]{LEVEL_1, LEVEL_3, LEVEL_3, LEVEL_2, LEVEL_1, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(ASH,
                new PollenValue[]{LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_3, LEVEL_1, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(GRASS,
                new PollenValue[]{LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_1, LEVEL_3, LEVEL_3, LEVEL_3, LEVEL_3, LEVEL_2, LEVEL_1, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(HAZELNUT,
                new PollenValue[]{LEVEL_1, LEVEL_3, LEVEL_3, LEVEL_3, LEVEL_1, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0});
        POLLEN_LEVEL_CALENDAR.put(RYE,
                new PollenValue[]{LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_2, LEVEL_1, LEVEL_0, LEVEL_0, LEVEL_0, LEVEL_0});
    }

    @StringRes
    private final int name;
    private final int id;

    PollenType(final int id, @StringRes final int resId)
    {
        this.id = id;
        this.name = resId;
    }

    /**
     * Fast static count of selected items.
     * Use {@link #clearStaticCountCache()} to clear it.
     *
     * @param context the context
     * @return the count of selected for the {@code context}.
     */
    public static int getSelectedPollenTypeCount(final Context context)
    {
        // Once cached, preferences are not read again, so a selection change goes unseen until
        // clearStaticCountCache is called.
        if(PollenType.staticSelectedCountCache >= 0)
            return PollenType.staticSelectedCountCache;

        final SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(context);
        int count = 0;
        // Counts types whose key is true; a missing key counts as not selected. Example: only
        // pref_key_pollen_type_2 and pref_key_pollen_type_5 true gives 2, for BIRCH and GRASS.
        for(final PollenType pollenType: values())
            if(SP.getBoolean(pollenType.getSettingsKey(), false))
                count++;
        PollenType.staticSelectedCountCache = count;
        return count;
    }

    /**
     * Clear the count of selected items.
     */
    public static void clearStaticCountCache()
    {
        PollenType.staticSelectedCountCache = -1;
    }

    @NonNull
    public static ArrayList<PollenType> getSortedList(final Context context)
    {
        // Wraps values() in a new ArrayList, so callers get a list they can change.
        ArrayList<PollenType> types = new ArrayList<>(Arrays.asList(values()));
        // Orders by the localized name ignoring case, so the result depends on the device
        // language; each comparison resolves both strings again.
        Collections.sort(types, (pollenType, otherType) -> {
            final String text1 = context.getString(pollenType.getName());
            final String text2 = context.getString(otherType.getName());
            return text1.compareToIgnoreCase(text2);
        });

        return types;
    }

    public int getId()
    {
        return id;
    }

    public String getSettingsKey()
    {
        // Example: GRASS has id 5, giving pref_key_pollen_type_5.
        return "pref_key_pollen_type_" + id;
    }

    @StringRes
    public int getName()
    {
        return name;
    }

    public String getName(Context context)
    {
        return context.getString(name);
    }
}
