/*
 * Stores one push-warning threshold per category and restores it from PushPreferences when the
 * object is built. fromString caches one object per Identifier, creates each through create, and
 * links every category to the ALL object as its parent once that object exists. When ALL changes,
 * each child's allPreferenceObserver maps the new level onto the levels that child offers and
 * persists it. That persist step in turn notifies the child's own observers on the main thread.
 * getWarnLevelTags turns the current level into push tag strings.
 */
package com.sysato.androidclient.push.warnings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.sysato.notification.R;
import com.sysato.notification.push.PushPreferences;
import com.sysato.shared.content.settings.PreferenceUtils;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.util.Observer;
import com.sysato.shared.util.WeakObserverList;
import com.sysato.shared.warnings.WarningLevel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public abstract class WarningPreferenceBase {
    /**
     * Holds one instance per Identifier and is filled lazily; it is only touched inside the
     * synchronized fromString.
     */
    private static final HashMap<Identifier, WarningPreferenceBase> lookup = new HashMap<>();
    /**
     * Set by create when the ALL object is built; fromString uses it to link children to ALL.
     */
    private static WarningPreferenceAll warningPreferenceAll;
    private final WeakObserverList      observers = new WeakObserverList();
    /**
     * Order matters: getNextLevelCandidate returns the first entry with a higher tag level, and
     * getWarnLevelTags stops at OFF.
     */
    private final ArrayList<WarningLevel> availableLevels;
    private final String                key;
    private final String                title;
    private final WarningLevel          defaultLevel;
    private final Lazy<PushPreferences> pushPreferences = KoinJavaComponent.inject(PushPreferences.class);
    private final Identifier identifier;
    /**
     * Null until a stored value is mapped or a level is set; getWarningLevel then falls back to
     * defaultLevel.
     */
    private       WarningLevel          currentLevel;
    @Nullable
    private       WarningPreferenceAll  parent;
    /**
     * Registered on ALL by setParent. It takes ALL's level, maps it to one this category offers
     * and persists it, which also notifies this category's own observers.
     */
    private final Observer allPreferenceObserver = new Observer() {
        @Override
        public void onChange() {
            Timber.d("onChange() - from parent preference");
            WarningLevel level   = parent.getWarningLevel();
            WarningLevel bestFit = getSupportedLevel(level);
            setLevelAndPersist(bestFit);
        }
    };


    /**
     * Returns the cached preference for a key and creates it on first request; an unknown key
     * resolves to ALL through Identifier.fromString.
     */
    public static synchronized WarningPreferenceBase fromString(@NonNull Context context, String identifier) {
        Identifier warnPrefIdentifier = Identifier.fromString(context, identifier);

        if (!lookup.containsKey(warnPrefIdentifier)) {
            lookup.put(warnPrefIdentifier, create(context, warnPrefIdentifier));

            // After each new entry, every cached non-ALL preference is attached to ALL again, so
            // children created before ALL get linked once ALL appears.
            if (warningPreferenceAll != null) {
                for (WarningPreferenceBase warnPref : lookup.values()) {
                    if (warnPref != warningPreferenceAll) warnPref.setParent(warningPreferenceAll);
                }
            }
        }

        return lookup.get(warnPrefIdentifier);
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
            // The ALL object is also kept in a static field, so fromString can attach children to
            // it.
            case ALL:
            default:
                warningPreferenceAll = new WarningPreferenceAll(context, identifier, R.string.prefs_title_all_level);
                return warningPreferenceAll;
        }
    }

    WarningPreferenceBase(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title) {
        this(context, identifier, title, WarningLevel.LEVEL_3, WarningLevel.ALL());
    }

    WarningPreferenceBase(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title, @NonNull WarningLevel[] availableLevels) {
        this(context, identifier, title, WarningLevel.LEVEL_3, availableLevels);
    }

    /**
     * Resolves key and title from string resources, then restores the stored level; a result of -1
     * means nothing is stored and leaves currentLevel null.
     */
    WarningPreferenceBase(@NonNull Context context, @NonNull Identifier identifier, @StringRes int title, @NonNull WarningLevel defaultLevel,
                          @NonNull WarningLevel[] availableLevels) {
        Timber.v("ctor() %s", identifier);
        this.identifier = identifier;
        this.key = context.getString(identifier.preferenceId);
        this.title = context.getString(title);
        this.defaultLevel = defaultLevel;
        this.availableLevels = new ArrayList<>(Arrays.asList(availableLevels));

        int internalUsedLevel = pushPreferences.getValue().getWarnLevelForPreference(this.key, -1);

        if (internalUsedLevel == -1) return;

        // An exact match wins at once; the loop also collects the highest internal value among the
        // offered levels for the step-up below.
        int maxInternalLevel = Integer.MIN_VALUE;
        for (WarningLevel available : getAvailableLevels()) {
            if (internalUsedLevel == available.getInternalUsedLevel()) {
                currentLevel = available;
                return;
            }
            maxInternalLevel = Math.max(maxInternalLevel, available.getInternalUsedLevel());
        }

        // Persisted level is not offered here, step up to the next available one
        while (currentLevel == null && internalUsedLevel < maxInternalLevel) {
            internalUsedLevel++;

            for (WarningLevel available : getAvailableLevels()) {
                if (internalUsedLevel == available.getInternalUsedLevel()) {
                    currentLevel = available;
                    return;
                }
            }
        }

        // Reached only when the stored value is above every offered internal value or nothing is
        // offered, since stepping up from below always hits the maximum. For example, offered
        // values 1 and 3 with 2 stored end on 3. Here currentLevel stays null, so the default
        // applies.
        WeatherExceptionHandler.trackException("Could not map persisted value to available warn levels: " + internalUsedLevel);
    }

    public void register(Observer observer) {
        observers.add(observer);
    }

    /**
     * Refuses to make ALL its own parent; otherwise subscribes to ALL's changes.
     */
    private void setParent(WarningPreferenceAll warningPreferenceAll) {
        if (warningPreferenceAll == this) {
            Timber.w("Parent and child cant be one and the same instance");
            return;
        }
        warningPreferenceAll.register(allPreferenceObserver);
        this.parent = warningPreferenceAll;
    }

    public String getTitle() {
        return title;
    }

    public WarningLevel getWarningLevel() {
        return currentLevel == null ? defaultLevel : currentLevel;
    }

    public ArrayList<WarningLevel> getAvailableLevels() {
        return availableLevels;
    }

    public String getSummary(Context context) {
        return PreferenceUtils.getWarnLevelSummary(context, getWarningLevel());
    }

    /**
     * Keeps an offered level as it is; otherwise picks a substitute from the offered list.
     */
    private WarningLevel getSupportedLevel(WarningLevel level) {
        if (getAvailableLevels().contains(level)) return level;

        return getNextLevelCandidate(level);
    }

    /**
     * Returns the first offered level whose push tag level is higher, relying on list order. If
     * there is none it returns the last entry, which is OFF for Frost, Glaze, Rain and Thaw; an
     * empty list would throw IndexOutOfBoundsException.
     */
    private WarningLevel getNextLevelCandidate(WarningLevel level) {
        for (WarningLevel available : getAvailableLevels()) {
            if (available.getPushwooshTagLevel() > level.getPushwooshTagLevel()) {
                return available;
            }
        }

        return getAvailableLevels().get(getAvailableLevels().size() - 1);
    }

    /**
     * Compares by reference, so setting the same level again neither persists nor notifies.
     * Observers are posted to the main looper, so they run later on the main thread even when this
     * is called there.
     */
    public void setLevelAndPersist(WarningLevel warningLevel) {
        Timber.d("%s.setLevelAndPersist()", key);
        if (currentLevel != warningLevel) {
            Timber.d("%s.setLevelAndPersist() | from %s to %s", key, currentLevel, warningLevel);
            this.currentLevel = warningLevel;
            persist();

            (new Handler(Looper.getMainLooper())).post(observers::onChange);
        }
    }

    /**
     * A null level is replaced by the default before storing, so the stored value is always a real
     * level's internal value.
     */
    private void persist() {
        if (currentLevel == null) {
            Timber.w("%s.currentLevel == null, will reorderAndPersist default level", key);
            currentLevel = defaultLevel;
        } else {
            Timber.v("%s.reorderAndPersist() | value == %s", key, currentLevel);
        }

        pushPreferences.getValue().setWarnLevelForCategory(key, currentLevel.getInternalUsedLevel());
    }

    @NonNull
    public ArrayList<String> getWarnLevelTags() {
        // Builds "tagName_tagLevel" strings for the offered levels ahead of OFF, skipping any for
        // which lower(current level) holds; entries after OFF are never reached.
        ArrayList<String> result = new ArrayList<>();

        for (WarningLevel level : availableLevels) {
            if (level == WarningLevel.OFF) return result;
            if (level.lower(getWarningLevel())) continue;

            result.add(identifier.tagName + "_" + level.getPushwooshTagLevel());
        }

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        // Debug text that shows NOT_SET with the default when no level was stored or set.
        return getClass().getSimpleName() + "." + key + " | "
               + (currentLevel == null ? "NOT_SET (default == " + defaultLevel + ")" : "VALUE: " + currentLevel);
    }

    /**
     * preferenceId names the string resource that holds the preference key; tagName is the prefix
     * of the push tags.
     */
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

        private final int    preferenceId;
        private final String tagName;

        Identifier(int identifier, String tagName) {
            this.preferenceId = identifier;
            this.tagName = tagName;
        }

        /**
         * Compares the given key with each constant's resolved string; an unknown key is reported
         * and falls back to ALL, and a null key throws NullPointerException.
         */
        public static Identifier fromString(Context context, String identifier) {
            for (Identifier warningTypeIdentifier : Identifier.values()) {
                if (identifier.equals(context.getString(warningTypeIdentifier.preferenceId))) {
                    return warningTypeIdentifier;
                }
            }

            WeatherExceptionHandler.trackException("Identifier with key " + identifier + " not found");
            return Identifier.ALL;
        }

        /**
         * Goes through the shared cache, so it returns the same instance as fromString for this
         * key.
         */
        public WarningPreferenceBase getInstance(Context context) {
            return WarningPreferenceBase.fromString(context, context.getString(preferenceId));
        }
    }



}
