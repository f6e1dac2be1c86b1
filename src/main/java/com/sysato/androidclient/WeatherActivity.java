/*
 * Shows the weather for one location as a list of current conditions, warnings and daily forecast,
 * with ad slots and a sliding bar of favourite locations to switch between. onCreateInternal works
 * out the location from intent extras, saved state, a JSON string or the favourites. Given only an
 * unknown city code, it first fetches current weather from the server and then runs
 * postponedOnCreate and postponedOnResume from the callback. postponedOnCreate builds the list and
 * the sliding bar, and postponedOnResume installs the listener that fills the adapter and calls
 * refresh(). refresh() fires three requests whose callbacks set bits in httprequestsDone and are
 * dropped once a newer round has started.
 */
package com.sysato.androidclient;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.mediation.admob.AdMobExtras;
import com.smartadserver.android.library.SASBannerView;
import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.ads.Utils;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.slidingbar.ScrolledAreaView;
import com.sysato.androidclient.slidingbar.SlidingbarListView;
import com.sysato.androidclient.slidingbar.SlidingbarView;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.IntentUtil;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.ValueLog;
import com.sysato.androidclient.v2.adapters.WeatherAdapter;
import com.sysato.androidclient.widgets.WetterWidgetProvider;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.domain.WeatherWarning;
import com.sysato.blackberryclient.networking.HttpResponse;
import com.sysato.blackberryclient.util.DateUtils;
import com.sysato.blackberryclient.util.StringUtil;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters: the list and adapter must exist (postponedOnCreate) before the request
 * listener (postponedOnResume) writes rows into them.
 */
public class WeatherActivity extends WetterComActivity {

    private static final String LOG_TAG = "WeatherActivity";

    /**
     * Item id of the refresh entry, added in onCreateOptionsMenu and matched in
     * onOptionsItemSelected.
     */
    private static final int MENU_REFRESH = 537486;

    private UiComponentContext uiComponentContext;

    /**
     * Set to null in onDestroy, which is why the delayed last-accessed runnable checks it for
     * null.
     */
    private FavoritesFacade favoritesFacade = FavoritesFacade.getInstance();

    private SlidingbarListView forecastsListView;

    /**
     * Replaced by a fresh instance on create, on a location switch and on a prefs change; the
     * request callbacks always read results from the instance current at that moment.
     */
    protected LocationWeatherInfo locationWeatherInfo;
    protected SlidingbarView slidingbar;

    /**
     * The favourites, plus the shown location at index 0 when it is not among them.
     */
    private Location[] slidingbarData;
    /**
     * Day timestamps from the last forecast result, handed to the detail screen; null until a
     * forecast arrives.
     */
    private long[] days;
    private Location location;

    private WeatherAdapter weatherListAdapter;

    private SmartAdHelper smartAdHelper;

    /**
     * Footer holding the bottom banner; inflated in onCreateInternal so postponedOnCreate can add
     * it to the list and the listener can load an ad into it.
     */
    private View bannerBottom;

    /**
     * Null until postponedOnResume and again after onPause; refresh() wraps whatever value it sees
     * at call time.
     */
    private RWDS.OnHttpRequestDoneListener onHttpRequestDoneListener;

    // bit mask of current weather (1), warnings (2) and forecast (4)
    private final int allHttprequestsDone = 7;
    /**
     * Bits received in the current round, reset by refresh(). Example: current weather then
     * forecast gives 1|4 = 5, warnings then make it 7, and the progress dialog hides.
     */
    private int httprequestsDone = 0;
    // incremented by every refresh() that starts requests; callbacks of older rounds are ignored
    private int refreshRound = 0;

    private boolean isBeingDestroyed = false;
    /**
     * Keeps refresh() from starting an overlapping round; cleared when all bits arrive, on any
     * failure, and by switchLocation.
     */
    protected boolean refreshRunning = false;

    /**
     * True for auto-detected widget locations and for locations fetched by city code; it
     * suppresses the last-accessed update and is passed on to the detail screen.
     */
    private boolean notInFavorites = false;
    /**
     * Makes onSyncFailed open the response URL at most once per activity instance.
     */
    private boolean browserStarted = false;

