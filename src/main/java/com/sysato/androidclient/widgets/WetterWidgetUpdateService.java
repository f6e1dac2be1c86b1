/*
 * Keeps home-screen weather widgets current. Each start request carries one widget id and leads to
 * one of three actions: refreshing only the clock, deferring to an already scheduled alarm, or
 * running a full refresh through that widget's ProcessWidgetId. A full refresh resolves a city
 * code, either from the manual preference or from the device location plus a server lookup. It
 * then fetches current weather and hands it to the subclass's updateWidgetLayout, while failures
 * switch to error layouts. Layouts are shared through the provider classes' static VIEWS maps and
 * per-widget SharedPreferences keys, and AlarmManager broadcasts drive the follow-up requests that
 * re-enter this service.
 */
package com.sysato.androidclient.widgets;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import com.sysato.androidclient.R;
import com.sysato.androidclient.WeatherActivity;
import com.sysato.androidclient.util.LocationFetcher;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;
import com.sysato.androidclient.widgets.WetterWidgetProvider.BundleKey;
import com.sysato.androidclient.widgets.WetterWidgetProvider.WidgetType;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.RWDS.OnHttpRequestDoneListener;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.networking.HttpResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Abstract base. widgetType, resWidgetLayout, intentFilterAction and hasClock are read throughout
 * but never assigned in this class, so a subclass sets them; every switch on widgetType
 * dereferences it.
 */
public abstract class WetterWidgetUpdateService extends Service {
    protected AppWidgetManager appWidgetManager;
    protected AlarmManager alarmManager;
    protected SharedPreferences sharedPref;
    protected LocationManager locationManager;
    /**
     * Selects which provider's VIEWS map and which size-specific layouts every switch below uses.
     */
    protected WidgetType widgetType;
    /**
     * Only unregistered in this class; onDestroy tolerates it being null or already unregistered.
     */
    protected BroadcastReceiver onConnectedReceiver;
    protected BroadcastReceiver onLockReceiver;
    /**
     * When false, every clock path is skipped, including updateDateTime, the clock alarm and the
     * clock tap action.
     */
    protected boolean hasClock = false;
    /**
     * Action set on every alarm broadcast built by setUpdateTimer and setClockUpdateTimer, and
     * passed to the settings activity as an extra.
     */
    protected String intentFilterAction;
    /**
     * Layout resource that getViews inflates when no usable cached weather layout exists.
     */
    protected int resWidgetLayout;
    /**
     * Holds one ProcessWidgetId per widget id, created lazily in onStartCommand so that its
     * location fetcher and thunder flag persist between start requests.
     */
    protected SparseArray<ProcessWidgetId> widgets = new SparseArray<ProcessWidgetId>();
    /**
     * Set first in onDestroy; every asynchronous HTTP and location callback checks it, so late
     * replies do not touch the views or preferences of a destroyed service.
     */
    protected boolean isDestroyed = false;

    /**
     * Subclass hook called from the weather success callback with views from getViews(false), that
     * is, a non-error layout; wasFallbackCache tells whether the data came from the fallback
     * cache.
     */
    protected abstract void updateWidgetLayout(RemoteViews baseRemoteViews, String cityCode, LocationWeatherInfo lwi, int appWidgetId, boolean wasFallbackCache);

    /**
     * Each PREF_ key is suffixed with the widget id, so every widget keeps separate values. This
     * one holds the absolute epoch millis of the next full update, as written by setUpdateTimer.
     */
    public static final String PREF_NEXT_UPDATE_AT = "pref_next_update_at";
    /**
     * Set true by noConnection, by onError and by fallback-cache results; while it is true,
     * onStartCommand never skips a full refresh.
     */
    public static final String PREF_LAST_UPDATE_FAILED = "pref_last_update_failed";
    /**
     * Persisted copy of ProcessWidgetId.thunderPlayed, so the warning sound is not replayed after
     * the service is recreated.
     */
    public static final String PREF_THUNDER_PLAYED = "pref_thunder_played";
    /**
     * Package name of the app that assignActionToClock launches when the datetime area is tapped.
     */
    public static final String PREF_CLOCK_APPS_ID = "pref_clock_apps_id";
    /**
     * noLocation and noConnection read these four colour and opacity keys, with colours defaulting
     * to Color.TRANSPARENT and opacities to 255. They apply them to the error layout's background
     * and datetime image.
     */
    public static final String PREF_BACKGROUND_COLOR_DATETIME="pref_background_color_datetime";
    public static final String PREF_BACKGROUND_COLOR="pref_background_color";
    public static final String PREF_BACKGROUND_OPACITY="pref_background_opacity";
    public static final String PREF_BACKGROUND_OPACITY_DATETIME="pref_background_opacity_datetime";

    public WetterWidgetUpdateService() {
        Log.debug("construct WetterWidgetUpdateService");
    }

