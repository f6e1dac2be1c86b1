/*
 * Settings screen for one home-screen widget instance, keyed by the widget id that arrives in the
 * launching intent together with a broadcast action and a widget type. Every preference writes
 * straight into the default SharedPreferences under a key made by assembleKey, so several widgets
 * can hold separate settings in the same store. Picking a manual location and changing the
 * background open other activities, and their answers come back through onActivityResult, which
 * stores them under the same per-widget keys. Each time the screen pauses, updateWidget either
 * completes the host's configuration request or broadcasts the stored action so the widget
 * redraws.
 */
package com.sysato.androidclient.widgets;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.FavoritesActivity;
import com.sysato.androidclient.R;
import com.sysato.androidclient.util.GATracker;
import com.sysato.androidclient.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Preference screen shared by all widget sizes; the size only changes which placeholder layout is
 * pushed and whether the clock section is shown.
 */
public class WetterWidgetSettingsActivity extends PreferenceActivity {

    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * which screen is answering.
     */
    public static final int REQUEST_FAVORITE_LOCATION_CHOSED = 1;
    public static final int REQUEST_BACKGROUND = 2;

    /**
     * Key prefixes, never stored as they are: every read and write adds the widget id through
     * assembleKey, and the preferences in the XML are found by these same bare strings.
     */
    public static  final String PREF_WAS_CONFIGURED = "pref_was_configured";
    public static  final String PREF_LOC_AUTO = "pref_loc_auto";
    public static  final String PREF_LOC_MANUAL = "pref_loc_manual";
    public static  final String PREF_LOC_MANUAL_ID = "pref_loc_manual_id";
    public static  final String PREF_LOC_MANUAL_NAME = "pref_loc_manual_name";
    public static  final String PREF_UPDATE_AUTO = "pref_update_auto";
    public static  final String PREF_UPDATE_MANUAL = "pref_update_manual";
    public static  final String PREF_SOUND = "pref_sound";
    public static  final String PREF_WARNING_WEIGHT = "pref_warning_weight_high";
    public static  final String PREF_CLOSE = "pref_close";
    public static  final String PREF_HELP = "pref_help";
    public static  final String PREF_CLOCK = "pref_clock";
    public static  final String PREF_CLOCK_APPS = "pref_clock_apps";
    public static  final String PREF_CLOCK_APPS_ID = "pref_clock_apps_id";
    public static  final String PREF_CLOCK_APPS_NAME = "pref_clock_apps_name";
    public static final String PREF_BACKGROUND = "pref_background";
    public static final String PREF_BACKGROUND_OPACITY = "pref_background_opacity";
    public static final String PREF_BACKGROUND_COLOR = "pref_background_color";
    public static final String PREF_BACKGROUND_OPACITY_DATETIME = "pref_background_opacity_datetime";
    public static final String PREF_BACKGROUND_COLOR_DATETIME = "pref_background_color_datetime";



    /**
     * Default SharedPreferences for the whole app, shared by all widget instances, which is why
     * every key carries the widget id.
     */
    protected SharedPreferences sharedPref;
    protected CheckBoxPreference pLocAuto;
    protected Preference pLocManual;
    protected ListPreference pUpdateAuto;
    protected Preference pUpdateManual;
    protected CheckBoxPreference pSound;
    protected CheckBoxPreference pClock;
    protected ListPreference pClockAppList;
    protected CheckBoxPreference pWarningWeight;
    protected Preference pBackground;
    protected Preference pClose;
    protected Preference pHelp;
    /**
     * Widget being configured; INVALID_APPWIDGET_ID when the extras carry no id, and left at 0
     * when there are no extras at all.
     */
    protected int wId;
    /**
     * Null selects the configuration-result path in updateWidget; a value containing "2x1" also
     * removes the clock section in onCreate.
     */
    protected String intentFilterAction;
    protected GATracker tracker;
    /**
     * Chooses the placeholder layout in updateWidget; used only on the path where
     * intentFilterAction is null.
     */
    protected WetterWidgetProvider.WidgetType widgetType;



