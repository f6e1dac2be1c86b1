/*
 * Lets the user choose temperature and speed units, switch two tracking options on or off, and
 * wipe cached data, favorites or settings. Each control writes to the shared Settings singleton as
 * soon as it changes. onCreateInternal binds the views, seeds the checkboxes, then calls
 * initValuesFromSettings before it attaches the radio-group listeners; onPrefsChanged repeats that
 * seeding later. The wipe button opens a confirmation dialog built in onCreateDialog. onPause
 * broadcasts an app-widget update for every WetterWidgetProvider id so the widgets are refreshed
 * after the user leaves.
 */
package com.sysato.androidclient;

import android.app.AlertDialog;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.widgets.WetterWidgetProvider;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.Settings;
import com.sysato.blackberryclient.networking.cache.Cache;

import java.util.Map;

public class SettingsActivity extends WetterComActivity {
    /**
     * Dialog id passed to showDialog and matched in onCreateDialog. It must not be an id for which
     * the superclass onCreateDialog returns a dialog, or that dialog would be used instead.
     */
    private static final int WIPE_DIALOG = 1865456;
    private RadioGroup unitsGroup;
    private RadioGroup speedUnitsGroup;
    /**
     * The three wipe checkboxes are only read when the dialog's yes button is pressed, so ticking
     * them has no effect until confirmation.
     */
    private CheckBox cacheCheckbox;
    private CheckBox favoritesCheckbox;
    private CheckBox settingsCheckbox;
    private UiComponentContext uiComponentContext;

