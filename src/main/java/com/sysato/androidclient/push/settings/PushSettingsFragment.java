/*
 * Shows the push notification settings screen and keeps its entries visible or hidden according to
 * the push switch, the consents for the push services and whether the system allows this app's
 * notifications. onCreate inflates the preference XML and caches each entry in a field. onStart
 * attaches the listeners, and onStop detaches them, uploads pending push changes and stops a
 * playing preview sound. After setup, showOrHidePushSettings decides visibility; it runs on start,
 * on resume, after each toggle of the push switch and after a consent update, so coming back from
 * the permission dialog or the consent screen refreshes the view. Choosing a notification sound
 * plays a preview through the MediaPlayer field.
 */
package com.sysato.androidclient.push.settings;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.NotificationManagerCompat;

import com.sysato.androidclient.R;
import com.sysato.androidclient.content.privacy.consentmanager.UpdateServiceCallback;
import com.sysato.androidclient.content.settings.PreferenceFragmentWithoutBottomBanner;
import com.sysato.androidclient.content.settings.WetterListPreference;
import com.sysato.androidclient.content.settings.WetterSwitchPreference;
import com.sysato.androidclient.push.PushManager;
import com.sysato.androidclient.utils.IntentUtils;
import com.sysato.notification.push.PushPreferences;
import com.sysato.privacy.consent.moengage.MoEngageConsent;
import com.sysato.shared.privacy.consentmanager.consents.pushwoosh.PushwooshConsent;
import com.sysato.shared.exception.tracking.WeatherExceptionHandler;
import com.sysato.shared.service.remoteconfig.FeatureToggle;
import com.sysato.shared.service.remoteconfig.FeatureToggleService;
import com.sysato.shared.util.locale.AppLocaleManager;
import com.sysato.analytics.tracking.TrackingManager;
import com.sysato.tracking.GenericEventTrackingData;

