/*
 * Keeps one warning-level setting per weather category, created lazily and cached in a static map
 * keyed by Identifier, with the ALL setting acting as parent of every other one. Each instance
 * restores its level from PushPreferences in the constructor and falls back to its default level
 * while nothing usable is stored. setLevelAndPersist stores a new level, writes it back and
 * notifies observers on the main thread. Each child registers an observer on the ALL instance, so
 * a change there is mapped onto the child's own available levels and persisted in turn.
 * getWarnLevelTags turns the current level into push tag strings.
 */
package com.sysato.androidclient.push;

import com.sysato.shared.warnings.WarningLevel;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.sysato.androidclient.App;
import com.sysato.androidclient.R;
import com.sysato.androidclient.content.settings.PreferenceUtils;
import com.sysato.androidclient.utils.Observer;
import com.sysato.androidclient.utils.WeakObserverList;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class WarningPreferenceBase {
    /**
     * Shared cache guarded by the synchronized fromString; create also fills warningPreferenceAll
     * as a side effect.
     */
    private static final HashMap<Identifier, WarningPreferenceBase> lookup = new HashMap<>();
    private static WarningPreferenceAll warningPreferenceAll;

    @Inject PushPreferences pushPreferences;

    private final WeakObserverList observers = new WeakObserverList();
    private final ArrayList<WarningLevel> availableLevels;
    private final WarningLevel defaultLevel;
    private final Identifier identifier;
    private final String title;
    private final String key;
    private WarningPreferenceAll parent;
    private WarningLevel currentLevel;

    WarningPreferenceBase(@NonNull Context context,
                          @NonNull Identifier identifier, @StringRes int titleId,
                          @NonNull WarningLevel defaultLevel, @NonNull WarningLevel[] availableLevels) {
        Timber.v("ctor() " + identifier);

        // Injection has to come first, because pushPreferences is read a few lines further down.
        App.getInjector().inject(this);
        this.identifier = identifier;
        this.key = context.getString(identifier.preferenceId);
        this.title = context.getString(titleId);
        this.defaultLevel = defaultLevel;
        // List order matters: getNextLevelCandidate takes the first match in this order and falls
        // back to the last entry, and getWarnLevelTags stops at OFF, so the subclasses put OFF
        // last.
        this.availableLevels = new ArrayList<>(Arrays.asList(availableLevels));

        // -1 means nothing is stored; currentLevel then stays null and getWarningLevel returns
        // defaultLevel.
        int persistedInternalLevel = pushPreferences.getWarnLevelForPreference(key, -1);

        if (persistedInternalLevel != -1) {
            // first try: match precisely
            int maxInternalLevel = Integer.MIN_VALUE;
            for (WarningLevel possibleCurrentLevel : getAvailableLevels()) {
                if (persistedInternalLevel == possibleCurrentLevel.getInternalUsedLevel()) {
                    currentLevel = possibleCurrentLevel;
                    return;
                }
                // The maximum bounds the search below, so the stepping loop cannot run past the
                // highest available level.
                maxInternalLevel = Math.max(maxInternalLevel, possibleCurrentLevel.getInternalUsedLevel());
            }

            // otherwise take the next higher available value
            while (currentLevel == null && persistedInternalLevel < maxInternalLevel) {
                persistedInternalLevel++;

                for (WarningLevel possibleCurrentLevel : getAvailableLevels()) {
                    if (persistedInternalLevel == possibleCurrentLevel.getInternalUsedLevel()) {
                        currentLevel = possibleCurrentLevel;
                        return;
                    }
                }
            }

            // Reached when the stored value is above every available level; currentLevel stays
            // null, so the default applies.
            WeatherExceptionHandler.trackException("Could not map persisted value to available warn levels: " + persistedInternalLevel);
        }
    }

    WarningPreferenceBase(@NonNull Context context,
                          @NonNull Identifier identifier, @StringRes int titleId,
                          @NonNull WarningLevel[] availableLevels) {
        this(context, identifier, titleId, WarningLevel.LEVEL_3, availableLevels);
    }

    WarningPreferenceBase(@NonNull Context context, @NonNull Identifier identifier, @StringRes int titleId) {
        this(context, identifier, titleId, WarningLevel.LEVEL_3, WarningLevel.ALL());
    }

    static synchronized WarningPreferenceBase fromString(@NonNull Context context, String key) {
        // An unknown key becomes Identifier.ALL, because Identifier.fromString falls back to it.
        Identifier identifier = Identifier.fromString(context, key);

        if (!lookup.containsKey(identifier)) {
            lookup.put(identifier, create(context, identifier));

            // link every other preference to the ALL preference once it exists
            if (warningPreferenceAll != null) {
                // Every stored preference is relinked each time a new one is added, so categories
                // created before ALL get their parent once ALL exists.
                for (WarningPreferenceBase preference : lookup.values()) {
                    if (preference != warningPreferenceAll) {
                        preference.setParent(warningPreferenceAll);
                    }
                }
            }
        }

        return lookup.get(identifier);
    }

    private static WarningPreferenceBase create(@NonNull Context context, Identifier identifier) {
        switch (identifier) {
            case THUNDERSTORM:
                return new WarningPreferenceThunderstorm(context, identifier, R.string.thunderstorm);

            case WIND:
                return new WarningPreferenceStorm(context, identifier, R.string.storm);

            case RAIN:
                return new WarningPreferenceRain(context, identifier, R.string.rain);

            case HAIL:
                return new WarningPreferenceHail(context, identifier, R.string.hail);

            case SNOW:
                return new WarningPreferenceSnow(context, identifier, R.string.snow);

            case GLAZE:
                return new WarningPreferenceGlaze(context, identifier, R.string.glaze);

            case FROST:
                return new WarningPreferenceFrost(context, identifier, R.string.frost);

            case THAW:
                return new WarningPreferenceThaw(context, identifier, R.string.thaw);

            // specialization of all preferences
            default:
                // The default branch handles ALL, the only constant not listed above, and records
                // it for fromString's linking step.
                warningPreferenceAll = new WarningPreferenceAll(context, identifier, R.string.prefs_title_all_level);
                return warningPreferenceAll;
        }
    }

    public void register(Observer observer) {
        observers.add(observer);
    }

    private void setParent(WarningPreferenceAll parent) {
        // Guards against linking ALL to itself, since fromString only skips it by identity.
        if (parent == this) {
            Timber.e("Parent and child cant be one and the same instance");
            return;
        }

        // The observer is registered on the parent, so notifications flow from ALL down to this
        // child.
        parent.register(allPreferenceObserver);

        this.parent = parent;
    }

    public String getTitle() {
        return title;
    }

    WarningLevel getWarningLevel() {
        return currentLevel == null ? defaultLevel : currentLevel;
    }

    ArrayList<WarningLevel> getAvailableLevels() {
        return availableLevels;
    }

    String getSummary(Context context) {
        return PreferenceUtils.getWarnLevelSummary(context, getWarningLevel());
    }

    private WarningLevel getSupportedLevel(WarningLevel warningLevelFromAllPreferences) {
        // A parent level this category offers is taken as it is; otherwise a nearby supported
        // level is chosen.
        if (getAvailableLevels().contains(warningLevelFromAllPreferences)) {
            return warningLevelFromAllPreferences;
        } else {
            return getNextLevelCandidate(warningLevelFromAllPreferences);
        }
    }

    private WarningLevel getNextLevelCandidate(WarningLevel toAdjustLevel) {
        // Returns the first level, in list order, whose push tag level is above the requested one;
        // if none is above it, the last entry is used, so the list must not be empty.
        for (WarningLevel possibleLevelCandidate : getAvailableLevels()) {
            if (possibleLevelCandidate.getPushwooshTagLevel() > toAdjustLevel.getPushwooshTagLevel()) {
                return possibleLevelCandidate;
            }
        }

        return getAvailableLevels().get(getAvailableLevels().size() - 1);
    }

    void setLevelAndPersist(WarningLevel newValue) {
        Timber.d("%s.setLevelAndPersist()", key);

        // Setting the same level again neither persists nor notifies; the first call with a
        // non-null level always changes a null currentLevel.
        if (currentLevel != newValue) {
            Timber.d("%s.setLevelAndPersist() | from %s to %s", key, currentLevel, newValue);
            currentLevel = newValue;

            persist();
            // Posting to the main looper runs observers on the main thread after this call
            // returns, whatever thread called it.
            new Handler(Looper.getMainLooper()).post(() -> observers.onChange());
        }
    }

    private void persist() {
        // A null level is replaced by the default before it is written, so the stored value is
        // always a real level.
        if (currentLevel == null) {
            Timber.w("%s.currentLevel == null, will reorderAndPersist default level", key);
            currentLevel = defaultLevel;
        } else {
            Timber.v("%s.reorderAndPersist() | value == %s", key, currentLevel);
        }

        pushPreferences.setWarnLevelForCategory(key, currentLevel.getInternalUsedLevel());
    }

    @NonNull
    public ArrayList<String> getWarnLevelTags() {
        ArrayList<String> warnTags = new ArrayList<>();
        String tag = "";

        // Levels after OFF in the list are never reached, and levels that lower() reports as below
        // the current level are skipped.
        for (WarningLevel otherLevel : availableLevels) {
            if (otherLevel == WarningLevel.OFF) {
                break;
            }
            if (otherLevel.lower(getWarningLevel())) {
                continue;
            }

            // For example, RAIN with a level whose push tag level is 3 produces "rain_3".
            tag = this.identifier.tagName + "_" + otherLevel.getPushwooshTagLevel();

            warnTags.add(tag);
        }

        return warnTags;
    }

    @Override
    public String toString() {
        // NOT_SET marks that no level has been restored or set yet, even though getWarningLevel
        // would report the default.
        return getClass().getSimpleName() + "." + key
                + " | "
                + ((currentLevel == null)
                ? "NOT_SET (default == " + defaultLevel + ")"
                : "VALUE: " + currentLevel);
    }

    public enum Identifier {
        ALL(R.string.pref_key_push_warnings_all, "ALL"),
        THUNDERSTORM(R.string.pref_key_thunderstorm, "thunderstorm"),
        WIND(R.string.pref_key_wind, "wind"),
        RAIN(R.string.pref_key_rain, "rain"),
        HAIL(R.string.pref_key_hail, "hail"),
        SNOW(R.string.pref_key_snow, "snow"),
        GLAZE(R.string.pref_key_glaze, "glaze"),
        FROST(R.string.pref_key_frost, "frost"),
        THAW(R.string.pref_key_thaw, "thaw");

        /**
         * String resource whose resolved text is both the persistence key and the value matched by
         * fromString.
         */
        private final int preferenceId;
        /**
         * Prefix of the push tags built in getWarnLevelTags.
         */
        private final String tagName;

        Identifier(int preferenceId, String tagName) {
            this.preferenceId = preferenceId;
            this.tagName = tagName;
        }

        public static Identifier fromString(Context context, String hkArrayValue) {
            for (Identifier enumValue : Identifier.values()) {
                // Matches against the resolved resource strings, so the result depends on the
                // Context's resources.
                if (hkArrayValue.equals(context.getString(enumValue.preferenceId))) {
                    return enumValue;
                }
            }

            WeatherExceptionHandler.trackException("Identifier with key " + hkArrayValue + " not found");
            return Identifier.ALL;
        }

        public WarningPreferenceBase getInstance(Context context) {
            // Goes through the shared cache, so repeated calls return the same instance.
            return WarningPreferenceBase.fromString(context, context.getString(preferenceId));
        }
    }

    /**
     * TAKE CARE ABOUT DIRECTION OF NOTIFICATION PROPAGATION!
     * {@link WarningPreferenceAll} -> {@link WarningPreferenceBase}.
     */
    private final Observer allPreferenceObserver = new Observer() {
        @Override
        public void onChange() {
            Timber.d("onChange() - from parent preference");

            // The parent's level is adapted to this category's own list before it is stored, and
            // setLevelAndPersist then notifies only this child's observers, so nothing flows back
            // to ALL.
            WarningLevel warningLevelFromAllPreferences = parent.getWarningLevel();
            WarningLevel supportedLevel = getSupportedLevel(warningLevelFromAllPreferences);
            setLevelAndPersist(supportedLevel);
        }
    };
}
