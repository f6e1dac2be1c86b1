/*
 * Fixed set of pollen types, each with a numeric id, resource ids for name, images and info text,
 * and a static twelve-entry calendar of levels. The id is the suffix of two boolean keys in the
 * default SharedPreferences: one marks the type as selected, the other as subscribed to push. The
 * static helpers check every type against these keys. The selected count is cached in a static
 * field until clearStaticCountCache runs, so any code that changes the selection keys has to clear
 * the cache afterwards. getSortedList orders the types by localized name.
 */
package com.sysato.androidclient.content.pollen;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.sysato.androidclient.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public enum PollenType {

    RAGWEED(0, R.string.ragweed, R.drawable.ambrosia_m, R.drawable.ambrosia_l, R.string.ragweed_info),
    MUGWORT(1, R.string.mugwort, R.drawable.beifuss_m, R.drawable.beifuss_l, R.string.mugwort_info),
    BIRCH(2, R.string.birch, R.drawable.birke_m, R.drawable.birke_l, R.string.birch_info),
    ALDER(3, R.string.alder, R.drawable.erle_m, R.drawable.erle_l, R.string.alder_info),
    ASH(4, R.string.ash, R.drawable.esche_m, R.drawable.esche_l, R.string.ash_info),
    GRASS(5, R.string.grass, R.drawable.graeser_m, R.drawable.graeser_l, R.string.grass_info),
    HAZELNUT(6, R.string.hazelnut, R.drawable.haselnuss_m, R.drawable.haselnuss_l, R.string.hazelnut_info),
    RYE(7, R.string.rye, R.drawable.roggen_m, R.drawable.roggen_l, R.string.rye_info);

    /**
     * The id is built into both preference keys, so changing it would make values already stored
     * under the old key unreachable.
     */
    private int id;
    private int name;
    private int imageMedium;
    private int imageLarge;
    private int infoText;

    /**
     * Maps each type to twelve monthly levels, index 0 for the first month, filled once by the
     * static block below.
     */
    private static final HashMap<PollenType, PollenValue[]> calendar;
    static {
        calendar = new HashMap<>();
        calendar.put(RAGWEED, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_1, PollenValue.LEVEL_3,
                PollenValue.LEVEL_3, PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(MUGWORT, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_1, PollenValue.LEVEL_3, PollenValue.LEVEL_3, PollenValue.LEVEL_3,
                PollenValue.LEVEL_2, PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(BIRCH, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_1, PollenValue.LEVEL_2, PollenValue.LEVEL_3,
                PollenValue.LEVEL_3, PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(ALDER, new PollenValue[]{
                PollenValue.LEVEL_1, PollenValue.LEVEL_3, PollenValue.LEVEL_3, PollenValue.LEVEL_2,
                PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(ASH, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_1, PollenValue.LEVEL_2, PollenValue.LEVEL_3,
                PollenValue.LEVEL_3, PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(GRASS, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_1,
                PollenValue.LEVEL_3, PollenValue.LEVEL_3, PollenValue.LEVEL_3, PollenValue.LEVEL_3,
                PollenValue.LEVEL_2, PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(HAZELNUT, new PollenValue[]{
                PollenValue.LEVEL_1, PollenValue.LEVEL_3, PollenValue.LEVEL_3, PollenValue.LEVEL_3,
                PollenValue.LEVEL_1, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
        calendar.put(RYE, new PollenValue[]{
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_1,
                PollenValue.LEVEL_2, PollenValue.LEVEL_3, PollenValue.LEVEL_2, PollenValue.LEVEL_1,
                PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0, PollenValue.LEVEL_0
        });
    }

    PollenType(int id, int name, int imageMedium, int imageLarge, int infoText) {
        this.id = id;
        this.name = name;
        this.imageMedium = imageMedium;
        this.imageLarge = imageLarge;
        this.infoText = infoText;
    }

    public int getId() {
        return id;
    }

    /** @return key used to persist this pollen type in local preferences */
    public String getSettingsKey() {
        // For example, BIRCH with id 2 gives the key pref_key_pollen_type_2; getPushKey follows
        // the same pattern with its own prefix.
        return "pref_key_pollen_type_" + id;
    }

    /** @return key used to persist this notification type setting */
    public String getPushKey() {
        return "pref_key_push_pollen_type_" + id;
    }

    /** Checks if this pollen type is selected in local preferences. */
    public boolean isPollenTypeSelectedInSettings(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A key that was never written counts as not selected.
        return prefs.getBoolean(getSettingsKey(), false);
    }

    /** @return The resource id of the name of this pollen type */
    public int getName() {
        return name;
    }

    /** @return Localized name of this pollen type */
    public String getName(final Context context) {
        return context.getString(name);
    }

    /** @return The resource id of the medium image of this pollen type */
    public int getImageMedium() {
        return imageMedium;
    }

    /** @return The resource id of the large image of this pollen type */
    public int getImageLarge() {
        return imageLarge;
    }

    /** @return The resource id of the information content of this pollen type */
    public int getInfoText() {
        return infoText;
    }

    /** @return The twelve month calendar of this pollen type */
    public PollenValue[] getCal() {
        // Returns the array stored in the map, not a copy, so a caller that writes into it changes
        // the calendar for every later caller.
        return calendar.get(this);
    }

    /** @return Count of pollen types that have been selected in local preferences. */
    public static int getSelectedPollenTypeCount(Context context) {
        // A negative value means nothing is cached. The first call reads the settings key of all
        // eight types; later calls return the stored count without reading preferences.
        if (cachedSelectedCount >= 0) {
            return cachedSelectedCount;
        } else {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            int result = 0;
            for (PollenType pollenType : PollenType.values()) {
                if (prefs.getBoolean(pollenType.getSettingsKey(), false)) {
                    result++;
                }
            }
            cachedSelectedCount = result;
            return cachedSelectedCount;
        }
    }

    /**
     * -1 marks the cache as empty, and a real count is never negative, so the two cannot be
     * confused.
     */
    private static int cachedSelectedCount = -1;

    /**
     * Resets the cache so the next getSelectedPollenTypeCount call reads the preferences again.
     */
    public static void clearStaticCountCache() {
        cachedSelectedCount = -1;
    }

    /** Checks push notification selection of any pollen type, optionally ignoring one. */
    public static boolean isAnyPollenTypSelectedInPushSettings(Context context) {
        return isAnyPollenTypSelectedInPushSettings(context, null);
    }

    /**
     * Returns true at the first type whose push key is set, skipping the key equal to ignored.
     * With null nothing is skipped, since equals(null) is false. For example, passing BIRCH's push
     * key tells whether any type other than birch is still subscribed.
     */
    public static boolean isAnyPollenTypSelectedInPushSettings(Context context, String ignored) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        for (PollenType pollenType : PollenType.values()) {
            String key = pollenType.getPushKey();
            if (key.equals(ignored)) {
                continue;
            }
            if (prefs.getBoolean(key, false)) {
                return true;
            }
        }
        return false;
    }

    /** @return List of pollen types that notifications are subscribed for. */
    public static List<PollenType> getSubscribedPollenTypes(final Context context) {
        // The result follows declaration order, not name order, and is empty when nothing is
        // subscribed.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        List<PollenType> result = new ArrayList<>();
        for (PollenType pollenType : PollenType.values()) {
            if (prefs.getBoolean(pollenType.getPushKey(), false)) {
                result.add(pollenType);
            }
        }
        return result;
    }

    public static ArrayList<PollenType> getSortedList(final Context context) {
        ArrayList<PollenType> list = new ArrayList<>(Arrays.asList(PollenType.values()));
        // The order depends on the localized names, so it can differ between device languages.
        Collections.sort(list, (left, right) -> compareByName(context, left, right));
        return list;
    }

    private static int compareByName(final Context context, final PollenType left, final PollenType right) {
        final String lhs = context.getString(left.getName());
        final String rhs = context.getString(right.getName());
        // Case is ignored but no locale collation is applied, so letters with accents are ordered
        // by their character codes.
        return lhs.compareToIgnoreCase(rhs);
    }
}
