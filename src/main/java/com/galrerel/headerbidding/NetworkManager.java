package com.galrerel.headerbidding;

import android.content.Context;
import android.util.Log;

import androidx.collection.ArrayMap;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each NetworkManager implements an ad network,
 * providing a wrapper for all the network implementation with the SDK.
 *
 * Network specific AdSlots should create here,
 * using stored JSONObjects for network wide configuration data
 */
abstract class NetworkManager {
    /**
     * Holds NetworkManager's name for every subclass, so all networks log under the same tag.
     */
    private final String TAG;
    private boolean testing;
    private boolean debug;
    /**
     * False until parseNetworkConfig runs. An absent config or an absent "enabled" key leaves it
     * false.
     */
    private boolean enabled;
    private boolean initialized;
    private int stackSize;
    private int ttl;
    private String name;
    private ArrayMap<String, AdSlot> adSlots;
    private Context applicationContext;

    NetworkManager(Context applicationContext) {
        this.TAG = NetworkManager.class.getCanonicalName();
        this.adSlots = new ArrayMap<>();
        this.applicationContext = applicationContext.getApplicationContext();
    }

    /**
     * When the config is null, only enabled changes; name, ttl and the other fields keep their
     * prior values. Parser.isEnabled returns false for a missing key, so a network config must
     * contain "enabled": true explicitly.
     */
    void parseNetworkConfig(JSONObject networkConfig) {
        if (!Validator.notNull(networkConfig)) {
            // Without a network config the network stays disabled
            enabled = false;
            Logger.log(LogLevel.DEVELOPER_ERRORS,
                    Log.WARN,
                    TAG,
                    "No network configuration found. Network disabled."
            );
            return;
        }

        enabled = Parser.isEnabled(networkConfig);
        testing = Parser.isTestingEnabled(networkConfig);
        debug = Parser.isDebugEnabled(networkConfig);
        name = Parser.parseName(networkConfig);
        ttl = Parser.parseTimeToLive(networkConfig);
        stackSize = Parser.parseStackSize(networkConfig);
    }

    /**
     * Criteria for initialization completion:
     * Net.Man. is enabled and has received the network config.
     * AdSlots in getAdSlots() are populated.
     * @param slotType This type hast to be AdSlot
     * @param networkConfig This has to be the network branch of the ad json
     * @param <T> Generic type for network specific ad slots
     */
    <T extends AdSlot> void initialize(Class<T> slotType, JSONObject networkConfig) {
        // A network left disabled is not marked initialized, so a later call parses its config
        // again.
        if (initialized) {
            Logger.log(LogLevel.DEVELOPER_ERRORS, Log.WARN, TAG,
                    "Already initialized.");
            return;
        }

        parseNetworkConfig(networkConfig);
        if (!isEnabled()) return;

        // Network specific initialization logic (can be empty if no additional initialization has to be performed
        additionalInitialization();

        createSlots(slotType, networkConfig);
        // Set even when createSlots disabled the network for lack of slots. Such a network is then
        // skipped through enabled rather than initialized.
        initialized = true;
        Logger.log(LogLevel.DEBUG, Log.DEBUG, TAG,
                "Network module has successfully been initialized."
        );
    }