    @Override
    public void onCreateInternal(Bundle savedInstanceState) {
        uiComponentContext = new UiComponentContext(this);

        setContentView(R.layout.weather_activity);

        smartAdHelper = new SmartAdHelper(this);

        // fancy ad list footer
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with a null parent, so it only joins the layout once added as a list footer.
        bannerBottom = inflater.inflate(R.layout.advertisement_banner_list_footer, null);

        String widgetTypeExtra = getIntent().getStringExtra("widget_type");
        if (widgetTypeExtra != null) {
            // valueOf throws IllegalArgumentException for a name that is not a constant of the
            // enum.
            WetterWidgetProvider.WidgetType widgetType = WetterWidgetProvider.WidgetType.valueOf(widgetTypeExtra);
            // Stays null for any widget type the switch does not list, and is then tracked as
            // null.
            String action = null;
            switch (widgetType) {
                case T2x1:
                    action = "click_2x1";
                    break;
                case T4x1:
                    action = "click_4x1";
                    break;
                case T4x2:
                    action = "click_4x2";
                    break;
            }

            tracker.trackGAEvent("/widget", action);
            tracker.trackGAPageView("/forecast");
        }

        notInFavorites = getIntent().getBooleanExtra("widget_isLocationAutoDetected",
                                                       false);

        // a special case when the location is delivered by the intent, e.g. when we click on the widget
        if (notInFavorites) {
            this.location = (Location) getIntent().getParcelableExtra("extra_location");
        }

        String cityCode = getIntent().getStringExtra("city_code");
        // Lookup order is intent parcel, saved state, JSON string in the intent, then favourites
        // by city code; each step runs only while location is still null.
        if(this.location == null){
            // 1. try to init location
            if(savedInstanceState != null){
                this.location = (com.sysato.androidclient.model.Location) savedInstanceState.getParcelable("location");
            }

            if(this.location == null){
                String locationJSON = getIntent().getStringExtra("locationJSON");
                if (!StringUtil.isEmptyValue(locationJSON)) {
                    try {
                        this.location = new Location();
                        this.location.initializeFromJSON(new JSONObject(locationJSON));
                    }
                    catch (JSONException e) {
                        // Malformed JSON stops the activity instead of letting it go on without a
                        // location.
                        throw new RuntimeException("Could not decode location info", e);
                    }
                }
                else {
                    // If the favourites hold no entry for this code, the city-code branch below
                    // takes over.
                    location = favoritesFacade.getLocation(cityCode);
                }
            }
        }

        // A placeholder location carrying only the city code is used to fetch current weather; the
        // result supplies the full location. Until it arrives, location is null, so onResume skips
        // postponedOnResume.
        if(location == null && !TextUtils.isEmpty(cityCode)){
            Log.debug("we got city code which is not in favourites, get location from server");
            //ok we got location which is not in favourites list - lets attempt to get data from server!
            Location temp = new Location();
            temp.setCity_code(cityCode);
            LocationWeatherInfo locationInfo = new LocationWeatherInfo(temp);
            locationInfo.refreshCurrentWeather(true, new RWDS.OnHttpRequestDoneListener() {
                @Override
                public void onHttpRequestFailed(int resultCode, HttpResponse result, int what) {
                    Log.debug("CRITICAL - weather activity doesnt know location (onHttpRequestFailed)");
                    onSyncFailed(resultCode, result, what);
                }

                @Override
                public void onHttpRequestDone(int resultCode, Object result, boolean fromCache) {
                    // The response can come back after the activity finished; returning avoids
                    // touching views that are gone.
                    if (isBeingDestroyed) {
                        return;
                    }
                    locationWeatherInfo = (LocationWeatherInfo) result;
                    location = locationWeatherInfo.getLocation();

                    // Both postponed steps run here because onCreate and onResume already passed
                    // while the location was null.
                    postponedOnCreate();

                    postponedOnResume();
                }
            }, true);
            commonProgressDialog.show();

            //we are using that field when sending data to weather detail activity
            notInFavorites = true;
        }
        else if(location == null){
            Log.debug("CRITICAL - weather activity doesnt know location");
            // There is neither a location nor a city code, so there is nothing to show.
            finish();
            return;
        }

        getWindow().getAttributes().format = PixelFormat.RGBA_8888;

        if(location != null) {
            // Null here only in the server-fetch branch, where the callback calls
            // postponedOnCreate instead.
            postponedOnCreate();
        }
    }