import kotlinx.coroutines.GlobalScope;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class PushSettingsFragment extends PreferenceFragmentWithoutBottomBanner {

    /**
     * Dependencies are resolved from Koin when the fragment instance is constructed, before
     * onCreate runs.
     */
    private final AppLocaleManager appLocaleManager = KoinJavaComponent.get(AppLocaleManager.class);
    private final PushPreferences pushPreferences = KoinJavaComponent.get(PushPreferences.class);
    private final PushManager pushController = KoinJavaComponent.get(PushManager.class);
    private final TrackingManager trackingInterface = KoinJavaComponent.get(TrackingManager.class);
    private final FeatureToggleService featureToggleService = KoinJavaComponent.get(FeatureToggleService.class);

    /**
     * Each preference field is filled once in findPreference(); the two warning entries keep their
     * reference while removed from the screen, so showOrHidePushSettings can add them back later.
     */
    private WetterSwitchPreference preferenceEnablePush;
    private Preference preferenceLocations;
    private Preference preferenceWarningLevel;
    private WetterSwitchPreference preferenceEnableNewLocations;
    private WetterSwitchPreference preferenceEnableEditorialNewsPush;
    private Preference preferenceNoPushPermissionWarn;
    private Preference preferenceNoPushWooshConsentWarn;
    private PreferenceCategory preferenceCategoryWeatherAlerts;
    private PreferenceCategory preferenceCategoryEditorialNotifications;
    private PreferenceCategory preferenceCategorySettings;
    private WetterListPreference preferenceNotificationSound;

    private PushwooshConsent pushwooshConsent;
    private MoEngageConsent moEngageConsent;
    /**
     * Replaced in playNotificationSound on each preview, so onStop acts on whichever player was
     * created last.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Registered in onCreate because an activity result launcher has to be registered before the
     * fragment is started.
     */
    private ActivityResultLauncher<String> launcher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mediaPlayer = new MediaPlayer();

        final Activity activity = getActivity();
        // The consent callback does nothing; the consent is read again through getConsent()
        // whenever visibility is recomputed.
        pushwooshConsent = new PushwooshConsent(activity, consent -> null);
        moEngageConsent = new MoEngageConsent(activity, GlobalScope.INSTANCE);

        launcher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                isGranted -> {
                    // nothing to do, settings will be updated in onResume()
                }
        );

        // The XML has to be inflated before findPreference() looks the entries up by key,
        // otherwise each lookup returns null.
        addPreferencesFromResource(R.xml.preferences_push);
        findPreference();
    }

    @Override
    public void onResume() {
        super.onResume(); // check, if notification permission is still available
        // Runs after onStart too, and again whenever the user returns from the permission dialog,
        // app settings or another screen.
        showOrHidePushSettings(preferenceEnablePush.isChecked());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Listeners are attached before the first refresh; the warning click handlers are chosen
        // from the consent and notification state read here, and are chosen again only on the next
        // onStart.
        registerOnPreferenceListener();
        showOrHidePushSettings(preferenceEnablePush.isChecked());
    }

    @Override
    public void onStop() {
        super.onStop();

        unregisterOnPreferenceListener();
        // Listeners are removed first, then push setting changes made on this screen are sent
        // through uploadIfPending.
        pushController.uploadIfPending();

        // The player is torn down only while something is still playing; a finished preview is
        // left for the next playNotificationSound to replace.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    /**
     * Shares only its name with the framework lookup; the calls inside pass a key string and
     * therefore reach the framework's findPreference.
     */
    private void findPreference() {
        Timber.v("findPreferences()");

        preferenceEnablePush = (WetterSwitchPreference) findPreference(getString(R.string.pref_key_push_enable));
        // The switch is set from PushManager each time the screen is created.
        preferenceEnablePush.setChecked(pushController.isPushEnabled());

        preferenceLocations = findPreference(getString(R.string.pref_key_push_locations));
        preferenceEnableNewLocations = (WetterSwitchPreference) findPreference(
                getString(R.string.pref_key_push_weather_warnings_enable_for_new_locations));
        preferenceEnableEditorialNewsPush = (WetterSwitchPreference) findPreference(getString(R.string.pref_key_push_breaking_news));
        preferenceNoPushPermissionWarn = findPreference(getString(R.string.pref_key_push_permission));
        preferenceNoPushWooshConsentWarn = findPreference(
                getString(R.string.pref_key_pushwoosh_permission));
        preferenceWarningLevel = findPreference(getString(R.string.pref_key_push_warning_levels));
        preferenceCategoryWeatherAlerts =
                (PreferenceCategory) findPreference(getString(R.string.pref_key_push_weather_warnings));
        preferenceCategoryEditorialNotifications =
                (PreferenceCategory) findPreference(getString(R.string.pref_key_push_editorial_notifications));
        preferenceCategorySettings =
                (PreferenceCategory) findPreference(getString(R.string.pref_key_push_settings));
        preferenceNotificationSound =
                (WetterListPreference) findPreference(getString(R.string.pref_key_push_notification_sound));

        // at first, hide preference
        remove(getPreferenceScreen(), preferenceNoPushPermissionWarn);
        remove(getPreferenceScreen(), preferenceNoPushWooshConsentWarn);
    }

    private void registerOnPreferenceListener() {
        Timber.v("registerOnPreferenceListener()");
        // The push manager is updated first, then entries are shown or hidden and a tracking event
        // records the new state, e.g. turning the switch off sends "disabled"; returning true lets
        // the switch keep the new value.
        preferenceEnablePush.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Timber.v("onPreferenceChange - enablePush: %s", newValue);
                final Boolean enabled = (Boolean) newValue;

                pushController.setPushEnabled(enabled);
                showOrHidePushSettings(enabled);
                trackEvent(enabled);
                return true;
            }

            private void trackEvent(Boolean isActive) {
                String functionState = isActive ? "enabled" : "disabled";
                trackingInterface.trackEvent(new GenericEventTrackingData(
                        "function", "function_push_region_monitoring", functionState));
            }
        });

        addListenerForWarnings();

        // Java evaluates && before ||, so the consent-warning click handler is attached when the
        // push service consent is missing, or when the MOENGAGE_PUSH toggle is on and the
        // marketing consent is not accepted.
        if (!pushwooshConsent.getConsent()
                || featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH) && !moEngageConsent.getAccepted()) {
            addListenerForUsercentrics();
        }

        // The permission-warning click handler is attached only when the system blocks this app's
        // notifications at start time.
        if(!NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
            addListenerForLocationBasedService();
        }

        preferenceNotificationSound.setOnPreferenceChangeListener((preference, newValue) -> {
            playNotificationSound(getActivity(), newValue.toString());
            return true;
        });
    }

    /**
     * Compares the chosen value with localized strings: the system default entry plays the default
     * notification tone, the app-name entry plays the app's own raw sound, the no-sound entry
     * plays nothing, and any other value plays the deer sound.
     */
    private void playNotificationSound(Context context, String notificationSound) {
        if (context.getString(R.string.system_default_notification_sound).equals(notificationSound)) {
            playNotificationSound(context,RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else if (context.getString(R.string.app_name).equals(notificationSound)) {
            playNotificationSound(context, Uri.parse(
                    "android.resource://" + context.getPackageName() + "/raw/" + R.raw.notification_sound));
        } else if (!context.getString(R.string.no_sound).equals(notificationSound)) {
            playNotificationSound(context,
                    Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + R.raw.notification_sound_deer));
        }
    }

    private void playNotificationSound(Context context, Uri soundUri) {
        try {

            // A running preview is stopped and freed first so it does not overlap the new one.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
            }
            // MediaPlayer.create returns null when the sound cannot be loaded; start() then throws
            // and the catch block reports the exception instead of letting it escape.
            mediaPlayer = MediaPlayer.create(context, soundUri);
            mediaPlayer.start();
        } catch (Exception e) {
            WeatherExceptionHandler.trackException(e);
        }
    }

    private void addListenerForLocationBasedService() {
        // Explains that notifications are blocked; clicking the entry requests the permission.
        preferenceNoPushPermissionWarn.setSummary(R.string.prefs_title_push_enable_no_push_permission);
        preferenceNoPushPermissionWarn.setOnPreferenceClickListener(
                preference -> {
                    Timber.v("onPreferenceClick - noPushPermissionWarn | open settings to adjust app notification settings");
                    startAppSettingsAndroid();
                    return true;
                });
    }

    private void addListenerForUsercentrics() {
        preferenceNoPushWooshConsentWarn.setSummary(R.string.push_consent_warning);
        preferenceNoPushWooshConsentWarn.setOnPreferenceClickListener(
                preference -> {
                    Timber.v("onPreferenceClick - noPushPermissionWarn | open usercentrics to adjust consent");
                    acceptPushwoosh();
                    return true;
                });
    }

    private void addListenerForWarnings() {
        // Each switch writes its new value straight into PushPreferences and returns true so the
        // switch keeps the new state as well.
        preferenceEnableNewLocations.setOnPreferenceChangeListener((preference, newValue) -> {
            Timber.v("onPreferenceChange - enableNewLocations: %s", newValue);
            boolean isEnabledNewLocations = (Boolean) newValue;
            pushPreferences.setNewLocationsEnabled(isEnabledNewLocations);
            return true;
        });

        preferenceEnableEditorialNewsPush.setOnPreferenceChangeListener((preference, newValue) -> {
            boolean isEnabledEditorialNews = (Boolean) newValue;
            pushPreferences.setEditorialNewsEnabled(isEnabledEditorialNews);
            return true;
        });

        // Warning levels and warning locations are edited on separate screens; these handlers only
        // open them.
        preferenceWarningLevel.setOnPreferenceClickListener(preference -> {
            Timber.v("onPreferenceClick - warningLevel");
            startActivity(IntentUtils.buildWarningLevelsIntent(getActivity()));
            return true;
        });

        preferenceLocations.setOnPreferenceClickListener(preference -> {
            Timber.v("onPreferenceClick - warningLocations");
            startActivity(IntentUtils.buildWarningLocationsIntent(getActivity()));
            return true;
        });
    }

    private void startAppSettingsAndroid() {
        try {
            // Requests the runtime notification permission and ignores the result, which onResume
            // picks up; if no activity can handle the request, the system's app management
            // settings open instead.
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } catch (ActivityNotFoundException | NullPointerException e) {
            startActivity(new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS));
        }
    }

    private void acceptPushwoosh() {
        // The push service's consent is always granted; the marketing push service's only while
        // the MOENGAGE_PUSH toggle is on.
        // Both outcomes refresh the screen, because the consent state is read again there.
        PushConsentUpdateKt.acceptPushConsents(this, featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH), new UpdateServiceCallback() {
            @Override
            public void updateFailed() {
                showOrHidePushSettings(preferenceEnablePush.isChecked());
            }

            @Override
            public void updatedSuccessful() {
                showOrHidePushSettings(preferenceEnablePush.isChecked());
            }
        });
    }

    /**
     * Worked cases: without the push service consent and without an accepted marketing consent
     * under the MOENGAGE_PUSH toggle, only the consent warning is added and the method returns,
     * leaving other entries as they are. With consent and the switch on, the locations entry and
     * three categories are added, plus the permission warning when system notifications are off.
     * With the switch off, all of these entries, both warnings included, are removed.
     */
    private void showOrHidePushSettings(boolean pushEnabled) {
        final PreferenceScreen preferenceScreen = getPreferenceScreen();

        if (!pushwooshConsent.getConsent()
                && (!featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH) || !moEngageConsent.getAccepted())) {
            add(preferenceScreen, preferenceNoPushWooshConsentWarn);
            return;
        }
        remove(preferenceScreen, preferenceNoPushWooshConsentWarn);

        if (pushEnabled) {
            if(NotificationManagerCompat.from(getActivity()).areNotificationsEnabled()) {
                remove(preferenceScreen, preferenceNoPushPermissionWarn);
            } else if (pushwooshConsent.getConsent()
                    || featureToggleService.getState(FeatureToggle.MOENGAGE_PUSH) && moEngageConsent.getAccepted()) {
                add(preferenceScreen, preferenceNoPushPermissionWarn);
            }
            // Added again on each refresh, since onStart, onResume, the switch listener and the
            // consent callbacks all call here.
            add(preferenceScreen,
                    preferenceLocations,
                    preferenceCategoryWeatherAlerts,
                    preferenceCategoryEditorialNotifications,
                    preferenceCategorySettings);
        } else {
            remove(preferenceScreen,
                    preferenceLocations,
                    preferenceNoPushPermissionWarn,
                    preferenceNoPushWooshConsentWarn,
                    preferenceCategoryWeatherAlerts,
                    preferenceCategoryEditorialNotifications,
                    preferenceCategorySettings);
        }
    }

    /**
     * Works on the top level of the screen only; used both for hiding and for the first removal of
     * the warnings in findPreference().
     */
    private void remove(PreferenceScreen fromPreferenceScreen, Preference...preferences) {
        for (Preference preference: preferences) {
            fromPreferenceScreen.removePreference(preference);
        }
    }

    private void add(PreferenceScreen fromPreferenceScreen, Preference... preferences) {
        for (Preference preference: preferences) {
            fromPreferenceScreen.addPreference(preference);
        }
    }

    /**
     * Mirrors registerOnPreferenceListener for the push, location, editorial and warning entries;
     * the next onStart sets their handlers again.
     */
    private void unregisterOnPreferenceListener() {
        Timber.v("unregisterOnPreferenceListener()");
        preferenceEnablePush.setOnPreferenceChangeListener(null);
        preferenceEnableNewLocations.setOnPreferenceChangeListener(null);
        preferenceEnableEditorialNewsPush.setOnPreferenceChangeListener(null);
        preferenceNoPushPermissionWarn.setOnPreferenceClickListener(null);
        preferenceNoPushWooshConsentWarn.setOnPreferenceClickListener(null);
        preferenceWarningLevel.setOnPreferenceClickListener(null);
        preferenceLocations.setOnPreferenceClickListener(null);
    }

}
