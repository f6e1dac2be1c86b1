package com.sysato.androidclient.content.pollen.impl;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.sysato.androidclient.content.pollen.data.PollenType;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A set of how the pollen counts changed, keyed by {@link PollenType}.
 */
@SuppressWarnings("WeakerAccess")
public class PollenChangeSet {

    /**
     * Insertion order follows PollenType.values(), so change indexes keep the same order on every
     * call.
     */
    private final LinkedHashMap<PollenType, PollenChange> map = new LinkedHashMap<>();

    /**
     * Builds a new {@link PollenChangeSet} for a raw string in the given format:
     * <pre>
     * {
     *     "ragweed": 1,
     *     "alder": 6,
     *     "hazel": -6
     * }
     * </pre>
     * Note: Not all {@link PollenType} are contained, in this case the type is mapped to
     * {@link PollenChange#NOT_PRESENT}.
     *
     * @param data raw string containing a json with the changes
     * @return an object to query changes from hashed by {@link PollenType}
     */
    @NonNull
    static PollenChangeSet fromRawData(String data, final WeatherGson weatherGson) {

        final PollenChangeSet set = new PollenChangeSet();
        final Type type = new TypeToken<Map<String, Integer>>() {}.getType();
        final Map<String, Integer> map = weatherGson.fromJson(data, type);

        for (final PollenType pollenType : PollenType.values()) {

            // Keys are the lower-cased enum names. For example, RAGWEED is looked up as "ragweed".
            if (map.containsKey(pollenType.name().toLowerCase())) {

                // A key that is present with a null value fails here on unboxing.
                final int change = map.get(pollenType.name().toLowerCase());

                // Only the sign counts. In the example above, ragweed 1 and alder 6 both become
                // INCREASED, and hazel -6 becomes DECREASED.
                if (change > 0) {
                    set.map.put(pollenType, PollenChange.INCREASED);
                }
                if (change == 0) {
                    set.map.put(pollenType, PollenChange.NO_CHANGE);
                }
                if (change < 0) {
                    set.map.put(pollenType, PollenChange.DECREASED);
                }

            } else {
                // Every PollenType gets an entry, so the map always holds one value per type.
                set.map.put(pollenType, PollenChange.NOT_PRESENT);
            }
        }
        return set;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();

        for (final PollenType pollenType : map.keySet()) {
            builder.append(pollenType.name());
            builder.append("=").append(map.get(pollenType));
            builder.append(" | ");
        }

        return builder.toString();
    }

    /**
     * Get the change for a given pollen type, never <code>null</code>, but the {@link PollenChange}
     * value could mean <code>no change</code>.
     *
     * @param type to query the change for
     * @return the change (NO_CHANGE, INCREASED, DECREASED or NOT_PRESENT) for the given type
     */
    @NonNull
    PollenChange get(final PollenType type) {

        final PollenChange pollenChange = map.get(type);

        // This can only happen if the map lacks the type, which fromRawData never leaves. The miss
        // is reported and treated as NOT_PRESENT.
        if (pollenChange == null) {
            WeatherExceptionHandler.trackException("change not found for type: " + type);
            return PollenChange.NOT_PRESENT;
        }

        return pollenChange;
    }

    /**
     * @return the number of {@link PollenChange#DECREASED} and {@link PollenChange#INCREASED}
     * changes in the current set
     */
    int getChangeCount() {
        // NO_CHANGE and NOT_PRESENT are not counted. With ragweed 1, alder 6, hazel -6 and nothing
        // else, the result is 3.
        int count = 0;
        for (final PollenChange change : map.values()) {
            switch (change) {
                case DECREASED:
                case INCREASED:
                    count++;
                    break;
                default:
                    // other values are not counted
            }
        }
        return count;
    }

    @NonNull
    PollenType getPollenTypeOfChangeAt(final int changeIndex) {

        // The index counts only INCREASED and DECREASED entries in map order. Valid values run
        // from 0 to getChangeCount() - 1.
        int count = 0;
        for (final PollenType pollenType : map.keySet()) {
            switch (map.get(pollenType)) {
                case DECREASED:
                case INCREASED:
                    if (count == changeIndex) {
                        return pollenType;
                    }
                    count++;
                    break;
                default:
                    // other values are not counted
            }
        }

        // An index outside that range is reported and falls back to RAGWEED instead of throwing.
        WeatherExceptionHandler.trackException("getPollenTypeOfChangeAt() - no changes found, check logic");

        return PollenType.RAGWEED;
    }

    /**
     * When pollen change information is fetched, it contains changes for all pollen present in the
     * location, not only for the (possible subset of) pollen in the pollen forecast of an subscribers
     * interest (subscription).
     *
     * When showing changes in the UI for a subscription, the data should be limited to the pollen of
     * interest.
     *
     * @param subscribedPollenTypes the pollen representing the users subscription
     */
    void updateForSubscribedTypes(@NonNull final List<PollenType> subscribedPollenTypes) {
        // Putting a value for an existing key is not a structural change. That makes overwriting
        // during this keySet iteration allowed.
        for (final PollenType pollenType : map.keySet()) {
            if (!subscribedPollenTypes.contains(pollenType)) {

                switch (map.get(pollenType)) {
                    case DECREASED:
                    case INCREASED:
                    case NO_CHANGE:
                        Timber.v("clearing change for %s, not in subscribed types", pollenType);
                        break;
                    default:
                        // nothing to clear
                }

                // Unsubscribed types always end up NOT_PRESENT, so they drop out of
                // getChangeCount() and getPollenTypeOfChangeAt().
                map.put(pollenType, PollenChange.NOT_PRESENT);
            }
        }
    }
}