    /**
     * Needs a non-null location. It must run before postponedOnResume, whose listener writes into
     * weatherListAdapter.
     */
    private void postponedOnCreate(){

		final android.widget.AdapterView.OnItemClickListener onListElementClickListener = new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {

                // Each list row is a RowHelper whose rowType decides whether the click opens the
                // warnings screen or the day detail screen.
                WeatherAdapter.RowHelper clickedItem = (WeatherAdapter.RowHelper) weatherListAdapter.getItem(position);
                DayForecast dayForecast = null;

                // A current-weather row is mapped to the forecast day with the same date, so it
                // opens the same detail screen as that day.
                switch(clickedItem.rowType){
                    case CURRENT:
                        final CurrentWeather currentWeather = (CurrentWeather) clickedItem.item;
                        if(locationWeatherInfo.getCityForecast() != null){
                            DayForecast[] days =  locationWeatherInfo.getCityForecast().getDays();
                            if(days != null && currentWeather.getD() != null){
                                // compare both dates as milliseconds of the day
                                long curWeatherTime = DateUtils.getMilliSecondsOfDay(currentWeather.getD());
                                // If no forecast day matches, dayForecast stays null and the click
                                // does nothing.
                                for(DayForecast curDay : days){
                                    long curDayTime = DateUtils.getMilliSecondsOfDay(curDay.getD());
                                    if(curWeatherTime == curDayTime){
                                        dayForecast = curDay;
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    case DAY:
                        dayForecast = (DayForecast) clickedItem.item;
                        break;
                    case WARNING:
                        // Each warning is wrapped in the model class before the warnings screen
                        // starts; the return skips the day-detail step below.
                        WeatherWarning [] warnings = locationWeatherInfo.getCityWeatherWarnings().getWarnings();
                        ArrayList<com.sysato.androidclient.model.WeatherWarning> warningsFinal = new ArrayList<com.sysato.androidclient.model.WeatherWarning>();
                        for(WeatherWarning warning : warnings){
                            warningsFinal.add(new com.sysato.androidclient.model.WeatherWarning(warning));
                        }
                        tracker.trackGAPageView("/warings");
                        IntentUtil.startWarningActivity(WeatherActivity.this, location.getName(), warningsFinal);
                        return;
                }
                //day or current weather (converted to dayForecast) is clicked
                if(dayForecast != null){
                    tracker.trackGAPageView("/forecast-day-detail");
                    // The clicked day goes over as milliseconds of the day, together with the days
                    // array from the last forecast result, which is null if no forecast has
                    // arrived yet.
                    IntentUtil.startWeatherDetailActivity(WeatherActivity.this,
                                                          location.getCity_code(),
                                                          DateUtils.getMilliSecondsOfDay(dayForecast.getDayAsMillis()),
                                                          days, notInFavorites, new com.sysato.androidclient.model.Location(location));
                }
            }
        };

        forecastsListView = this.findViewById(R.id.forecastsListView);

        weatherListAdapter = new WeatherAdapter(this);

        // The footer is added before setAdapter because older ListView versions reject footers
        // added after an adapter is set.
        forecastsListView.addFooterView(bannerBottom);
        forecastsListView.setAdapter(weatherListAdapter);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            forecastsListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        }

        forecastsListView.setOnItemClickListener(onListElementClickListener);

        // This fresh instance replaces the one set by the server-fetch callback, so the next
        // refresh starts from an empty object.
        locationWeatherInfo = new LocationWeatherInfo(location);
        this.setTitle(location.getNameWithQuarter());

        // Must come after forecastsListView is assigned, because initSlidingBar attaches its swipe
        // listener to the list.
        initSlidingBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.updateAdIdentifier(uiComponentContext);

        Log.debug("weather activity onResume");
        // Null while the city-code fetch is pending; its callback then calls postponedOnResume
        // itself.
        if(location != null) {
            postponedOnResume();
        }
    }

    private void postponedOnResume(){
        // A new listener is made on each resume because onPause drops the previous one.
        onHttpRequestDoneListener = new RWDS.OnHttpRequestDoneListener() {

            @Override
            public void onHttpRequestDone(int resultCode, Object result, boolean fromCache) {

				if (isBeingDestroyed) {
					return;
				}

                int code = resultCode;

                // code 11 is counted as current weather
                if(code == 11) code = 1;

                // Any code sets its bits, and a repeated code leaves the mask unchanged, so the
                // round ends only once 1, 2 and 4 have all been seen.
                httprequestsDone |= code;

                ValueLog.debug("CODE REQUEST DONE LISTENER httprequestsDone", httprequestsDone);

                // A refresh ends on its own here or when one of its requests fails. switchLocation
                // clears refreshRunning directly, but otherwise refresh() refuses to start again
                // until all three bits have arrived or a request has failed.
                if(httprequestsDone == allHttprequestsDone){
                    Log.debug("refresh done");
                    refreshRunning = false;
                    commonProgressDialog.hide();
                }

                switch(code){
                    case 1:
                        Log.debug("data for current weather ready");

                        CurrentWeather currentWeather = null;

                        Bundle bundle = null;

                        // Ads load and the targeting bundle is built only when current weather is
                        // present; otherwise currentWeather and bundle stay null when passed on.
                        if(locationWeatherInfo.getCurrentCityWeather() != null){
                            if(locationWeatherInfo.getCurrentCityWeather().getWeather() != null){
                                currentWeather = locationWeatherInfo.getCurrentCityWeather().getWeather();

                                smartAdHelper.setWeatherLocation(locationWeatherInfo.getLocation());
                                smartAdHelper.setCurrentWeather(currentWeather);
                                // The top banner lives in the activity layout and the bottom
                                // banner in the list footer inflated in onCreateInternal.
                                smartAdHelper.loadAd((SASAdView)findViewById(R.id.ad_banner_top), Cfg.SmartAdType.WEATHER, "formatIdBannerTop", true);
                                smartAdHelper.loadAd((SASBannerView)bannerBottom.findViewById(R.id.ad_banner), Cfg.SmartAdType.WEATHER, "formatIdBannerBottom", false);

                                bundle = new Bundle();
                                // "w" and "wx_wx" carry the same getW() value; the other keys
                                // describe the location for targeting.
                                bundle.putString("w", "" + currentWeather.getW());
                                bundle.putString("wx_wx", "" + currentWeather.getW());
                                bundle.putString("wx_t2", "" + currentWeather.getT2());
                                bundle.putString("wx_country",
                                                 locationWeatherInfo.getLocation().getCountry());
                                bundle.putString("wx_statecode",
                                                 locationWeatherInfo.getLocation().getRegionCode());
                                bundle.putString("wx_cityname",
                                                 locationWeatherInfo.getLocation().getName());
                                bundle.putString("wx_citycode",
                                                 locationWeatherInfo.getLocation().getCity_code());
                                bundle.putString("wx_postcode",
                                                 locationWeatherInfo.getLocation().getPlz());

                                Log.debug("ads bundle: " + bundle.toString());
                            }
                        }

                        weatherListAdapter.addData(currentWeather);

                        // ad request carrying the weather targeting bundle
                        PublisherAdRequest adRequest;
                        // Dev builds take their request from Cfg; other builds attach the bundle
                        // as network extras.
                        if (AppContext.isDev()) {
                            adRequest = Cfg.getTestPublisherAdRequest(bundle);
                        }
                        else {
                            adRequest = new PublisherAdRequest.Builder()
                            .addNetworkExtras(new AdMobExtras(bundle))
                            .build();
                        }
                        // Runs on every current-weather result, so each refresh hands the adapter
                        // a new ad request together with the value 2.
                        weatherListAdapter.addAdvert(2, adRequest);

                        break;

                    case 2:
                        Log.debug("data for week warnings ready");

                        WeatherWarning[] warnings = locationWeatherInfo.getCityWeatherWarnings().getWarnings();
                        weatherListAdapter.addData(warnings);

                        break;

                    case 4:
                        Log.debug("data for week forecast ready");
                        // Forecast days go into the adapter in server order, and days mirrors that
                        // order.
                        final DayForecast[] data = locationWeatherInfo.getCityForecast().getDays();
                        if(data != null){
                            weatherListAdapter.addData(data);
                            int total = data.length;
                            // Example: three forecast days give a three-element array of their
                            // getDayAsMillis values, in the same order.
                            days = new long[total];
                            for(int i = 0; i < total; i ++){
                                days[i] = data[i].getDayAsMillis();
                            }
                        }
                        else{
                            // A forecast result without days clears the day rows left over from an
                            // earlier round.
                            weatherListAdapter.clearDaysData();
                        }

                    default:
                        break;
                }
            }

            @Override
            public void onHttpRequestFailed(int resultCode, HttpResponse result, int what) {
                // A failure ends the round while its other requests may still be out; their later
                // callbacks still reach this listener as long as the round number is current.
                refreshRunning = false;
                onSyncFailed(resultCode, result, what);
            }
        };

        // Called after the listener is set, so refresh() wraps this new listener rather than a
        // null.
        refresh();

        // The 500 ms delay runs on the UI handler; the null check covers onDestroy having cleared
        // favoritesFacade in the meantime.
        uiThreadCallback.postDelayed(new Runnable() {
            @Override
            public void run() {
                    // mark location as last accessed
                    if(favoritesFacade != null && !notInFavorites){
                        favoritesFacade.setLastAccessed(location);
                    }
            }
        }, 500);

        tabsbarView.toggleIcon(0);

        if (weatherListAdapter != null) {
            // The adapter may be null while the city-code fetch is still pending.
            weatherListAdapter.onActivityResumed();
        }
    }

    protected void onSyncFailed(int resultCode, HttpResponse result, int what) {
        if (isBeingDestroyed) {
            return;
        }

        Log.debug("http request failed, code:"+resultCode);
        // Runs when a request failed yet its response reports HTTP 200: the request URL opens in
        // an external viewer, once per activity. FLAG_ACTIVITY_NEW_TASK is required because it
        // starts from the application context.
        if (result != null && result.getResponseCode() == HttpURLConnection.HTTP_OK &&!browserStarted ) {
            browserStarted = true;
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(result.getRequest().getUrl()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            WetterApplicationContext.getInstance().getApplicationContext().startActivity(intent);
        }

        // Only failure kind 3 hides the progress dialog and shows the no-connection toast; other
        // kinds leave the dialog as it is.
        if (what == 3) {
            commonProgressDialog.hide();
            Toast toast = Toast.makeText(this,getString(R.string.HttpClient_NoConnectionException_please_enable_networking),Toast.LENGTH_LONG);
            toast.show();
        }
    }

    @Override
    protected void onStart() {
        uiComponentContext.onStart();
        // Reports the screen start to tracking with the current orientation; onStop reports the
        // matching stop.
        AppContext.tracking()
                  .onActivityStart(LOG_TAG,
                                   getResources().getConfiguration().orientation,
                                   "wettercom_andphone_forecast_viewappeared");
        super.onStart();
    }

    @Override
    protected void onStop() {
        uiComponentContext.onStop();
        AppContext.tracking()
                  .onActivityStop(LOG_TAG,
                                  getResources().getConfiguration().orientation,
                                  "wettercom_andphone_forecast_orientation");
        super.onStop();
    }

    /**
     * Reloads the data for the currently set location. This is called when
     * the user selected another location in the sliding bar.
     */
    public void switchLocation(){
        tracker.trackGAEvent("navigation", "navigation_swipe_forecast");
        this.setTitle(location.getNameWithQuarter());
        locationWeatherInfo = new LocationWeatherInfo(location);
        // Old rows are cleared first so results for the new location do not mix with those of the
        // previous one.
        weatherListAdapter.clearData();
        // Cleared so refresh() starts even while the previous location's round is still pending;
        // the round counter then discards that round's callbacks.
        refreshRunning = false;
        refresh();
    }

    @Override
    protected void onPrefsChanged(){
        // Only swaps in a fresh info object; nothing reloads until the next refresh.
        locationWeatherInfo = new LocationWeatherInfo(location);
    }

    /**
     * Requests all the data necessary to display this screen.
     */
    protected void refresh() {
        // Menu refreshes and resumes during a running round are ignored rather than queued.
        if(refreshRunning){
            Log.debug("refresh is still running, do not refresh");
            return;
        }
       Log.debug("start to download location weather for week");
       refreshRunning = true;
       httprequestsDone = 0;
       // Each round gets a number. Example: rounds 1 and 2 started back to back leave refreshRound
       // at 2, so late callbacks from round 1 fail the check below.
       final int round = ++refreshRound;
       // A snapshot of the current listener; before postponedOnResume or after onPause it is null,
       // and the three requests then get a null listener.
       final RWDS.OnHttpRequestDoneListener listener = onHttpRequestDoneListener;
       RWDS.OnHttpRequestDoneListener roundListener = listener == null ? null : new RWDS.OnHttpRequestDoneListener() {
           @Override
           public void onHttpRequestDone(int resultCode, Object result, boolean fromCache) {
               if (round == refreshRound) {
                   listener.onHttpRequestDone(resultCode, result, fromCache);
               }
           }

           @Override
           public void onHttpRequestFailed(int resultCode, HttpResponse result, int what) {
               if (round == refreshRound) {
                   listener.onHttpRequestFailed(resultCode, result, what);
               }
           }
       };
       // The three requests share one wrapper, and the response codes 1 (or 11), 2 and 4 tell
       // their results apart.
       locationWeatherInfo.refreshCurrentWeather(true, roundListener);
       locationWeatherInfo.refreshForecast(true, roundListener);
       locationWeatherInfo.refreshWarnings(true, roundListener);
       // Hidden again when all three bits arrive, on pause, or on a no-connection failure.
       commonProgressDialog.show();
   }

   @Override
    protected void prepareSavedState(Map<String, Object> savedState) {
        // nothing to save here right now
    }

   @Override
    protected void onRestoreSavedState(Map<String, Object> savedState) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        menu.add(0, MENU_REFRESH, 0, R.string.WeatherScreen_Refresh_Data_Menuitem).setIcon(android.R.drawable.ic_menu_rotate);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Items the base activity handles stop here, so only unhandled ids reach the refresh case.
        if (super.onOptionsItemSelected(item)) {
            return true;
        }

        boolean result = false;
        switch (item.getItemId()) {
            case MENU_REFRESH:
                refresh();
                result = true;
                break;
        }

        return result;
    }

    /**
     * Needs location and forecastsListView set, so it runs at the end of postponedOnCreate.
     */
    private void initSlidingBar(){
        slidingbar = findViewById(R.id.slidingbar);

		slidingbarData = favoritesFacade.getFavorites(null);


		boolean found = false;
        // Locations are matched by city code, not by object identity.
        for(Location item : slidingbarData){
            if(item.getCity_code().equals(this.location.getCity_code())){
                found = true;
                break;
            }
        }
        if(!found){
            // Example: two favourites that lack the shown location give a three-element array with
            // the location at 0 and the favourites at 1 and 2.
            Location[] temp = new Location[slidingbarData.length + 1];
            System.arraycopy(slidingbarData, 0, temp, 1, slidingbarData.length);
			temp[0] = this.location;
			slidingbarData = temp;

        }


        slidingbar.setData(slidingbarData, this.location);
        slidingbar.setOnItemSelectedListener(new ScrolledAreaView.OnItemSelected() {
			@Override
			public void itemSelected(Object selectedItem) {
                // Picking an entry sets location first, since switchLocation reads it for the
                // title and the new info object.
                location = (Location) selectedItem;
				switchLocation();
			}
		});
        // Swipes on the forecast list are forwarded to the sliding bar.
        forecastsListView.setOnSwipeListener(slidingbar.getOnSwipeListener());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if(this.location != null){
            // Stored as the model Location under "location", the same key onCreateInternal reads
            // back.
            outState.putParcelable("location", new com.sysato.androidclient.model.Location(this.location));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {

        // Later refresh() calls wrap null, while wrappers made earlier still hold the old listener
        // and guard only by isBeingDestroyed and the round number.
        if (onHttpRequestDoneListener != null) {
            onHttpRequestDoneListener = null;
        }

        if (commonProgressDialog != null) {
            commonProgressDialog.hide();
        }

        if (weatherListAdapter != null) {
            weatherListAdapter.onActivityPaused();
        }

        super.onPause();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        smartAdHelper.onKeyUp(keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Set first so request callbacks and onSyncFailed arriving during or after teardown return
        // early.
        isBeingDestroyed = true;

        if (weatherListAdapter != null) {
            weatherListAdapter.onActivityDestroyed();
        }

        if (smartAdHelper != null) {
            smartAdHelper.destroy();
        }

        // clean up
        if (slidingbar != null) {
            slidingbar.unbind();
            slidingbar = null;
        }
        // Dropping these references lets the activity's data be collected while requests may still
        // be in flight.
        favoritesFacade = null;
        days = null;
        locationWeatherInfo = null;
        location = null;
        weatherListAdapter = null;
        slidingbarData = null;

        // Detaching listeners and the adapter breaks the list's references back to this activity.
        if (forecastsListView != null) {
            forecastsListView.setOnSwipeListener(null);
            forecastsListView.setOnItemClickListener(null);
            forecastsListView.setAdapter(null);
            forecastsListView = null;
        }

        // Pairs with the UiComponentContext created at the start of onCreateInternal.
        uiComponentContext.unbind();

        super.onDestroy();
    }

}