    @Override
    protected void onCreateInternal(Bundle savedInstanceState) {
        setContentView(R.layout.settings);

        uiComponentContext = new UiComponentContext(this);

        setTitle(Resources.getResourceString(R.string.SettingsScreen_Title));

        unitsGroup = findViewById(R.id.settings_temperature_unit_radiogroup);
        speedUnitsGroup = findViewById(R.id.settings_speed_unit_radiogroup);
        cacheCheckbox = findViewById(R.id.wipe_cache);
        favoritesCheckbox = findViewById(R.id.wipe_favorites);
        settingsCheckbox = findViewById(R.id.wipe_settings);
        CheckBox googleAnalyticsCheckbox = findViewById(R.id.use_google_analytics);
        // A missing key defaults to TRUE, so tracking stays on until the user unticks the box.
        Boolean useGoogleAnalyticsVal = Settings.getInstance().getBoolean("USE_GOOGLE_ANALYTICS",
                Boolean.TRUE);
        googleAnalyticsCheckbox.setChecked(useGoogleAnalyticsVal);
        CheckBox agofCheckbox = findViewById(R.id.use_agof);
        Boolean useAgofVal = Settings.getInstance().getBoolean("USE_AGOF", Boolean.TRUE);
        agofCheckbox.setChecked(useAgofVal);

        // Runs before the listeners below are attached, so the check() calls that seed the radio
        // groups do not trigger writes back to Settings.
        initValuesFromSettings();

        unitsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The stored value is compared with the choice so that a selection matching the
                // stored unit writes nothing. An unrecognised id leaves newVal equal to oldVal, so
                // nothing is written either.
                Boolean oldVal = Settings.getInstance().getBoolean("USE_TEMPERATURE_UNIT_CELSIUS",
                        Boolean.TRUE);
                Boolean newVal = oldVal;
                switch (checkedId) {
                    case R.id.settings_celsius:
                        newVal = true;
                        break;
                    case R.id.settings_fahrenheit:
                        newVal = false;
                        break;
                    default:
                        break;
                }

                if (!oldVal.equals(newVal)) {
                    Settings.getInstance().setBoolean("USE_TEMPERATURE_UNIT_CELSIUS", newVal);
                }
            }
        });

        speedUnitsGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Speed is stored as two flags, and km/h is encoded as both false. For example,
                // choosing knots writes MPH=false and KNOT=true. Unlike the temperature listener,
                // this one writes even when the value is unchanged; an unknown id writes nothing.
                boolean kmh = false;
                boolean mph = false;
                boolean knot = false;
                switch (checkedId) {
                    case R.id.settings_kmh:
                        kmh = true;
                        break;
                    case R.id.settings_mph:
                        mph = true;
                        break;
                    case R.id.settings_knot:
                        knot = true;
                        break;
                    default:
                        break;
                }
                if (mph) {
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_MPH", true);
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_KNOT", false);
                }
                if (knot) {
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_MPH", false);
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_KNOT", true);
                }
                if (kmh) {
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_MPH", false);
                    Settings.getInstance().setBoolean("USE_SPEED_UNIT_KNOT", false);
                }
            }
        });

        Button wipeButton = findViewById(R.id.wipe_button);
        wipeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showDialog(WIPE_DIALOG);
            }
        });

        googleAnalyticsCheckbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only the flag is stored here; unlike the AGOF box, no tracking call is made on
                // change.
                if (((CheckBox) v).isChecked()) {
                    Settings.getInstance().setBoolean("USE_GOOGLE_ANALYTICS", Boolean.TRUE);
                } else {
                    Settings.getInstance().setBoolean("USE_GOOGLE_ANALYTICS", Boolean.FALSE);
                }

            }
        });

        agofCheckbox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (((CheckBox) v).isChecked()) {
                    Settings.getInstance().setBoolean("USE_AGOF", Boolean.TRUE);
                    // Besides storing the flag, toggling AGOF starts or ends the tracking session
                    // immediately.
                    AppContext.tracking().initSession(AppContext.context());
                } else {
                    Settings.getInstance().setBoolean("USE_AGOF", Boolean.FALSE);
                    AppContext.tracking().terminate();
                }

            }
        });
        
        
    }

    /**
     * Maps the stored flags onto the radio buttons. MPH is tested first, so if both MPH and KNOT
     * were true, mph is shown; if neither is true, km/h is shown.
     */
    private void initValuesFromSettings() {
        final Settings settings = Settings.getInstance();
        if (settings.getBoolean("USE_TEMPERATURE_UNIT_CELSIUS", Boolean.TRUE)) {
            unitsGroup.check(R.id.settings_celsius);
        } else {
            unitsGroup.check(R.id.settings_fahrenheit);
        }

        if (settings.getBoolean("USE_SPEED_UNIT_MPH", Boolean.FALSE)) {
            speedUnitsGroup.check(R.id.settings_mph);
        } else
            if (settings.getBoolean("USE_SPEED_UNIT_KNOT", Boolean.FALSE)) {
                speedUnitsGroup.check(R.id.settings_knot);
            } else {
                speedUnitsGroup.check(R.id.settings_kmh);
            }
    }

    /**
     * The listeners are attached by now, so any check() here that changes the selection also runs
     * them, which writes the same values back to Settings.
     */
    @Override
    protected void onPrefsChanged() {
        initValuesFromSettings();
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // The superclass gets the first chance to build a dialog; the wipe dialog is only created
        // when it returns null. Any other id returns null.
        Dialog d = super.onCreateDialog(id);

        if (d == null) {
            switch (id) {
                case WIPE_DIALOG:
                    // setCancelable(false) stops the back key from dismissing the dialog, so the
                    // user has to answer yes or no.
                    d = new AlertDialog.Builder(this)
                            .setTitle(Resources.getResourceString(R.string.SettingsScreen_RemoveApplicationDataDialogTitle))
                            .setCancelable(false)
                            .setPositiveButton(Resources.getResourceString(R.string.SettingsScreen_yes),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Each store is wiped independently according to its
                                            // checkbox, read at click time; with none ticked, yes
                                            // does nothing.
                                            if (cacheCheckbox.isChecked())
                                                Cache.getInstance().wipeResource();
                                            if (favoritesCheckbox.isChecked())
                                                FavoritesFacade.getInstance().wipeResource();
                                            if (settingsCheckbox.isChecked())
                                                Settings.getInstance().wipeResource();
                                        }
                                    })
                            .setNegativeButton(Resources.getResourceString(R.string.SettingsScreen_no),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    })
                            .create();
            }
        }

        return d;
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    /**
     * Empty because every value this screen edits already lives in Settings, so there is no screen
     * state to restore or save.
     */
    @Override
    protected void onRestoreSavedState(Map<String, Object> savedState) {
    }

    @Override
    protected void prepareSavedState(Map<String, Object> savedState) {
    }

    @Override
    protected void onPause() {
        // Sends ACTION_APPWIDGET_UPDATE for all widget ids each time the screen pauses, whether or
        // not anything changed.
        Intent resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                WetterWidgetProvider.getAllAppWidgetIds(SettingsActivity.this));
        resultValue.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        sendBroadcast(resultValue);
        super.onPause();
    }
    
    @Override
    protected void onStart() {
        // Paired with the tracking and context stop calls in onStop.
        AppContext.tracking().onActivityStart();
        uiComponentContext.onStart();
        super.onStart();
    }

    @Override
    protected void onStop() {
        AppContext.tracking().onActivityStop();
        uiComponentContext.onStop();
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // Releases the UiComponentContext created in onCreateInternal.
        uiComponentContext.unbind();
        super.onDestroy();
    }
    
}