    @Override
    public void onCreate() {
        Log.debug("widget - service onCreate " + this.getClass().toString());
        appWidgetManager = AppWidgetManager.getInstance(this);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // On each screen-off broadcast this receiver re-allows OnScreenUnlockReceiver to act;
        // onDestroy sets the same flag and unregisters the receiver.
        onLockReceiver= new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                OnScreenUnlockReceiver.setOnReceiveAllowed(true);
            }
        };
        IntentFilter ift=new IntentFilter();
        ift.addAction(Intent.ACTION_SCREEN_OFF);
        // Registered in code because the system delivers ACTION_SCREEN_OFF only to receivers
        // registered at runtime, not to ones declared in the manifest.
        registerReceiver(onLockReceiver, ift);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.debug("WetterWidgetUpdateService - onStartCommand");
        // Every path returns START_NOT_STICKY, so the system does not recreate the service on its
        // own after killing it.
        int serviceResponse=Service.START_NOT_STICKY;

        // A missing extra gives -1, which is then still used as a key in the maps and preferences
        // below.
        final int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);

        Log.debug("widgetId: " + appWidgetId + " - onStartCommand");
        /**
         *If there is time to regular update from alarm manager, return
         */
        boolean updateClockOnly = intent.getBooleanExtra(BundleKey.INTENT_UPDATE_DATETIME.toString(), false);
        boolean updateFromSettings = intent.getBooleanExtra(BundleKey.UPDATE_FROM_SETTINGS.toString(), false);
        // The skip applies only to plain update requests. Clock-only and settings-triggered
        // requests, widgets whose last update failed, and widgets without a cached non-error
        // layout always fall through to the work below.
        if (!updateClockOnly && !updateFromSettings && getLastUpdateNotFailed(appWidgetId) && isWidgetLayoutNotEmpty(appWidgetId)) {
            // The default -1 is never in the future, so a widget that never had a timer proceeds
            // to a full update.
            long nextUpdateAt = sharedPref.getLong(WetterWidgetSettingsActivity.assembleKey(PREF_NEXT_UPDATE_AT, appWidgetId), -1);
            if (nextUpdateAt > System.currentTimeMillis()) {
                Log.debug("widgetId: " + appWidgetId + " - widget update too soon");
                // Re-arms the alarm for the remaining time. For example, with nextUpdateAt 3
                // minutes ahead, the alarm is set 3 minutes from now and roughly the same absolute
                // time is stored again. FLAG_CANCEL_CURRENT in setUpdateTimer cancels the earlier
                // pending intent for this widget.
                setUpdateTimer(nextUpdateAt - System.currentTimeMillis(), appWidgetId);
                if (hasClock) {
                    updateDateTime(true, appWidgetId);
                    setClockUpdateTimer(appWidgetId);
                }
                return serviceResponse;
            }
        }
        // The per-widget processor is reused across requests and created on the first request for
        // this id.
        ProcessWidgetId widget = widgets.get(appWidgetId);
        if (widget == null) {
            widget = new ProcessWidgetId(appWidgetId);
            widgets.put(appWidgetId, widget);
        }

        KeyguardManager kgMgr = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
        // While the keyguard is shown, nothing is drawn or fetched for this request; the processor
        // created above is kept for later requests.
        boolean isPhoneLocked = kgMgr.inKeyguardRestrictedInputMode();
        if (isPhoneLocked) {
            Log.debug("widgetId: " + appWidgetId + " - on start command - phone locked, cancel processing widget service, wait for screen unlocked");
        } else {
            /**
             * Below Jelly Bean, open the settings once for a widget not configured yet *
             */
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // Below Jelly Bean the settings screen is opened once per widget instead of
                // updating it. The flag is committed before startActivity, so the next request
                // goes on to update.
                String prefKey = "pref_was_configured";
                prefKey = WetterWidgetSettingsActivity.assembleKey(prefKey, appWidgetId);

                boolean wasConfigured = sharedPref.getBoolean(prefKey, false);
                if (!wasConfigured) {
                    Editor e = sharedPref.edit();
                    e.putBoolean(prefKey, true);
                    e.commit();
                    Intent intentSettings = getSettingsIntent(appWidgetId);
                    startActivity(intentSettings);
                    return serviceResponse;
                }
            }

            // Shows a loading state at once using a fresh default layout for the widget size. That
            // layout carries the "update" text before Gingerbread and a progress bar otherwise;
            // initBaseLayout later hides the progress bar again.
            boolean updateLayout = intent.getBooleanExtra(BundleKey.SHOW_UPDATE_LAYOUT.toString(), false);
            if (updateLayout) {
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
                RemoteViews views;
                views = new RemoteViews(getPackageName(), layout);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                    views.setTextViewText(R.id.last_update, "update");
                } else {
                    views.setViewVisibility(R.id.last_update, View.GONE);
                    views.setViewVisibility(R.id.progressBar1, View.VISIBLE);
                }
                // These views are not stored in the VIEWS maps, so the cached wrapper checked
                // elsewhere is unaffected.
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            // A clock-only refresh needs a cached non-error layout. Otherwise the request becomes
            // a full update; for example, a clock alarm arriving after the cached layout was lost
            // triggers buildUpdate.
            if (updateClockOnly && hasClock && isWidgetLayoutNotEmpty(appWidgetId)) {
                Log.debug("widgetId: " + appWidgetId + " - onStartCommand - update datetime only ");
                updateDateTime(true, appWidgetId);
            } else {
                Log.debug("widgetId: " + appWidgetId + " - onStartCommand, update whole widget");
                widget.buildUpdate();
            }
        }
        return serviceResponse;
    }


    /**
     * True only when the map for this widget type holds a wrapper with views that is not an error
     * layout; a type matching no case gives false.
     */
    private boolean isWidgetLayoutNotEmpty(int appWidgetId) {
        switch (widgetType) {

            case T2x1:
                WetterWidgetProvider.RemoteViewsWrapper wrapper2x1 = WetterWidgetProvider2x1.VIEWS.get(appWidgetId);
                return wrapper2x1 != null && wrapper2x1.views != null && !wrapper2x1.isErrorLayout;

            case T4x1:
                WetterWidgetProvider.RemoteViewsWrapper wrapper4x1 = WetterWidgetProvider4x1.VIEWS.get(appWidgetId);
                return wrapper4x1 != null && wrapper4x1.views != null && !wrapper4x1.isErrorLayout;

            case T4x2:
                WetterWidgetProvider.RemoteViewsWrapper wrapper4x2 = WetterWidgetProvider4x2.VIEWS.get(appWidgetId);
                return wrapper4x2 != null && wrapper4x2.views != null && !wrapper4x2.isErrorLayout;
        }
        return false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Builds the settings activity intent carrying the widget id and intentFilterAction.
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service context
     * rather than from an activity.
     */
    protected Intent getSettingsIntent(int appWidgetId) {
        Intent intentSettings = new Intent(this, WetterWidgetSettingsActivity.class);
        intentSettings.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        intentSettings.putExtra(BundleKey.INTENT_FILTER_ACTION.toString(), intentFilterAction);

        intentSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intentSettings.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intentSettings;
    }

    /**
     * Returns the cached RemoteViews for this widget, inflating resWidgetLayout afresh when none
     * is cached or when the cached one is an error layout and allowErrorLayouts is false. The
     * replacement is stored in the provider's static map, so later calls see the same object. For
     * example, after a failure leaves an error layout, getViews(false) swaps in a clean weather
     * layout, while getViews(true) keeps writing the clock into the error layout.
     */
    protected RemoteViews getViews(boolean allowErrorLayouts, int appWidgetId) {

        WetterWidgetProvider.RemoteViewsWrapper wrapper = null;
        switch (widgetType) {

            case T2x1:
                wrapper = WetterWidgetProvider2x1.VIEWS.get(appWidgetId);
                if (wrapper == null || wrapper.views == null || (!allowErrorLayouts && wrapper.isErrorLayout)) {
                    RemoteViews views;
                    views = new RemoteViews(getPackageName(), resWidgetLayout);
                    wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views);
                    WetterWidgetProvider2x1.VIEWS.put(appWidgetId, wrapper);
                }
                break;
            case T4x1:
                wrapper = WetterWidgetProvider4x1.VIEWS.get(appWidgetId);
                if (wrapper == null || wrapper.views == null || (!allowErrorLayouts && wrapper.isErrorLayout)) {
                    RemoteViews views;
                    views = new RemoteViews(getPackageName(), resWidgetLayout);
                    wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views);
                    WetterWidgetProvider4x1.VIEWS.put(appWidgetId, wrapper);
                }
                break;
            case T4x2:
                wrapper = WetterWidgetProvider4x2.VIEWS.get(appWidgetId);
                if (wrapper == null || wrapper.views == null || (!allowErrorLayouts && wrapper.isErrorLayout)) {
                    RemoteViews views;
                    views = new RemoteViews(getPackageName(), resWidgetLayout);
                    wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views);
                    WetterWidgetProvider4x2.VIEWS.put(appWidgetId, wrapper);
                }
                break;

        }
        return wrapper.views;
    }

    /**
     * Overload for callers holding no views; it passes true so that the clock is written into
     * whatever layout is currently cached, error or not.
     */
    protected void updateDateTime(boolean doUpdate, int appWidgetId) {
        if (hasClock) {
            RemoteViews views = getViews(true, appWidgetId);
            updateDateTime(doUpdate, views, appWidgetId);
        }
    }

    /**
     * Writes the weekday, date, hour and minute into views and pushes them only when doUpdate is
     * true. It always re-arms the one-minute clock alarm, so each clock update schedules the next
     * one.
     */
    protected void updateDateTime(boolean doUpdate, RemoteViews views, int appWidgetId) {
        if (hasClock) {
            Calendar c = Calendar.getInstance();
            final Date now = new Date();

            SimpleDateFormat sdfDay = null;
            SimpleDateFormat sdfDate = null;
            SpannableString text= null;

            try{
                Locale current = this.getResources().getConfiguration().locale;

                // The weekday is the locale's short day name, upper-cased and cut to two
                // characters, for example "Mon" becomes "MO". A name shorter than two characters
                // throws StringIndexOutOfBoundsException, and the catch block repeats the
                // formatting with the English locale.
                sdfDay = new SimpleDateFormat("E", new Locale(current != null ? current.toString() : null));
                sdfDate = new SimpleDateFormat("dd.MM.", new Locale(current != null ? current.toString() : null));
                String day= sdfDay.format(now).toUpperCase();
                //truncate to 2 characters
                text= new SpannableString(day.substring(0, 2));
            }
            catch(StringIndexOutOfBoundsException e){
                //fallback to English
                sdfDay = new SimpleDateFormat("E", new Locale("en"));
                sdfDate = new SimpleDateFormat("dd.MM.", new Locale("en"));
                String day= sdfDay.format(now).toUpperCase();
                //truncate to 2 characters
                text= new SpannableString(day.substring(0, 2));
            }
            // bigger font for week day
            text.setSpan(new RelativeSizeSpan(1.2f), 0, text.length(), 0);
            //bolded font for week day
            text.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), 0);
            SpannableString text2 = new SpannableString(sdfDate.format(now));

            // The date text is the weekday, a line separator, then day and month, for example
            // "MO", a newline, and "05.03.".
            views.setTextViewText(R.id.date, TextUtils.concat(text, System.getProperty("line.separator"), text2));

            // Both fields are zero-padded in 24-hour form, for example 9:05 shows as "09" and
            // "05".
            views.setTextViewText(R.id.hour, String.format("%02d", c.get(Calendar.HOUR_OF_DAY)));
            views.setTextViewText(R.id.minute, String.format("%02d", c.get(Calendar.MINUTE)));
            // Callers that push the views themselves pass false to avoid a second push.
            if (doUpdate) {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            }
            setClockUpdateTimer(appWidgetId);
        }
    }

    /**
     * Schedules the next full update as a one-shot broadcast with intentFilterAction and the
     * widget id in EXTRA_APPWIDGET_IDS, due at now plus updateAfterMs. The absolute time is stored
     * under PREF_NEXT_UPDATE_AT so that onStartCommand can tell an early request from a due one.
     */
    protected void setUpdateTimer(long updateAfterMs, int appWidgetId) {
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        intent.setAction(intentFilterAction);

        // Request code 1000000 plus id gives each widget one update alarm, separate from its clock
        // alarm at 2000000 plus id; widget 42 uses 1000042 and 2000042. FLAG_CANCEL_CURRENT drops
        // the previous pending intent, so rescheduling replaces the alarm instead of adding one.
        PendingIntent pi = PendingIntent.getBroadcast(this, 1000000 + appWidgetId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        long nextUpdateAt = updateAfterMs + System.currentTimeMillis();
        Log.debug("widgetId: " + appWidgetId + " - set update timer for WHOLE WIDGET to " + Utils.formatTs(nextUpdateAt) + ",pi: " + (1000000 + appWidgetId));
        Editor editor = sharedPref.edit();

        editor.putLong(WetterWidgetSettingsActivity.assembleKey(PREF_NEXT_UPDATE_AT, appWidgetId), nextUpdateAt);
        editor.commit();
        // RTC does not wake the device; a due alarm is delivered when the device next wakes.
        alarmManager.set(AlarmManager.RTC, nextUpdateAt, pi);
    }

    /**
     * The clock alarm carries INTENT_UPDATE_DATETIME, so onStartCommand performs a clock-only
     * refresh when it fires.
     */
    protected void setClockUpdateTimer(int appWidgetId) {
        Intent intent = new Intent();
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        intent.putExtra(BundleKey.INTENT_UPDATE_DATETIME.toString(), true);
        intent.setAction(intentFilterAction);

        PendingIntent pi = PendingIntent.getBroadcast(this, 2000000 + appWidgetId, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        Calendar c = Calendar.getInstance();
        // Targets the next whole minute: adding a minute and zeroing the seconds turns 10:15:42
        // into 10:16:00, with the milliseconds left as they were.
        c.add(Calendar.MINUTE, 1);
        c.set(Calendar.SECOND, 0);
        Log.debug("widgetId: " + appWidgetId + " - set update timer for CLOCK to " + Utils.formatTs(c.getTimeInMillis()) + ", pi: " + (2000000 + appWidgetId));
        alarmManager.set(AlarmManager.RTC, c.getTimeInMillis(), pi);
    }

    /**
     * Stores whether the last attempt failed; onStartCommand reads it back through
     * getLastUpdateNotFailed.
     */
    protected void setLastUpdateStatus(int widgetId, boolean isFailed) {
        Editor editor = sharedPref.edit();
        editor.putBoolean(WetterWidgetSettingsActivity.assembleKey(PREF_LAST_UPDATE_FAILED, widgetId), isFailed);
        editor.commit();
    }

    protected boolean getLastUpdateNotFailed(int widgetId) {
        // The default false means a widget with no stored status counts as not failed.
        return !sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey(PREF_LAST_UPDATE_FAILED, widgetId), false);
    }

    /**
     * When a clock app package is stored, a tap on the datetime area launches it. If that package
     * has no launch intent, no action is assigned.
     */
    private void assignActionToClock(RemoteViews views, int appWidgetId) {
        String clockid = sharedPref.getString(WetterWidgetSettingsActivity.assembleKey(PREF_CLOCK_APPS_ID, appWidgetId), null);
        if (clockid != null) {
            Context context = getBaseContext();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                Intent intent = packageManager.getLaunchIntentForPackage(clockid);
                // the selected clock app may no longer be installed
                if (intent != null) {
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
                    views.setOnClickPendingIntent(R.id.datetime, pendingIntent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set before anything else, so callbacks arriving during teardown already see it.
        isDestroyed = true;
        Log.debug("widget - service on destroy" + this.getClass().toString());
        for (int i = 0; i < widgets.size(); i++) {
            // Stops each widget's location fetcher.
            widgets.get(widgets.keyAt(i)).unbind();
        }
        widgets.clear();
        widgets = null;
        // Restores the unlock receiver's flag, the same as a screen-off broadcast does.
        OnScreenUnlockReceiver.setOnReceiveAllowed(true);
        if (onConnectedReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which is why the call is wrapped.
            try {
                this.unregisterReceiver(onConnectedReceiver);
            } catch (IllegalArgumentException e) {
                /* receiver may already be unregistered */
            }
            onConnectedReceiver = null;
        }
        if (onLockReceiver != null) {
            try {
                unregisterReceiver(onLockReceiver);
            } catch (IllegalArgumentException e) {
                /* receiver may already be unregistered */
            }
            onLockReceiver = null;
        }

        super.onDestroy();
    }

    /**
     * Appends the id as decimal text, so ("pref_background_color", 7) gives
     * "pref_background_color7".
     */
    public static String assembleKey(String key, int widgetId)  {
        return key + widgetId;
    }

    /***
     * Updates weather data and widget layout for a single widget
     */

    protected class ProcessWidgetId {
        /**
         * Only the locationFetched success path sets this; initBaseLayout reads lastLocation.lwi
         * for the weather link of auto-detected widgets.
         */
        private City lastLocation;
        /**
         * Kept so that a new fetch or onDestroy can unbind the previous fetcher.
         */
        private LocationFetcher locationFetcher;
        /**
         * True once the warning sound has played for the current warning, and reset when the
         * warning disappears; it is mirrored to PREF_THUNDER_PLAYED.
         */
        private boolean thunderPlayed;
        /**
         * True when the fetcher found only an old location; initBaseLayout then colours
         * last_update accordingly.
         */
        private boolean locationExpired = false;
        private final int appWidgetId;

        /**
         * Loads the persisted thunder flag, so a restarted service keeps the once-per-warning
         * state.
         */
        public ProcessWidgetId(int widgetId) {
            appWidgetId = widgetId;
            String pKey = WetterWidgetSettingsActivity.assembleKey(PREF_THUNDER_PLAYED, appWidgetId);
            thunderPlayed = sharedPref.getBoolean(pKey, false);
        }

        private void buildUpdate() {
            // Auto-detect runs when pref_loc_auto is true (the default) or when no manual city
            // code is stored. Otherwise the stored code is used directly and locationExpired is
            // cleared, since no device location is involved.
            String spKey = WetterWidgetSettingsActivity.assembleKey("pref_loc_auto", appWidgetId);
            boolean isLocationAutoDetected = sharedPref.getBoolean(spKey, true);
            if (isLocationAutoDetected) {
                getCurrentLocation();
            } else {
                spKey = WetterWidgetSettingsActivity.assembleKey("pref_loc_manual_id", appWidgetId);
                String cityCode = sharedPref.getString(spKey, null);
                if (TextUtils.isEmpty(cityCode)) {
                    getCurrentLocation();
                } else {
                    locationExpired = false;
                    getWeatherForLocation(cityCode);
                    Log.debug("widgetId: " + appWidgetId + " location: " + cityCode);
                }
            }
            Log.debug("widgetId: " + appWidgetId + " - updating widget");

        }

        /**
         * Fetches current weather for one city code and routes the reply. On success it saves the
         * time and passes the data to the subclass; failType 3 leads to noConnection, and every
         * other failure leads to onError.
         */
        private void getWeatherForLocation(final String cityCode) {
            Log.debug("widgetId: " + appWidgetId + " - get weather for city: " + cityCode + ", download start");
            OnHttpRequestDoneListener onHttpRequestDoneListener = new OnHttpRequestDoneListener() {
                @Override
                public void onHttpRequestDone(int code,Object response,boolean wasFallbackCache) {
                    if (!isDestroyed) {
                        LocationWeatherInfo lwi = (LocationWeatherInfo) response;
                        final Editor editor = sharedPref.edit();
                        Log.debug("widgetId: " + appWidgetId + " - current weather - response success, city: " + lwi.getLocation().getCity_code());
                        if(wasFallbackCache){
                            Log.debug("successfull response from fallback cache");
                        }
                        String spKey = WetterWidgetSettingsActivity.assembleKey("pref_update_manual", appWidgetId);
                        // initBaseLayout shows this timestamp as the last update time when it has
                        // no weather data.
                        editor.putLong(spKey, System.currentTimeMillis());
                        editor.commit();
                        // Passing false forces a normal layout, replacing a cached error layout
                        // before the subclass draws.
                        RemoteViews views = getViews(false, appWidgetId);
                        updateWidgetLayout(views, cityCode, lwi, appWidgetId, wasFallbackCache);
                    }
                }

                @Override
                public void onHttpRequestFailed(int code,HttpResponse httpResponse,int failType) {
                    if (!isDestroyed) {
                        Log.debug("widgetId: " + appWidgetId + " service current weather request failed " + failType);
                        switch (failType) {
                            case 3:
                                noConnection();
                                break;
                            default:
                                onError();
                                break;
                        }
                    }
                }
            };

            // Sets the request language from the configuration locale before the request is sent,
            // or null when no locale is set.
            RWDS.getInstance().setLocaleLanguage(getResources().getConfiguration().locale!=null?getResources().getConfiguration().locale.getLanguage():null);

            // Only the city code is filled in; refreshCurrentWeather(true, ...) starts the request
            // and reports to the listener above.
            Location loc = new Location();
            loc.setCity_code(cityCode);
            LocationWeatherInfo lwi = new LocationWeatherInfo(loc);
            lwi.refreshCurrentWeather(true,onHttpRequestDoneListener);
        }

        /**
         * Starts a device-location lookup. A new or existing location goes to locationFetched, an
         * old one does the same with locationExpired set, and no location at all leads to
         * noLocation.
         */
        private void getCurrentLocation() {
            Log.debug("widgetId: " + appWidgetId + " - location: autodetect");
            // Unbinds any previous fetcher first, so only one lookup per widget stays attached.
            if (locationFetcher != null) {
               unbindLocationFetcher();
            }
            locationFetcher = new LocationFetcher(WetterWidgetUpdateService.this) {

                @Override
                public void onUnableToFetchAnyLocation() {
                    if (!isDestroyed) {
                        Log.debug("location fetcher: onUnableToFetchAny");
                        noLocation();
                    }
                }

                @Override
                public void onNewLocationFetched(android.location.Location location) {
                    if (!isDestroyed) {
                        Log.debug("location fetcher: onNewLocation");
                        locationExpired = false;
                        locationFetched(location);
                    }
                }

                @Override
                public void onExistingLocationFound(android.location.Location location) {
                    if (!isDestroyed) {
                        Log.debug("location fetcher: onExisting");
                        locationExpired = false;
                        locationFetched(location);
                    }
                }

                @Override
                public void onOldExistingLocationFound(android.location.Location location) {
                    if (!isDestroyed) {
                        Log.debug("location fetcher: onOldExisting");
                        // Marks the location as stale and tints last_update on the cached normal
                        // layout at once; initBaseLayout later applies the same colour through
                        // locationExpired.
                        locationExpired = true;
                        RemoteViews views = getViews(false, appWidgetId);
                        views.setTextColor(R.id.last_update, Color.parseColor("#6586bd"));
                        locationFetched(location);
                    }
                }

                @Override
                public void onExistingLocationNotFound() {
                    if (!isDestroyed) {
                        Log.debug("location fetcher: onExistingNotFound");
                        noLocation();
                    }
                }
            }.fetchLocation(15000L);
        }

        /**
         * Converts device coordinates into a city through searchLocations, passing longitude first
         * and then latitude, and continues with getWeatherForLocation for the first match.
         */
        private void locationFetched(final android.location.Location newFoundLocation) {
            RWDS.getInstance().searchLocations(newFoundLocation.getLongitude(), newFoundLocation.getLatitude(), new OnHttpRequestDoneListener() {
                @Override
                public void onHttpRequestFailed(int code,HttpResponse httpResponse,int failType) {
                    if (!isDestroyed) {
                        Log.debug("widgetId: " + appWidgetId + " - failed to get new location by geo location from rwds ");
                        switch (failType) {
                            case 3:
                                noConnection();
                                break;
                            default:
                                onError();
                        }
                    }
                }

                @Override
                public void onHttpRequestDone(int code,Object response,boolean wasFallbackCache) {
                    if (!isDestroyed) {
                        // lastLocation is replaced before the result is checked, so with zero
                        // matches it holds the coordinates but no lwi, and onError runs.
                        lastLocation = new City();
                        lastLocation.lastKnownLocation = newFoundLocation;
                        Location[] locations = (Location[]) response;
                        Log.debug("widgetId: " + appWidgetId + " - found new location by geo location from rwds ");
                        if (locations.length == 0) {
                            onError();
                        } else {
                            // Only the first match is used. Its code and name are stored under the
                            // manual preference keys, and initBaseLayout shows that name.
                            // pref_loc_auto is left unchanged, so later updates still auto-detect.
                            Location location = locations[0];
                            lastLocation.lwi = new LocationWeatherInfo(location);

                            SharedPreferences.Editor edit = sharedPref.edit();
                            String k = WetterWidgetSettingsActivity.assembleKey("pref_loc_manual_id", appWidgetId);
                            edit.putString(k, location.getCity_code());
                            k = WetterWidgetSettingsActivity.assembleKey("pref_loc_manual_name", appWidgetId);
                            edit.putString(k, location.getNameWithQuarter());
                            edit.commit();
                            getWeatherForLocation(location.getCity_code());
                        }
                    }
                }
            });
        }

        /**
         * Forces the error layout, because passing false replaces a cached weather layout. It
         * fills in the no-location text, icon and colours, draws the clock, pushes the views and
         * schedules the next attempt.
         */
        private void noLocation() {
            int alpha = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, appWidgetId), 255);
            int widgetcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, appWidgetId), Color.TRANSPARENT);
            int alpha_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, appWidgetId), 255);
            int widgetcolor_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, appWidgetId), Color.TRANSPARENT);
            int errorIconResId=-1;

            RemoteViews views = getErrorViewsWrapper(false).views;

            views.setTextViewText(R.id.error_text, getString(R.string.widget_no_location));
            views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
            views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);

            switch (widgetType) {
                case T2x1:
                case T4x1:
                    errorIconResId = R.drawable.widget_2x1_no_location_icon;
                    // The 2x1 and 4x1 sizes share the same 4x1 datetime background and shadow.
                    views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.datetime_default_bg_4x1);
                    views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
                    views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
                    views.setImageViewResource(R.id.datetime_shadow,R.drawable.datetime_default_bg_4x1);
                    break;

                case T4x2:
                    errorIconResId = R.drawable.widget_4x2_no_location_icon;
                    views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_default_bg);
                    views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
                    views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
                    break;
            }

            views.setImageViewResource(R.id.error_icon, errorIconResId);

            assignActionToSettingsButton(views);
            if (hasClock) {
                updateDateTime(false, views, appWidgetId);
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);

            // With null weather data, the automatic interval falls back to the 5-minute default.
            getRegularUpdateTime(null);
        }

        /**
         * Maps the per-widget interval preference to a delay and arms setUpdateTimer. The stored
         * string is compared by position with widget_prefs_update_intervals, where index 0 means
         * automatic; when no preference is stored, the automatic string is the default.
         */
        protected void getRegularUpdateTime(LocationWeatherInfo lwi) {
            String updateTime = sharedPref.getString(WetterWidgetSettingsActivity.assembleKey("pref_update_auto", appWidgetId), getString(R.string.widget_update_set_auto));
            String[] values = getResources().getStringArray(R.array.widget_prefs_update_intervals);
            long updateAt;
            if (updateTime.equals(values[0])) { //set update time to automatic
                updateAt = 5 * DateUtils.MINUTE_IN_MILLIS; //5minutes
                // Automatic mode uses the time left until the weather cache expires, so an expiry
                // 12 minutes away gives a 12-minute timer. An expiry already past gives 5 minutes,
                // and a null lwi or expiry chain throws NullPointerException, which keeps the
                // 5-minute default.
                try {
                    long cacheExpiresAt = lwi.getCurrentCityWeather().getExpires();
                    Log.debug("widgetId: " + appWidgetId + " - Current weather cache expires at: " + Utils.formatTs(cacheExpiresAt));
                    updateAt = cacheExpiresAt - System.currentTimeMillis();
                    if (updateAt < 0) {
                        updateAt = 5 * DateUtils.MINUTE_IN_MILLIS;
                    }
                } catch (NullPointerException e) {
                    /* no cache expiry available, keep the default */
                }
                Log.debug("widgetId: " + appWidgetId + " - set update time to automatic");

            } else if (updateTime.equals(values[1])) { //15 minuts
                updateAt = 15 * DateUtils.MINUTE_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 15 minutes");
            } else if (updateTime.equals(values[2])) { //30 minuts
                updateAt = 30 * DateUtils.MINUTE_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 30 minutes");
            } else if (updateTime.equals(values[3])) { //1h
                updateAt = DateUtils.HOUR_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to hour");
            } else if (updateTime.equals(values[4])) { //3h
                updateAt = 3 * DateUtils.HOUR_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 3 hours");
            } else if (updateTime.equals(values[5])) { //6h
                updateAt = 6 * DateUtils.HOUR_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 6 hours");
            } else if (updateTime.equals(values[6])) { //12h
                updateAt = 12 * DateUtils.HOUR_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 12 hours");
            } else if (updateTime.equals(values[7])) { //24h
                updateAt = DateUtils.DAY_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to 24 hours");
            } else { //error
                // A stored value matching no entry also gets 5 minutes.
                updateAt = 5 * DateUtils.MINUTE_IN_MILLIS;
                Log.debug("widgetId: " + appWidgetId + " - set update time to default (error)");
            }
            setUpdateTimer(updateAt, appWidgetId);
        }

        /**
         * Marks the update as failed and colours last_update red. Passing true reuses whatever
         * layout is cached, so a widget already showing weather keeps its data with a red time,
         * while only an error layout receives the no-connection text, icon and colours.
         */
        protected void noConnection() {
            int alpha = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY, appWidgetId), 255);
            int widgetcolor = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR, appWidgetId), Color.TRANSPARENT);
            int alpha_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_OPACITY_DATETIME, appWidgetId), 255);
            int widgetcolor_datetime = sharedPref.getInt(assembleKey(PREF_BACKGROUND_COLOR_DATETIME, appWidgetId), Color.TRANSPARENT);

            WetterWidgetProvider.RemoteViewsWrapper wrapper = getErrorViewsWrapper(true);
            RemoteViews views = wrapper.views;
            int errorIconResId=-1;
            views.setTextColor(R.id.last_update, Color.RED);
            setLastUpdateStatus(appWidgetId, true);
            if (wrapper.isErrorLayout) {
                views.setTextViewText(R.id.error_text, getString(R.string.widget_no_connection));
                views.setInt(R.id.BackgroundImageView, "setColorFilter", widgetcolor);
                views.setInt(R.id.BackgroundImageView, "setAlpha", alpha);
                switch (widgetType) {
                    case T2x1:
                    case T4x1:
                        errorIconResId = R.drawable.widget_2x1_no_connection_icon;
                        views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.datetime_default_bg_4x1);
                        views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
                        views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
                        views.setImageViewResource(R.id.datetime_shadow,R.drawable.datetime_default_bg_4x1);
                        break;

                    case T4x2:
                        errorIconResId = R.drawable.widget_4x2_no_connection_icon;
                        views.setInt(R.id.datetime, "setBackgroundResource", R.drawable.widget_4x2_datetime_default_bg);
                        views.setInt(R.id.datetime_imageview, "setColorFilter", widgetcolor_datetime);
                        views.setInt(R.id.datetime_imageview, "setAlpha", alpha_datetime);
                        views.setImageViewResource(R.id.datetime_shadow,R.drawable.widget_4x2_datetime_default_shadow);
                        break;
                }
                views.setImageViewResource(R.id.error_icon, errorIconResId);
                assignActionToSettingsButton(views);
            }
            if (hasClock) {
                updateDateTime(false, views, appWidgetId);
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
        }

        /**
         * Applies the same layout policy as noConnection with the generic error text, and also
         * schedules the next update, which is 5 minutes in automatic mode.
         */
        protected void onError() {
            WetterWidgetProvider.RemoteViewsWrapper wrapper = getErrorViewsWrapper(true);
            RemoteViews views = wrapper.views;
            views.setTextColor(R.id.last_update, Color.RED);
            setLastUpdateStatus(appWidgetId, true);
            if (wrapper.isErrorLayout) {
                views.setTextViewText(R.id.error_text, getString(R.string.widget_unexpected_error));
                assignActionToSettingsButton(views);
            }
            if (hasClock) {
                updateDateTime(false, views, appWidgetId);
            }
            appWidgetManager.updateAppWidget(appWidgetId, views);
            getRegularUpdateTime(null);
        }

        /**
         * Returns the cached wrapper, or inflates the size-specific error layout when nothing is
         * cached or when the cached one is a normal layout and allowNonErrorLayouts is false. The
         * new wrapper goes into the provider's map, so a later getViews(false) knows to replace
         * it.
         */
        protected WetterWidgetProvider.RemoteViewsWrapper getErrorViewsWrapper(boolean allowNonErrorLayouts) {
            WetterWidgetProvider.RemoteViewsWrapper wrapper = null;
            switch (widgetType) {

                case T2x1:
                    wrapper = WetterWidgetProvider2x1.VIEWS.get(appWidgetId);
                    if (wrapper == null || wrapper.views == null || (!wrapper.isErrorLayout && !allowNonErrorLayouts)) {
                        RemoteViews views;
                        views = new RemoteViews(getPackageName(), R.layout.widget_2x1_error);
                        wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views, true);
                        WetterWidgetProvider2x1.VIEWS.put(appWidgetId, wrapper);
                    }
                    break;
                case T4x1:
                    wrapper = WetterWidgetProvider4x1.VIEWS.get(appWidgetId);
                    if (wrapper == null || wrapper.views == null || (!wrapper.isErrorLayout && !allowNonErrorLayouts)) {
                        RemoteViews views;
                        views = new RemoteViews(getPackageName(), R.layout.widget_4x1_error);
                        wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views, true);
                        WetterWidgetProvider4x1.VIEWS.put(appWidgetId, wrapper);
                    }
                    break;
                case T4x2:
                    wrapper = WetterWidgetProvider4x2.VIEWS.get(appWidgetId);
                    if (wrapper == null || wrapper.views == null || (!wrapper.isErrorLayout && !allowNonErrorLayouts)) {
                        RemoteViews views;
                        views = new RemoteViews(getPackageName(), R.layout.widget_4x2_error);
                        wrapper = new WetterWidgetProvider.RemoteViewsWrapper(views, true);
                        WetterWidgetProvider4x2.VIEWS.put(appWidgetId, wrapper);
                    }
                    break;

            }
            return wrapper;
        }

        /**
         * Both the settings icon and the last-update text open settings. Using the widget id as
         * request code keeps each widget's pending intent separate, and FLAG_CANCEL_CURRENT makes
         * the latest extras apply.
         */
        private void assignActionToSettingsButton(RemoteViews views) {
            Intent intentSettings = getSettingsIntent(appWidgetId);
            PendingIntent pendingIntentSettings = PendingIntent.getActivity(WetterWidgetUpdateService.this, appWidgetId, intentSettings, PendingIntent.FLAG_CANCEL_CURRENT);
            views.setOnClickPendingIntent(R.id.settings, pendingIntentSettings);
            views.setOnClickPendingIntent(R.id.last_update, pendingIntentSettings);
        }

        /**
         * Fills the parts every weather layout shares: the clock, tap actions, location name,
         * temperature and condition icon, plus the warning marker and sound and the last-update
         * text and colour. It also records the failed flag and returns the same views it received.
         */
        protected RemoteViews initBaseLayout(RemoteViews views, String cityCode, LocationWeatherInfo lwi, boolean wasFallbackCache) {
            if (hasClock) {
                // Writes the clock into the cached views from getViews(true), not into the views
                // argument, and does not push them.
                updateDateTime(false, appWidgetId);
            }

            assignActionToSettingsButton(views);
            // With pref_clock true, datetime taps go to the chosen clock app; the datetime link to
            // the weather screen below is set only when it is false.
            if (hasClock && sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_clock", appWidgetId), false)) {
                assignActionToClock(views, appWidgetId);
            }
            // A tap on the root opens WeatherActivity. Auto-detected widgets pass the location
            // from lastLocation, and manual ones pass the city code.
            if (!TextUtils.isEmpty(cityCode)) {
                Intent intentWeather = new Intent(WetterWidgetUpdateService.this, WeatherActivity.class);
                String spKey = WetterWidgetSettingsActivity.assembleKey("pref_loc_auto", appWidgetId);
                boolean isLocationAutoDetected = sharedPref.getBoolean(spKey, true);
                if (isLocationAutoDetected) {
                    try {
                        intentWeather.putExtra("widget_isLocationAutoDetected", true);
                        intentWeather.putExtra("extra_location", new com.sysato.androidclient.model.Location(lastLocation.lwi.getLocation()));
                    } catch (NullPointerException e) {
                        // A null lastLocation or lwi raises NullPointerException, and the catch
                        // switches the widget to the no-location error layout.
                        noLocation();
                        Log.debug("CRITICAL widgetId: " + appWidgetId + " - intent autolocation location null");
                    }
                } else {
                    if (cityCode == null || TextUtils.isEmpty(cityCode)) {
                        Log.debug("CRITICAL widgetId: " + appWidgetId + " - intent cityCode is empty");
                    }
                    intentWeather.putExtra("city_code", cityCode);
                }

                intentWeather.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intentWeather.putExtra("widget_type", widgetType.name());

                // Request code 90000 plus id gives each widget its own weather pending intent,
                // separate from its settings and alarm intents.
                PendingIntent pendingIntentWeather = PendingIntent.getActivity(WetterWidgetUpdateService.this, 90000 + appWidgetId, intentWeather, PendingIntent.FLAG_CANCEL_CURRENT);
                views.setOnClickPendingIntent(R.id.root, pendingIntentWeather);
                if (!sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_clock", appWidgetId), false)) {
                    views.setOnClickPendingIntent(R.id.datetime, pendingIntentWeather);
                }
            }
            String spKey = WetterWidgetSettingsActivity.assembleKey("pref_loc_manual_name", appWidgetId);
            String locName = sharedPref.getString(spKey, null);
            if (locName != null) {
                views.setTextViewText(R.id.location_name, locName);
            }

            if (lwi != null) {
                // Both branches work out isNight and the condition icon. When the weather carries
                // a time d, that time is loaded into a calendar set to UTC and passed to
                // Utils.isNight; otherwise the overload without a calendar is used. A missing
                // condition code is replaced by 999.
                CurrentWeather cw = lwi.getCurrentCityWeather().getWeather();
                views.setTextViewText(R.id.temperature, cw.getT2() + "°");
                Calendar calendar = Calendar.getInstance();
                if (cw.getD() != null) {
                    calendar.setTime(new Date(cw.getD()));
                    calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                    boolean isNight = false;
                    if (cw.getSunset() != null && cw.getSunrise() != null) {
                        isNight = Utils.isNight(cw.getSunset(), cw.getSunrise(), calendar);
                    }
                    int bgResId;
                    if (cw.getW() != null) {
                        bgResId = Utils.getWeatherConditionDrawableBig(cw.getW(), isNight);
                    } else {
                        bgResId = Utils.getWeatherConditionDrawableBig(999, isNight);
                    }
                    views.setImageViewResource(R.id.weather_icon, bgResId);
                } else {
                    boolean isNight = false;
                    if (cw.getSunset() != null && cw.getSunrise() != null) {
                        isNight = Utils.isNight(cw.getSunset(), cw.getSunrise());
                    }
                    int bgResId;
                    if (cw.getW() != null) {
                        bgResId = Utils.getWeatherConditionDrawableBig(cw.getW(), isNight);
                    } else {
                        bgResId = Utils.getWeatherConditionDrawableBig(999, isNight);
                    }
                    views.setImageViewResource(R.id.weather_icon, bgResId);
                }
                // The HH:mm time is rewritten only for fresh data; fallback-cache results keep the
                // previous text, which turns red below.
                if(! wasFallbackCache){
                    baseLayoutSetUpdateTime(views,System.currentTimeMillis());
                }
                // The warning marker follows getMaxWarnWeight. A weight of 0 hides the marker and
                // resets thunderPlayed, while negative values and values of 40 or more always show
                // it. Values from 1 to 39 show it unless pref_warning_weight_high is set, in which
                // case it is hidden and the flag reset; for example, weight 20 with that
                // preference on stays hidden.
                if (cw.getMaxWarnWeight() == 0) {
                    Log.debug("widgetId: " + appWidgetId + " - no warning, next time play the thunder");
                    thunderPlayed = false;
                    views.setViewVisibility(R.id.warning, View.INVISIBLE);
                } else if (cw.getMaxWarnWeight() <= 0 || cw.getMaxWarnWeight() >= 40) {  //warning
                    views.setViewVisibility(R.id.warning, View.VISIBLE);
                    // The sound plays at most once per warning period, and only when pref_sound
                    // (default true) allows it. The player releases itself on completion and is
                    // muted right after starting when the ringer is silent or on vibrate, or the
                    // audio mode is in-call or communication.
                    if (!thunderPlayed && sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_sound", appWidgetId), true)) {
                        Log.debug("widgetId: " + appWidgetId + " - thunder played");
                        AudioManager am;
                        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                        MediaPlayer mp = MediaPlayer.create(WetterWidgetUpdateService.this, R.raw.thunder);
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer player) {
                                player.release();
                            }
                        });
                        mp.start();
                        switch (am.getRingerMode()) {

                            case AudioManager.RINGER_MODE_SILENT:
                                mp.setVolume(0, 0);
                                break;
                            case AudioManager.RINGER_MODE_VIBRATE:
                                mp.setVolume(0, 0);
                                break;
                        }
                        switch (am.getMode()) {
                            case AudioManager.MODE_IN_CALL:
                                mp.setVolume(0, 0);
                                break;
                            case AudioManager.MODE_IN_COMMUNICATION:
                                mp.setVolume(0, 0);
                                break;
                        }
                        thunderPlayed = true;
                    } else {
                        Log.debug("widgetId: " + appWidgetId + " - warnings present but thunder not played");
                    }
                } else {
                    if (!sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_warning_weight_high", appWidgetId), false)) {
                        views.setViewVisibility(R.id.warning, View.VISIBLE);
                        if (!thunderPlayed && sharedPref.getBoolean(WetterWidgetSettingsActivity.assembleKey("pref_sound", appWidgetId), true)) {
                            Log.debug("widgetId: " + appWidgetId + " - thunder played");
                            AudioManager am;
                            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                            MediaPlayer mp = MediaPlayer.create(WetterWidgetUpdateService.this, R.raw.thunder);
                            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer player) {
                                    player.release();
                                }
                            });
                            mp.start();
                            switch (am.getRingerMode()) {

                                case AudioManager.RINGER_MODE_SILENT:
                                    mp.setVolume(0, 0);
                                    break;
                                case AudioManager.RINGER_MODE_VIBRATE:
                                    mp.setVolume(0, 0);
                                    break;
                            }
                            switch (am.getMode()) {
                                case AudioManager.MODE_IN_CALL:
                                    mp.setVolume(0, 0);
                                    break;
                                case AudioManager.MODE_IN_COMMUNICATION:
                                    mp.setVolume(0, 0);
                                    break;
                            }
                            thunderPlayed = true;
                        } else {
                            Log.debug("widgetId: " + appWidgetId + " - warnings present but thunder not played");
                        }
                    } else {
                        thunderPlayed = false;
                        views.setViewVisibility(R.id.warning, View.INVISIBLE);
                    }
                }
                // Persisted on every pass, so the once-per-warning rule survives a service
                // restart.
                String pKey = WetterWidgetSettingsActivity.assembleKey(PREF_THUNDER_PLAYED, appWidgetId);
                Editor editor = sharedPref.edit();
                editor.putBoolean(pKey, thunderPlayed);
                editor.commit();
            } else {
                // Without weather data, the last stored success time is shown, or the "never" text
                // when none exists; -1 marks the absent value.
                spKey = WetterWidgetSettingsActivity.assembleKey("pref_update_manual", appWidgetId);
                long lastUpdate = sharedPref.getLong(spKey, -1);
                if (lastUpdate == -1) {
                    views.setTextViewText(R.id.last_update, getString(R.string.widget_update_never));
                } else if(!wasFallbackCache){
                    baseLayoutSetUpdateTime(views,lastUpdate);
                }
            }
            // A stale location colour takes priority over the fallback red; otherwise the text is
            // white.
            int color = Color.WHITE;
            if (locationExpired) {
                color = Color.parseColor("#6586bd");
            } else if (wasFallbackCache) {
                color = Color.RED;
            }
            views.setTextColor(R.id.last_update, color);


            // Undoes, on Gingerbread and later, the loading state set in onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                views.setViewVisibility(R.id.last_update, View.VISIBLE);
                views.setViewVisibility(R.id.progressBar1, View.GONE);
            }

            /**
             * Save output data status - lastUpdateFailed *
             */
            boolean lastUpdateFailed = false;
            // Fallback data counts as a failure, so onStartCommand does not skip the next plain
            // request.
            if (wasFallbackCache) {
                lastUpdateFailed = true;
            }
            setLastUpdateStatus(appWidgetId, lastUpdateFailed);
            return views;
        }

        /**
         * Formats with the default locale and time zone, so 9:05 in the evening shows as "21:05".
         */
        protected void baseLayoutSetUpdateTime(RemoteViews views,long lastUpdate){
            SimpleDateFormat sdfLu = new SimpleDateFormat("HH:mm");
            views.setTextViewText(R.id.last_update, sdfLu.format(lastUpdate));
        }

        /**
         * Result of a coordinate lookup: the device location and the weather info for the first
         * matched city.
         */
        protected class City {
            public LocationWeatherInfo lwi;
            public android.location.Location lastKnownLocation;
        }

        /**
         * Called from onDestroy for each widget.
         */
        public void unbind() {
            unbindLocationFetcher();
        }

        public void unbindLocationFetcher() {
            // Only the current fetcher is unbound; the field keeps its reference.
            if (locationFetcher != null) {
                locationFetcher.unbind();
            }
        }
    }

}