    /**
     * Plain concatenation with no separator, e.g. PREF_SOUND with id 17 gives "pref_sound17";
     * readers and writers must build keys the same way to meet.
     */
    public static String assembleKey(String key, int widgetId){
        return key + widgetId;
    }


    /**
     * Inflates the XML preferences, reads the launch extras, then loads each control's stored
     * per-widget value and attaches listeners that write every change back at once.
     */
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findPreference calls below, which would otherwise return null.
        addPreferencesFromResource(R.xml.widget_preferences);

        tracker = new GATracker();

        Bundle extras = getIntent().getExtras();
        // Without extras there is no widget id to work on, so the screen closes before any
        // preference is looked up.
        if (extras != null) {
            wId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
            intentFilterAction = extras.getString(WetterWidgetProvider.BundleKey.INTENT_FILTER_ACTION.toString());
            widgetType = (WetterWidgetProvider.WidgetType) extras.getSerializable(WetterWidgetProvider.BundleKey.WIDGET_TYPE.toString());
        }
        else {
            close();
            return;
        }

        Log.debug("configure widget id " + wId);

        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);

        // The casts assume the XML declares these keys with these preference classes; a different
        // type there gives a ClassCastException here.
        pLocAuto = (CheckBoxPreference) findPreference(PREF_LOC_AUTO);
        pLocManual = findPreference(PREF_LOC_MANUAL);
        pUpdateAuto = (ListPreference) findPreference(PREF_UPDATE_AUTO);
        pUpdateManual = findPreference(PREF_UPDATE_MANUAL);
        pSound = (CheckBoxPreference) findPreference(PREF_SOUND);
        pClose = findPreference(PREF_CLOSE);
        pHelp = findPreference(PREF_HELP);
        pWarningWeight = (CheckBoxPreference) findPreference(PREF_WARNING_WEIGHT);
        pClock = (CheckBoxPreference) findPreference(PREF_CLOCK);
        pClockAppList = (ListPreference) findPreference(PREF_CLOCK_APPS);
        pBackground = findPreference(PREF_BACKGROUND);

        // Automatic location defaults to on for a widget that has never stored this key.
        Boolean locAuto = sharedPref.getBoolean(assembleKey(PREF_LOC_AUTO, wId), true);
        pLocAuto.setChecked(locAuto);
        // Writes with commit, so the value is on disk before the listener returns; switching auto
        // on disables the manual picker and switching it off enables it.
        pLocAuto.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean value = (Boolean) newValue;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(assembleKey(PREF_LOC_AUTO, wId), value);
                editor.commit();
                if (value)
                    toggleLocManual(false);
                else
                    toggleLocManual(true);
                // Returning true lets the checkbox take the new state as well.
                return true;
            }
        });
        // Only the manual case is applied at start; with auto on, the manual entry keeps whatever
        // state the XML gives it.
        if (!locAuto) toggleLocManual(true);

        // Opens the favorites list; the chosen city comes back in onActivityResult under
        // REQUEST_FAVORITE_LOCATION_CHOSED.
        pLocManual.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                tracker.trackGAEvent("/widget", "select_city");
                Intent i = new Intent(WetterWidgetSettingsActivity.this, FavoritesActivity.class);
                i.putExtra("request_code", REQUEST_FAVORITE_LOCATION_CHOSED);
                startActivityForResult(i, REQUEST_FAVORITE_LOCATION_CHOSED);
                return false;
            }
        });


        // A missing key and a stored empty string both fall back to the auto-update string
        // resource.
        String updatePeriod = sharedPref.getString(assembleKey(PREF_UPDATE_AUTO, wId), getString(R.string.widget_update_set_auto));
        if (TextUtils.isEmpty(updatePeriod)) updatePeriod = getString(R.string.widget_update_set_auto);

        pUpdateAuto.setValue(updatePeriod);
        // The summary shows the raw stored value, not the list entry label that goes with it.
        pUpdateAuto.setSummary(updatePeriod);
        pUpdateAuto.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                String value = (String) newValue;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(assembleKey(PREF_UPDATE_AUTO, wId), value);
                editor.commit();
                pUpdateAuto.setSummary(value);
                return true;
            }
        });

        pUpdateAuto.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                tracker.trackGAEvent("/widget", "update_frequency_dialog");
                return false;
            }
        });

        // The value -1 means no time is stored; this class reads the key but never writes it.
        long lastUpdate = sharedPref.getLong(assembleKey(PREF_UPDATE_MANUAL, wId), -1);

        if(lastUpdate == -1)
            setLastUpdateTime(getString(R.string.widget_update_never));
        else{
            Date date = new Date(lastUpdate);
            // Formats with the device's locale date and time patterns, joined by one space.
            setLastUpdateTime(DateFormat.getDateFormat(this).format(date)  + " " + DateFormat.getTimeFormat(this).format(date));
        }

        // Only closes the screen; the update itself comes from onPause, which calls updateWidget
        // as the activity leaves.
        pUpdateManual.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                close();
                return true;
            }
        });

        // Sound defaults to on; the warning flag below defaults to off.
        Boolean sound = sharedPref.getBoolean(assembleKey(PREF_SOUND, wId), true);
        pSound.setChecked(sound);
        pSound.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean value = (Boolean) newValue;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(assembleKey(PREF_SOUND, wId), value);
                editor.commit();
                return true;
            }
        });

        Boolean highwarning = sharedPref.getBoolean(assembleKey(PREF_WARNING_WEIGHT, wId), false);
        pWarningWeight.setChecked(highwarning);
        pWarningWeight.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Boolean value = (Boolean) newValue;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putBoolean(assembleKey(PREF_WARNING_WEIGHT, wId), value);
                editor.commit();
                return true;
            }
        });


        // For the 2x1 action the whole clock category is emptied and no clock listener is
        // attached; setListPreferenceData is not called on this path.
        if(intentFilterAction != null && intentFilterAction.contains("2x1")){
            PreferenceCategory cat = (PreferenceCategory) findPreference("category_clock");
            if(cat != null)
                cat.removeAll();
        }else{
            // Clock defaults to off, and the app list is disabled until it is switched on.
            Boolean clock = sharedPref.getBoolean(assembleKey(PREF_CLOCK, wId), false);
            pClock.setChecked(clock);
            pClock.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
                @Override
                public boolean onPreferenceChange(Preference preference, Object newValue) {
                    Boolean value = (Boolean) newValue;
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putBoolean(assembleKey(PREF_CLOCK, wId), value);
                    editor.commit();
                    toggleSetClock(value);
                    return true;
                }
            });

            if (!clock)
                toggleSetClock(false);

            // Fills the list with installed clock apps; if none are found it disables both the
            // clock switch and the list.
            setListPreferenceData(pClockAppList);

            pClockAppList.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {

                    // Rebuilds the entries on every click, so the list follows apps installed or
                    // removed while the screen is open.
                    setListPreferenceData(pClockAppList);

                    return false;
                }
            });

            pClockAppList.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {

                @Override
                public boolean onPreferenceChange(Preference preference,
                                                  Object newValue) {
                    String value = (String) newValue;

                    // Looks up the label at the chosen value's position, e.g. value at index 2
                    // stores getEntries()[2] as the name. When a package appears twice in the
                    // list, findIndexOfValue returns the first position, so the first label for
                    // that package is the one stored.
                    Integer index = pClockAppList.findIndexOfValue(value);
                    CharSequence[] appName = pClockAppList.getEntries();

                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString(assembleKey(PREF_CLOCK_APPS_ID, wId), value);
                    editor.putString(assembleKey(PREF_CLOCK_APPS_NAME, wId), appName[index].toString());
                    editor.commit();

                    pClockAppList.setSummary(appName[index]);

                    return true;
                }
            });
        }
        // Read once in onCreate with defaults 0 for colour and 255 for opacity; because the click
        // listener captures these finals, later clicks in the same session send these values and
        // not the ones saved in onActivityResult.
        final int prefbackgroundcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, wId),0);
        final int prefopacity = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, wId),255);
        final int prefbackgroundcolor_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, wId),0);
        final int prefopacity_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, wId),255);


        pBackground.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                Intent i = new Intent(WetterWidgetSettingsActivity.this, BackgroundChangeActivity.class);
                Bundle bundle = new Bundle();
                // Sends the current values under the same extra names that onActivityResult reads
                // back from the result.
                bundle.putInt("wid", wId);
                bundle.putInt("opacity", prefopacity);
                bundle.putInt("backgroundcolor", prefbackgroundcolor);
                bundle.putInt("opacity_datetime", prefopacity_datetime);
                bundle.putInt("backgroundcolor_datetime", prefbackgroundcolor_datetime);
                i.putExtras(bundle);

                startActivityForResult(i, REQUEST_BACKGROUND);
                return false;
            }
        });



        // Same exit as the back key and the manual-update entry.
        pClose.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                close();
                return true;
            }
        });



        // Opens the help address from a string resource with ACTION_VIEW, which leaves the choice
        // of app to the system.
        pHelp.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                String url = getString(R.string.widget_help_url);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                return true;
            }
        });

    }

    /**
     * Records a page view on every start, including a return from the sub-screens.
     */
    @Override
    protected void onStart(){
        super.onStart();

        tracker.trackGAPageView("/widget-settings");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }



    /**
     * Two paths chosen by intentFilterAction: null means the host launched this screen to
     * configure a new widget, so a placeholder is pushed and RESULT_OK is set; otherwise only the
     * stored action is broadcast.
     */
    private void updateWidget(){
        Log.debug("widget configuration - update widget");

        if(intentFilterAction == null){
            Log.debug("widgetId: " + wId + " - settings - show update layout ");

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

            // Stays 0 if widgetType matches none of the three cases.
            int layout = 0;
            switch (widgetType) {
                case T2x1:
                    layout = R.layout.widget_2x1_default;
                    break;
                case T4x1:
                    layout = R.layout.widget_4x1_default;
                    break;
                case T4x2:
                    layout = R.layout.widget_4x2_default;
                    break;
            }

            RemoteViews views = new RemoteViews(getPackageName(), layout);

            // Before Gingerbread the status label shows the text "update"; from Gingerbread on the
            // label is hidden and the progress bar shown instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                views.setTextViewText(R.id.last_update,"update");
            }
            else {
                views.setViewVisibility(R.id.last_update, View.GONE);
                views.setViewVisibility(R.id.progressBar1, View.VISIBLE);
            }

            if(appWidgetManager != null)
                appWidgetManager.updateAppWidget(wId, views);

            // The host reads this result with the widget id to accept the new widget; it only
            // counts if set before the activity finishes.
            Intent resultValue = new Intent();
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, wId);
            setResult(RESULT_OK, resultValue);

            // Asks for a standard widget update for just this id, flagged so the provider shows
            // its update layout.
            Intent i = new Intent();
            i.putExtra(WetterWidgetProvider.BundleKey.SHOW_UPDATE_LAYOUT.toString(), true);
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { wId });
            i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            sendBroadcast(i);
        }else {
            // No result is set here; the broadcast carries the stored action, the id array and a
            // flag marking that it came from settings.
            Intent resultValue = new Intent();

            resultValue.putExtra(WetterWidgetProvider.BundleKey.SHOW_UPDATE_LAYOUT.toString(), true);
            resultValue.putExtra(WetterWidgetProvider.BundleKey.UPDATE_FROM_SETTINGS.toString(), true);
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{wId});
            resultValue.setAction(intentFilterAction);

            sendBroadcast(resultValue);
        }
    }


    /**
     * Back closes through close(), which also moves the task to the background; other keys keep
     * their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            handled = true;
        }
        if (!handled)
            handled = super.onKeyDown(keyCode, event);

        return handled;
    }

    /**
     * Enables or disables the manual location entry; when enabled it shows the stored city name,
     * or the description if none is stored yet.
     */
    private void toggleLocManual(boolean change){
        pLocManual.setEnabled(change);
        pLocManual.setSelectable(change);

        if (change){
            String locationName = sharedPref.getString(assembleKey(PREF_LOC_MANUAL_NAME, wId), null);
            if(!TextUtils.isEmpty(locationName))
                pLocManual.setSummary(locationName);
            else
                pLocManual.setSummary(R.string.widget_loc_manual_description);
        } else {
            pLocManual.setSummary(R.string.widget_loc_manual_description);
        }

    }

    /**
     * Enables or disables the clock app list to match the clock switch.
     */
    private void toggleSetClock(boolean change){
        pClockAppList.setEnabled(change);
        pClockAppList.setSelectable(change);
    }

    /**
     * Summary is the manual-update description, a space, then the given time or the "never" text.
     */
    private void setLastUpdateTime(String time){
        pUpdateManual.setSummary(getString(R.string.widget_update_manual_description) + " " + time);
    }


    /**
     * Ignores resultCode and acts only on the data intent; a null intent leaves all stored values
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_FAVORITE_LOCATION_CHOSED:
                if (data != null) {
                    // Both extras are stored as they come back, and the summary shows the name
                    // straight away, without waiting for toggleLocManual.
                    String locationCityCode = data.getStringExtra("location_city_code");
                    String locationName = data.getStringExtra("location_name");

                    SharedPreferences.Editor edit = sharedPref.edit();
                    edit.putString(assembleKey(PREF_LOC_MANUAL_ID,wId), locationCityCode);
                    edit.putString(assembleKey(PREF_LOC_MANUAL_NAME,wId), locationName);
                    edit.commit();

                    pLocManual.setSummary(locationName);
                }
                break;
            case REQUEST_BACKGROUND:
                if (data != null) {
                    // 666 is the default when an extra is absent, and only values below it are
                    // written, so an absent extra leaves the stored key unchanged.
                    Integer opacity = data.getIntExtra("opacity", 666);
                    Integer color = data.getIntExtra("backgroundcolor", 666);
                    Integer opacity_datetime = data.getIntExtra("opacity_datetime", 666);
                    Integer backgroundcolor_datetime = data.getIntExtra("backgroundcolor_datetime", 666);

                    SharedPreferences.Editor edit = sharedPref.edit();
                    if(opacity < 666)
                        edit.putInt(assembleKey(PREF_BACKGROUND_OPACITY, wId), opacity);
                    if(color < 666)
                        edit.putInt(assembleKey(PREF_BACKGROUND_COLOR, wId ), color);
                    if(opacity_datetime < 666)
                        edit.putInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, wId), opacity_datetime);
                    if(backgroundcolor_datetime < 666)
                        edit.putInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, wId), backgroundcolor_datetime);
                    // One commit writes all accepted background values together.
                    edit.commit();

                }
                break;
            default:
                break;
        }
        // Passed on after handling so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Builds the clock app list from a fixed table, keeps only the packages that have a launch
     * intent, and chooses the selection and summary from stored values, falling back to the first
     * installed app.
     */
    @SuppressWarnings("deprecation")
    protected void setListPreferenceData(ListPreference listPreference) {

        // Pairs of display label and package name, checked in this order; a package can appear
        // more than once with different labels.
        final String[][] clockImpls = {

                new String[] {"Android Clock", "com.android.alarmclock"},
                new String[] {"Android Clock", "com.android.deskclock"},

                // HTC
                new String[] {"HTC Alarm Clock", "com.htc.android.worldclock"},

                new String[] {"Standard Alarm Clock", "com.android.deskclock"},
                new String[] {"Froyo Nexus Alarm Clock", "com.google.android.deskclock"},

                //LG
                new String[] {"LG Alarm Clock", "com.lge.alarm"},
                new String[] {"LG Alarm Clock", "com.lge.clock"},

                // Moto Blur
                new String[] {"Moto Blur Alarm Clock", "com.motorola.blur.alarmclock"},

                // Samsung Galaxy Clock
                new String[] {"Samsung Galaxy Clock", "com.sec.android.app.clockpackage"},
                new String[] {"Samsung Alarm Clock", "com.samsung.sec.android.clockpackage.alarm"},


                // Sony Ericsson
                new String[] {"Sony Alarm Clock", "com.sonyericsson.alarm"},
                new String[] {"Sony Alarm Clock", "com.sonyericsson.organizer"},

                // ZTE
                new String[] {"ZTE Clock", "zte.com.cn.alarmclock"},

                new String[] {"AlarmDroid Pro", "com.splunchy.android.alarmclock.donation"},
                new String[] {"AlarmDroid", "com.splunchy.android.alarmclock"},

                new String[] {"Alarm Clock for Android", "com.zdworks.android.zdclock"},

                new String[] {"Alarm Clock Plus", "com.vp.alarmClockPlusDock"},
                new String[] {"Alarm Clock Plus (NoAds)", "com.vp.alarmClockPlusV2"},

                new String[] {"Alarm Clock Tokiko Free", "jp.favorite.alarmclock.tokikofree"},
                new String[] {"Alarm Clock Tokiko", "jp.favorite.alarmclock.tokiko"},

                new String[] {"Alarm Clock 3 - Musik Wecker", "de.xipa.aclock"},

                new String[] {"Caynax Wecker", "com.caynax.alarmclock"},
                new String[] {"Caynax Wecker Pro", "com.caynax.alarmclock.pro"},

                new String[] {"Circle Alarm", "com.tjeannin.alarm"},

                new String[] {"G-Alarm Demo", "de.GAlarm_Android_Demo"},
                new String[] {"G-Alarm", "de.GAlarm_Android"},

                new String[] {"Jelly Bean 4.3 Alarm Clock", "com.androidplus.deskclock.free"},
                new String[] {"Jelly Bean 4.3 Alarm Clock PRO", "com.androidplus.deskclock"},

                new String[] {"Puzzle Alarm Clock", "com.wroclawstudio.puzzlealarmclock"},

                new String[] {"Sanfter Wecker", "com.mobitobi.android.gentlealarm"},
                new String[] {"Sanfter Wecker (TESTVERSION)", "com.mobitobi.android.gentlealarmtrial"},

                new String[] {"Sleep AS Android", "com.urbandroid.sleep"},

                new String[] {"Sleep If U Can (Alarm)", "droom.sleepIfUCan"},

                new String[] {"Sleep Time - Alarm Clock", "com.azumio.android.sleeptime"},

                new String[] {"Timely Alarm Clock", "ch.bitspin.timely"},

                new String[] {"WakeTube - YouTube Wecker", "de.omoco.waketube"},

                new String[] {"WakeVoice", "com.adnfxmobile.wakevoice"},
                new String[] {"WakeVoice TRIAL", "com.adnfxmobile.wakevoice.lite"},

                new String[] {"Wave Alarm", "com.augmentedminds.waveAlarm"},

                new String[] {"Wecker Kostenlos", "com.ihandysoft.alarmclock"},
                new String[] {"Wecker von doubleTwist", "com.doubleTwist.alarmClock"},

                new String[] {"Wecker Xtreme Kostenlos", "com.alarmclock.xtreme.free"},
                new String[] {"Wecker (Alarm Clock) XTreme", "com.alarmclock.xtreme"}

        };


        // Parallel lists filled together, so the label at index i belongs to the package at index
        // i.
        List<String> appNamesList = new ArrayList<String>();
        List<String> appPackageIdsList = new ArrayList<String>();

        PackageManager packageManager = getPackageManager();
        Intent alarmClockIntent = null;

        // Keeps the table's order, so the first installed entry in the table becomes the default
        // choice.
        for (String[] clockImpl : clockImpls) {
            String vendor = clockImpl[0];
            String packageName = clockImpl[1];

            if (packageManager != null) {
                try {
                    // Only installed apps with a launch intent are offered
                    alarmClockIntent = packageManager.getLaunchIntentForPackage(packageName);
                    if (alarmClockIntent != null) {
                        appNamesList.add(vendor);
                        appPackageIdsList.add(packageName);
                    }
                }
                catch(Exception ignore) {
                    Log.debug (vendor + " does not exists");
                }
            }
        }

        // Converted to CharSequence arrays because ListPreference takes entries and values in that
        // form.
        final CharSequence[] appNames = appNamesList.toArray(new CharSequence[appNamesList.size()]);
        final CharSequence[] appPackageIds = appPackageIdsList.toArray(new CharSequence[appPackageIdsList.size()]);

        // Both lists grow together, so they are empty or non-empty at the same time.
        if (appNamesList.size() > 0 && appPackageIdsList.size() > 0){

            listPreference.setEntries(appNames);
            listPreference.setEntryValues(appPackageIds);


            // If the stored package is no longer listed, findIndexOfValue returns -1 and the
            // current selection is left as it is.
            if(sharedPref.getString(assembleKey(PREF_CLOCK_APPS_ID,wId), null) != null){
                Integer index = listPreference.findIndexOfValue(sharedPref.getString(assembleKey(PREF_CLOCK_APPS_ID,wId), null));
                if(index >= 0)
                   listPreference.setValueIndex(index);
            }
            else {
                // With nothing stored, the first installed app is selected and its package saved
                // as this widget's choice.
                listPreference.setValueIndex(0);

                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(assembleKey(PREF_CLOCK_APPS_ID, wId), appPackageIds[0].toString());
                editor.commit();
            }

            // The summary prefers the stored name; only when it is missing or empty is the first
            // entry's label shown and saved.
            String appName = sharedPref.getString(assembleKey(PREF_CLOCK_APPS_NAME, wId), null);
            if(!TextUtils.isEmpty(appName))
                listPreference.setSummary(appName);
            else{
                listPreference.setSummary(appNames[0].toString());
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString(assembleKey(PREF_CLOCK_APPS_NAME, wId), appNames[0].toString());
                editor.commit();
            }
        }
        else {
            // No clock app is installed: the switch is unchecked and both controls are disabled,
            // so the list has no entries to show.
            listPreference.setSummary("-");
            pClock.setSummary(R.string.widget_clock_notfound);
            pClock.setChecked(false);
            pClock.setEnabled(false);
            pClock.setSelectable(false);

            pClockAppList.setEnabled(false);
            pClockAppList.setSelectable(false);
        }

    }

    /**
     * Sends the task to the background before finishing, so the screen leaves at once instead of
     * revealing a previous activity in the task.
     */
    protected void close(){
        moveTaskToBack(true);
        finish();
    }

    /**
     * Runs on every pause, including when the favorites, background or help screens are opened, so
     * the widget gets a refresh request each time the user leaves this screen.
     */
    @Override
    protected void onPause() {
        updateWidget();
        super.onPause();
    }

    /**
     * Stops the tracker started in onCreate before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        tracker.stopGATracker();
        super.onDestroy();
    }
}