    void additionalInitialization() {
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                "No additional initialization for network " + name);
    }

    /**
     * Creates slot objects and puts the valid ones into the network specific ad slot map.
     * Disables the network if the config contains no slots.
     * @param slotType This type hast to be AdSlot
     * @param networkConfig This has to be the network branch of the ad json
     * @param <T> Generic type for network specific ad slots
     */
    @SuppressWarnings("unchecked")
    private <T extends AdSlot> void createSlots(Class<T> slotType, JSONObject networkConfig) {
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                "createSlots called for class " + slotType.toString());
        // Replaces any earlier map, so repeated calls never keep stale slots.
        adSlots = new ArrayMap<>();
        JSONArray slotsConfig = Parser.parseSlotsArray(networkConfig);

        if (slotsConfig == null) {
            Logger.log(LogLevel.DEVELOPER, Log.WARN, TAG,
                    "No slot configuration found for network. Disabling network...");
            enabled = false;
            return;
        }

        // An empty slots array leaves the network enabled and initialized, with no slots.
        for (int i = 0; i < slotsConfig.length(); i++) {
            try {
                T slot = null;
                JSONObject slotConfig = slotsConfig.getJSONObject(i);

                // Each slot class must declare a (long, JSONObject) constructor. Without one,
                // NoSuchMethodException is caught below and the entry is skipped.
                Constructor<T> networkSpecificSlotConstructor =
                        slotType.getDeclaredConstructor(
                                new Class[]{
                                        long.class,
                                        JSONObject.class
                                });
                // ttl is widened from int to long, e.g. the default 300 becomes 300L.
                slot = networkSpecificSlotConstructor.newInstance(new Object[]{
                                (long) ttl,
                                slotConfig}
                );

                if (slot.isValid()) {
                    Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                            "Slot " + slot.getName() + " is valid. Adding it to slot list.");
                    // Slots with the same name replace each other, so the last valid one wins.
                    adSlots.put(slot.getName(), slot);
                } else {
                    Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                            "Slot " + slot.getName() + " is not valid. Not added.");
                }
            } catch (JSONException e) {
                Logger.log(LogLevel.DEBUG, Log.ERROR, TAG, "JSONException: " + e.getMessage());
                Logger.logException(TAG, e);
            } catch (Exception e) {
                Logger.log(LogLevel.DEVELOPER, Log.ERROR, TAG, "Exception: " + e.getMessage());
                Logger.logException(TAG, e);
            }
        }
    }

    /**
     * Calls requestBid() for all slots in adSlots,
     * provided the network is enabled and initialized.
     */
    void update() {

        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                "Updating network " + name);

        if ( !(isEnabledAndInitialized()) ) {
            if (!isEnabled()) {
                Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                        "Network is disabled.");
            }
            if (!isInitialized()) {
                Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG,
                        "Network is not initialized.");
            }
            return;
        }

        // Each slot gets the application context, never an Activity context.
        for (Map.Entry<String, AdSlot> adSlotEntry : adSlots.entrySet()) {
            adSlotEntry.getValue().requestBid(applicationContext);
        }
    }

    /**
     * @param slot_name - slot name used as key to retrieve the slot from the network specific map
     * @return - the targeting list for an ad slot that matches the slot_name from the available bids
     */
    List<KeyValue> getTargeting(String slot_name) {
        Logger.log(LogLevel.DEVELOPER, Log.DEBUG, TAG, "trying to find slot " + slot_name);
        // Get the ad slot
        AdSlot slot = adSlots.get(slot_name);

        // Find out if it exists and if so receives its targeting keywords
        return getTargeting(slot);
    }

    /**
     * @param slot - a specific AdSlot in the network Ad Slots
     * @return targeting key-value pairs directly from the bid, or an empty list if there is none
     */
    private List<KeyValue> getTargeting(AdSlot slot) {
        if (slot != null) {
            // Get the bid
            Bid bid = slot.retrieveBid();
            List<KeyValue> targetingList;

            // Checks if a bid object exists and retrieves the targeting keywords
            if (bid != null) {
                // Returns the bid's own targeting list as is.
                targetingList = bid.getTargeting();
            } else {
                return new ArrayList<>();
            }

            return targetingList;
        } else {
            Logger.log(LogLevel.DEVELOPER_ERRORS, Log.WARN, TAG,
                    "Unknown AdSlot passed while retrieving targeting.");
            return new ArrayList<>();
        }
    }

    //-------------------------------------------------------------------------
    //  GETTER & SETTER
    //-------------------------------------------------------------------------

    private boolean isEnabledAndInitialized() {
        return enabled && initialized;
    }

    boolean isEnabled() {
        return enabled;
    }

    boolean isInitialized() {
        return initialized;
    }

    int getTtl() {
        return ttl;
    }

    int getStackSize() {
        return stackSize;
    }

    String getName() {
        return name;
    }

    ArrayMap<String, AdSlot> getAdSlots() {
        return adSlots;
    }

    boolean isDebug() {
        return debug;
    }

    boolean isTesting() {
        return testing;
    }

    Context getApplicationContext() {
        return applicationContext;
    }

}
