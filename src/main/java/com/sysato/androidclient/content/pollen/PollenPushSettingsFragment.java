/*
 * Builds the pollen push settings screen: a master pollen switch, an info category that warns when
 * the setup cannot yield notifications, a regions category and a pollen types category. onCreate
 * loads the XML, prepares a dialog that offers to turn on global push, builds the region and type
 * switches in code, then shows or hides the three categories according to the master switch. The
 * location, region and type switches write their choice into push preferences or region settings
 * and then check again whether the info message is needed. onResume tracks the view and raises the
 * global push dialog whenever global push is off and the dialog is not already showing.
 */
package com.sysato.androidclient.content.pollen;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import com.sysato.logging.AppLog;
import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherApplication;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.content.settings.WetterGlobalPushDisabledInfoPreference;
import com.sysato.androidclient.content.settings.WetterPollenPushInfoPreference;
import com.sysato.androidclient.content.settings.WetterSwitchPreference;
import com.sysato.androidclient.location.LocationInfo;
import com.sysato.androidclient.push.PushController;
import com.sysato.androidclient.push.PushPreferences;
import com.sysato.androidclient.tracking.TrackingInterface;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PollenPushSettingsFragment extends PreferenceFragmentWithoutBottomBanner {

    @Inject
    PushPreferences pushPreferences;
    @Inject
    PushController pushController;
    @Inject
    PollenRegionRepository pollenRegionRepository;
    @Inject
    LocationInfo locationSettings;
    @Inject
    TrackingInterface trackingInterface;

    private PreferenceCategory infoCategory;
    private PreferenceCategory regionsCategory;
    private PreferenceCategory typesCategory;
    private WetterGlobalPushDisabledInfoPreference globalPushDisabledPreference;
    /**
     * Built once in onCreate and reused; each show call creates a new dialog, whose handle is kept
     * in shownDialog so onResume does not stack prompts.
     */
    private AlertDialog.Builder alertDialogBuilder;
    private AlertDialog shownDialog;

    @Override
    protected void injectMembers() {
        WeatherApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences_pollen_push);

        alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder
                .setTitle(R.string.pollen_push_enable_global_push_title)
                .setMessage(R.string.pollen_push_enable_global_push)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // Turning on global push also removes the push-disabled notice from the info
                    // category.
                    pushController.setPushEnabled(true);
                    infoCategory.removePreference(globalPushDisabledPreference);
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                    // Declining leaves global push off and makes sure the push-disabled notice is
                    // in the info category.
                    infoCategory.removePreference(globalPushDisabledPreference);
                    infoCategory.addPreference(globalPushDisabledPreference);
                }).create();

        WetterSwitchPreference pollenSwitchPreference = (WetterSwitchPreference) findPreference(getString(R.string.pref_key_push_pollen));
        pollenSwitchPreference.setOnPreferenceChangeListener((preference, newValue) -> {
            // The master switch stores its value and shows or hides all three categories at once;
            // returning true lets the switch accept the change.
            Boolean pushEnabledNewValue = (Boolean) newValue;
            pushPreferences.setPollenPushEnabled(pushEnabledNewValue);
            showOrHidePushSettings(pushEnabledNewValue);
            return true;
        });

        // The dialog lambdas above read infoCategory and globalPushDisabledPreference only when a
        // button is tapped, so assigning them here, after the dialog is built, is early enough.
        infoCategory = (PreferenceCategory) findPreference(getString(R.string.pref_key_push_pollen_info));
        regionsCategory = (PreferenceCategory) findPreference(getString(R.string.pref_key_push_pollen_regions));
        typesCategory = (PreferenceCategory) findPreference(getString(R.string.pref_key_push_pollen_types));

        globalPushDisabledPreference = new WetterGlobalPushDisabledInfoPreference(getContext());
        // Tapping the notice opens the enable-global-push dialog; returning false reports the
        // click as not handled.
        globalPushDisabledPreference.setOnPreferenceClickListener(preference -> {
            shownDialog = alertDialogBuilder.show();
            return false;
        });

        // All categories are filled before showOrHidePushSettings runs, so they hold their content
        // whether or not they end up attached to the screen.
        refreshInfoPreference();

        populateRegions();

        populateTypes();

        // Uses the switch's current checked state so the categories match the stored setting on
        // first display.
        showOrHidePushSettings(pollenSwitchPreference.isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        trackingInterface.trackView("settings", "push-pollen");
        // The prompt appears on every resume while global push is off, including the first
        // display, unless it is still open.
        if (!pushController.isPushEnabled() && (shownDialog == null || !shownDialog.isShowing())) {
            shownDialog = alertDialogBuilder.show();
        }
    }

    private void refreshInfoPreference() {
        // Re-evaluates from stored settings alone, with no type switch pending.
        updateInfoCategory(null, false);
    }

    private void updateInfoCategory(Preference preference, boolean newValue) {
        // Clears the whole category, the push-disabled notice included if present, before deciding
        // again whether the info message is needed.
        infoCategory.removeAll();

        String changedTypeKey = preference != null ? preference.getKey() : "";
        boolean userLocationSubscribedForPollenPush = pushPreferences.isUserLocationSubscribedForPollenPush();
        boolean atLeastOnePollenRegionSelected = PollenRegionSetting.isAnyRegionSelected(getContext());
        boolean atLeastOneTypeSelected = PollenType.isAnyPollenTypSelectedInPushSettings(getContext(), changedTypeKey);

        // The message is dropped only when notifications have a target, meaning the user location
        // or some region, and a type is on. newValue counts a type being switched on right now,
        // because change listeners run before the new value is saved. Example: a region is
        // selected, no type is saved, and the user enables one; newValue is true, so no message is
        // shown.
        boolean noInfoMessageNeeded = (userLocationSubscribedForPollenPush || atLeastOnePollenRegionSelected)
                && (atLeastOneTypeSelected || newValue);

        if (!noInfoMessageNeeded) {
            infoCategory.addPreference(new WetterPollenPushInfoPreference(getContext()));
        }
    }

    private void populateRegions() {
        // Splits the known locations: the user-location entry supplies the location switch's
        // summary, and every other entry is grouped by region id to caption that region's switch.
        List<PollenLocation> pollenLocationList = pollenRegionRepository.getPollenLocations();

        // store the list of location names for each pollen region ID
        Map<String, List<String>> pollenRegionIdToLocationsList = new HashMap<>();

        // setup "location" toggle item
		boolean userLocationIsInPollenRegion = false;
		// If several entries are marked as user location, the last one's region name wins.
		String userLocationsPollenRegion = "";

        final WetterSwitchPreference locationTogglePreference = new WetterSwitchPreference(getContext());
        locationTogglePreference.setTitle(getString(R.string.prefs_title_push_location));
        // This switch has no key, so its state is written only through pushPreferences by the
        // listener below.
        locationTogglePreference.setChecked(pushPreferences.isUserLocationSubscribedForPollenPush());
        locationTogglePreference.setOnPreferenceChangeListener((preference, newValue) -> {
            pushPreferences.setUserLocationSubscribedForPollenPush((Boolean) newValue);
            refreshInfoPreference();
            return true;
        });

        // iterate all locations to separate location with pollen region and all other locations and to fill pollenRegionIdToLocationsList
        for (PollenLocation pollenLocation : pollenLocationList) {
            if (pollenLocation.isUserLocation()) {
                userLocationIsInPollenRegion = true;
                userLocationsPollenRegion = pollenLocation.getPollenRegionName();
            } else {
                // store a list of locations for every pollen region
                String currentRegionId = pollenLocation.getPollenRegionId();
                // A new list is created the first time a region id is seen; putting it back each
                // time is harmless because the same list object is stored.
                List<String> locationNameList = pollenRegionIdToLocationsList.get(currentRegionId);
                if (locationNameList == null) {
                    locationNameList = new LinkedList<>();
                }
                locationNameList.add(pollenLocation.getName());
                pollenRegionIdToLocationsList.put(currentRegionId, locationNameList);
            }
        }
        if (userLocationIsInPollenRegion) {
            // display user location summary
            locationTogglePreference.setSummary(userLocationsPollenRegion);
        } else {
            // display "location has no pollen region" message
            locationTogglePreference.setSummary(getString(R.string.location_has_no_pollen_region));
        }

        // add "location" toggle item
        if (locationSettings.isLocationEnabled()) {
            // The location switch appears only while location is enabled, although its summary is
            // computed either way.
            regionsCategory.addPreference(locationTogglePreference);
        }

        // get configured pollen regions and display the appropriate switches
        List<PollenRegionSetting> pollenRegionSettingList = PollenRegionSetting.getRegionSettings(getContext());
        // With no configured regions, a single non-switch placeholder entry is shown instead.
        if (pollenRegionSettingList.size() > 0) {

            // add toggle item for every configured pollen region
            for (final PollenRegionSetting pollenRegionSetting : pollenRegionSettingList) {
                final WetterSwitchPreference pollenPushPreferenceItem = new WetterSwitchPreference(getContext());
                pollenPushPreferenceItem.setDefaultValue(pollenRegionSetting.isSelected());
                pollenPushPreferenceItem.setTitle(pollenRegionSetting.getName());
                List<String> cityListForCurrentPollenRegion = pollenRegionIdToLocationsList.get(pollenRegionSetting.getId());
                // A region with no saved locations other than the user location gets no summary.
                if (cityListForCurrentPollenRegion != null) {
                    String citiesText = TextUtils.join(", ", cityListForCurrentPollenRegion);
                    pollenPushPreferenceItem.setSummary(citiesText);
                }
                pollenPushPreferenceItem.setOnPreferenceChangeListener((preference, newValue) -> {
                    PollenRegionSetting.setSelected(getContext(), pollenRegionSetting.getId(), (Boolean) newValue);
                    refreshInfoPreference();
                    pushPreferences.setDataUploadPending(false);
                    return true;
                });
                regionsCategory.addPreference(pollenPushPreferenceItem);
            }
        } else {
            // no pollen regions available
            Preference emptyRegionPreferenceItem = new Preference(getContext());
            emptyRegionPreferenceItem.setTitle(getString(R.string.no_pollen_regions));
            regionsCategory.addPreference(emptyRegionPreferenceItem);
        }
    }

    private void populateTypes() {
        List<PollenType> pollenTypeList = PollenType.getSortedList(getContext());
        for (PollenType pollenType : pollenTypeList) {
            WetterSwitchPreference pollenPushTypePreferenceItem = new WetterSwitchPreference(getContext());
            // Type switches carry their push key, which is handed to updateInfoCategory as the
            // changed type key.
            pollenPushTypePreferenceItem.setKey(pollenType.getPushKey());
            pollenPushTypePreferenceItem.setTitle(pollenType.getName());
            pollenPushTypePreferenceItem.setDefaultValue(pollenType.isPollenTypeSelectedInSettings(getContext()));
            pollenPushTypePreferenceItem.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    // The switch and its pending value are passed because the stored value still
                    // holds the old state during this callback.
                    updateInfoCategory(preference, (boolean) newValue);
                    pushPreferences.setDataUploadPending(false);
                    return true;
                }
            });
            typesCategory.addPreference(pollenPushTypePreferenceItem);
        }
    }

    /**
     * Whole categories are attached or detached with their built children kept in the fields, so
     * showing them again needs no rebuild.
     */
    private void showOrHidePushSettings(boolean pushEnabled) {
        PreferenceScreen preferenceScreen = getPreferenceScreen();
        if (pushEnabled) {
            AppLog.v("pushEnabled=true: show push settings");
            // At first display with the switch on, the categories are already attached from XML;
            // the preference group ignores adding a member it already holds.
            add(preferenceScreen, infoCategory, regionsCategory, typesCategory);
        } else {
            AppLog.v("pushEnabled=false: hide push settings");
            remove(preferenceScreen, infoCategory, regionsCategory, typesCategory);
        }
    }

    private void remove(PreferenceScreen preferenceScreen, Preference... preferenceArray) {
        for (Preference preference : preferenceArray) {
            preferenceScreen.removePreference(preference);
        }
    }

    private void add(PreferenceScreen preferenceScreen, Preference... preferenceArray) {
        for (Preference preference : preferenceArray) {
            preferenceScreen.addPreference(preference);
        }
    }
}
