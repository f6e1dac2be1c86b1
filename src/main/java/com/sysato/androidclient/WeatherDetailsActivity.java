/*
 * Shows weather details for one location and one selected day as a list: an optional first row
 * with current weather, then the time-of-day forecasts for the day active in the sliding bar.
 * Creation resolves the location and the selected day, builds a LocationWeatherInfo with two
 * change handlers, and wires the sliding bar to the list. Each refresh asks LocationWeatherInfo to
 * reload. Its handlers post work to the UI thread, which feeds the adapter and gives the ad helper
 * the day forecast and location it needs before either banner loads. Choosing another day rebuilds
 * the weather info and clears the adapter before refreshing, and onDestroy sets a flag that queued
 * UI work checks before it touches released fields.
 */
package com.sysato.androidclient;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.smartadserver.android.library.SASBannerView;
import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.slidingbar.ScrolledAreaView;
import com.sysato.androidclient.slidingbar.SlidingbarListView;
import com.sysato.androidclient.slidingbar.SlidingbarView;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.domain.AbstractForecast;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.DayForecast;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.domain.PropertyChangedHandler;
import com.sysato.blackberryclient.domain.TimeOfDayForecast;
import com.sysato.blackberryclient.util.StringUtil;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * The fields uiThreadCallback and tabsbarView, used by the handlers and by onResume, are not
 * declared here, so they come from WetterComActivity.
 */
public class WeatherDetailsActivity extends WetterComActivity {

    private static final String LOG_TAG = "WeatherDetailsActivity";

	/**
	 * Taken from the intent parcel or else from favorites by city code; setTitle in
	 * onCreateInternal calls a method on it, so it must be resolved by then.
	 */
	private Location location;
	private SlidingbarView slidingbar;
	/**
	 * Day values in milliseconds handed to the sliding bar; an empty array stands in when the
	 * intent has none, so the bar always gets an array.
	 */
	private long[] days;
	/**
	 * Day currently shown, in milliseconds; the sliding bar listener changes it and
	 * onSaveInstanceState stores it. During onCreateInternal, -1 means no saved value was found.
	 */
	private long dateDayForecast;
	private WeatherDetailAdapter listAdapter;
	private SlidingbarListView listView;
	@SuppressWarnings("deprecation")
	private FavoritesFacade favoritesFacade;

	private View bannerBottom;

	/**
	 * Replaced on every initLocationWeatherInfo call; the handlers read this field when their
	 * runnable runs, so they work on the newest instance.
	 */
	protected LocationWeatherInfo locationWeatherInfo;

	private SmartAdHelper smartAdHelper;

	private UiComponentContext uiComponentContext;

	/**
	 * Set first in onDestroy; runnables already queued by the handlers check it before using
	 * fields that onDestroy sets to null.
	 */
	private boolean isBeingDestroyed = false;

	/**
	 * Each handler is created once and registered again on every new LocationWeatherInfo.
	 */
	private final PropertyChangedHandler forecastsChangedHandler = new ForecastsChangedHandler();

	private final PropertyChangedHandler currentWeatherChangedHandler = new CurrentWeatherChangedHandler();

	@Override
    @SuppressWarnings("deprecation")
	public void onCreateInternal(final Bundle savedInstanceState) {
		// Needed by onStart and onStop and released in onDestroy, so it is created before anything
		// else here.
		this.uiComponentContext = new UiComponentContext(this);

		setContentView(com.sysato.androidclient.R.layout.weather_activity);
		smartAdHelper = new SmartAdHelper(this);

		bannerBottom = LayoutInflater.from(this).inflate(
				com.sysato.androidclient.R.layout.advertisement_banner_list_footer, null);

		// Requests a 32-bit RGBA pixel format for this window.
		getWindow().getAttributes().format = PixelFormat.RGBA_8888;

		final String cityCode = getIntent().getStringExtra("city_code");

		dateDayForecast = -1;

		// Saved state comes first; the intent extra is read only when the bundle is null or has no
		// value (-1), and its default is 0.
		if(savedInstanceState != null) {
			dateDayForecast =
					savedInstanceState.getLong("date_day_forecast", -1);
		}
		if(dateDayForecast == -1) {
			dateDayForecast = getIntent().getLongExtra("dateDayForecast", 0);
		}

		days = getIntent().getLongArrayExtra("days");
		if (days == null) {
			days = new long[0];
		}

		// Try to get the location information from the intent extras
		location = (Location) getIntent().getParcelableExtra("extra_location");

		// Without a parceled location, the location is looked up in favorites using the city_code
		// extra.
		if (location == null) {
			// get the location information from the favorites
			favoritesFacade = FavoritesFacade.getInstance();
			location = favoritesFacade.getLocation(cityCode);
		}

		setTitle(location.getNameWithQuarter());

		this.listView = findViewById(com.sysato.androidclient.R.id.forecastsListView);
		this.listView.setSelector(com.sysato.androidclient.R.drawable.list_no_selector);

		listAdapter = new WeatherDetailAdapter();
		// The footer is added before setAdapter, because older ListView versions accept footers
		// only before an adapter is set.
		listView.addFooterView(bannerBottom);

		listView.setAdapter(listAdapter);

        // The weather info must exist before initSlidingBar and before onResume calls refresh; no
        // data is requested until onResume.
        initLocationWeatherInfo();

		initSlidingBar();
	}

	@Override
    protected void onResume() {

        super.onResume();

        // Passes null rather than true or false, so the caching choice is left to
        // LocationWeatherInfo.refresh.
        refresh(null);
        tabsbarView.toggleIcon(0);
    }

	@Override
	protected void onStart() {
		uiComponentContext.onStart();
		AppContext.tracking().onActivityStart("WeatherDetailsActivity", getResources().getConfiguration().orientation, "wettercom_andphone_forecast_detail_viewappeared");

		super.onStart();
	}

	@Override
	protected void onStop() {
		uiComponentContext.onStop();
		AppContext.tracking().onActivityStop("WeatherDetailsActivity", getResources().getConfiguration().orientation, "wettercom_andphone_forecast_detail_orientation");

		super.onStop();
	}

	/**
	 * The ad helper's day forecast and location are set by the two handlers. Banners load only
	 * after both have run at least once; until then each call returns here.
	 */
	protected void showBanners() {
		if (smartAdHelper.getDayForecast() == null || smartAdHelper.getWeatherLocation() == null) {
			return;
		}

		// The top banner comes from the activity layout and the bottom banner from the list footer
		// inflated in onCreateInternal.
		smartAdHelper.loadAd((SASAdView) findViewById(com.sysato.androidclient.R.id.ad_banner_top),
				Cfg.SmartAdType.WEATHER_DETAILS, "formatIdBannerTop", true);
		smartAdHelper.loadAd(
				(SASBannerView) bannerBottom.findViewById(com.sysato.androidclient.R.id.ad_banner),
				Cfg.SmartAdType.WEATHER_DETAILS, "formatIdBannerBottom", false);
	}

	@Override
	protected void onPrefsChanged() {
		super.onPrefsChanged();
        // Preferences may change how weather is fetched or shown, so a fresh weather info is built
        // and reloaded.
        initLocationWeatherInfo();
        refresh(null);
	}

    private void initLocationWeatherInfo() {
        locationWeatherInfo = new LocationWeatherInfo(location);
        locationWeatherInfo.getCityForecast().addPropertyChangedHandler(forecastsChangedHandler);
        locationWeatherInfo.getCurrentCityWeather().addPropertyChangedHandler(currentWeatherChangedHandler);
    }

	/**
	 * A new weather info replaces the old one, and the adapter is cleared so rows from the
	 * previous day are not shown. The refresh then passes false, unlike the null used on resume.
	 */
	public void switchDay() {
        initLocationWeatherInfo();
		listAdapter.clearData();
        refresh(false);
	}

	protected void refresh(Boolean useCache) {
		// The activity passes itself as the second argument to LocationWeatherInfo.refresh.
		locationWeatherInfo.refresh(useCache, this);
	}

    @Override
    protected void prepareSavedState(final Map<String, Object> savedState) {
    }

	/**
	 * Restore state.
	 * @param savedState saved
	 */
    @Override
    protected void onRestoreSavedState(final Map<String, Object> savedState) {
    }

    private void initSlidingBar() {
        this.slidingbar = findViewById(com.sysato.androidclient.R.id.slidingbar);
        // The bar gets the day list and the selected day; the day's forecasts are later matched
        // against the bar's active tab tag.
        this.slidingbar.setData(days, dateDayForecast );
        this.slidingbar.setOnItemSelectedListener(new ScrolledAreaView.OnItemSelected() {
            public void itemSelected(final Object miliseconds) {
                // Items of the sliding bar must be Long millisecond values; the same values are
                // compared in ForecastsChangedHandler.
                dateDayForecast = (Long) miliseconds;
                switchDay();
            }
        });
        // Swipes on the list are handed to the sliding bar's swipe listener, so a swipe can change
        // the day.
        this.listView.setOnSwipeListener(slidingbar.getOnSwipeListener());
    }

	@Override
	protected void onSaveInstanceState( final Bundle outState) {
    	// Read back in onCreateInternal ahead of the intent extra, so the chosen day survives
    	// recreation.
    	outState.putLong("date_day_forecast", dateDayForecast);

		super.onSaveInstanceState(outState);
    }

	@Override
	public boolean onKeyUp(final int keyCode, final KeyEvent event) {
		// The ad helper sees every key release first, and the return value still comes from the
		// superclass.
		smartAdHelper.onKeyUp(keyCode, event);
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		// Set before any field is released, so a runnable that runs after this point does nothing.
		isBeingDestroyed  = true;

		if (smartAdHelper != null) {
			smartAdHelper.destroy();
		}

		favoritesFacade = null;

		locationWeatherInfo = null;

		location = null;
		listAdapter = null;

		days = null;

		if (listView != null) {
			// The swipe listener and adapter are detached from the list before the references are
			// dropped.
			listView.setOnSwipeListener(null);
			listView.setAdapter(null);
			listView = null;
		}

		if (slidingbar != null) {
			slidingbar.unbind();
			slidingbar = null;
		}

		// uiComponentContext is created first in onCreateInternal, so it is not null-checked here.
		uiComponentContext.unbind();

		super.onDestroy();
	}

    /**
     * Caches the views of one forecast row in the row's tag so recycled rows skip findViewById.
     */
    static class AdapterDayViewHolder {
        LinearLayout bgLeft;
        LinearLayout bgMain;
        TextView timeStart;
        TextView timeStop;
        TextView dayPart;
        TextView weatherText;
        ImageView weatherIcon;

        TextView wind;
        TextView windDetailed;
        TextView temperature;
        TextView temperatureFeeling;

        ImageView rainIcon;
        TextView rain;

        ImageView windIcon;
    }

    /**
     * Caches the views of the current-weather row; inner holds the part hidden on tabs other than
     * the first.
     */
    static class AdapterCurrentWeatherViewHolder {
        LinearLayout background;
        TextView time;
        TextView sunrise;
        TextView sunset;
        ImageView weatherIcon;
        TextView weatherDescription;
        TextView temperature;
        TextView windDirection;
        TextView windDetail;
        ImageView windIcon;

        LinearLayout inner;
    }

	/**
	 * Row 0 is currentWeather when it is not null, and the forecasts follow. currentWeather starts
	 * as an empty object, so a blank first row shows before any data arrives.
	 */
	private class WeatherDetailAdapter extends BaseAdapter {

		private TimeOfDayForecast[] dayForecasts;

		private CurrentWeather currentWeather = new CurrentWeather();

		/**
		 * A null array removes all forecast rows; ForecastsChangedHandler passes null when no day
		 * matches the active tab.
		 */
		public void addData(final TimeOfDayForecast[] items) {
    		 this.dayForecasts = items;
		     notifyDataSetChanged();
    	 }

		/**
		 * A null item removes row 0 and moves the forecasts to position 0;
		 * CurrentWeatherChangedHandler passes null when no weather is present.
		 */
		public void addData(final CurrentWeather item) {
			this.currentWeather = item;
            notifyDataSetChanged();
        }

    	/**
    	 * currentWeather is null while notifyDataSetChanged runs, so the list sees zero rows. It
    	 * is then reset to an empty CurrentWeather and the list is notified again, so the blank
    	 * row 0 appears at once.
    	 */
    	public void clearData() {
    		dayForecasts = null;
    		currentWeather = null;
    		notifyDataSetChanged();
    		// return currentWeather to initial state.
    		currentWeather = new CurrentWeather();
    		notifyDataSetChanged();
    	}

		@Override
		public long getItemId(final int position) {
			// Ids come from the item's hashCode, and positions without an item get 0.
			Object item = getItem(position);
			return item != null ? item.hashCode() : 0;
		}

		@Override
		public Object getItem(final int position) {
			// Position 0 is currentWeather when it is non-null, and the forecasts follow it.
			// Without current weather the forecasts start at position 0. Any index past the end
			// gives null.
			final int offset = currentWeather == null ? 0 : 1;
			// Example: with current weather and four forecasts, position 0 gives currentWeather,
			// position 3 gives dayForecasts[2], and position 5 gives null.
			return position < offset ? currentWeather :
				(dayForecasts != null && position-offset < dayForecasts.length ? dayForecasts[position-offset] : null);
		}

		@Override
		public int getCount() {
			// Example: current weather plus four forecasts gives 5; with both null it gives 0.
			int result= (currentWeather == null ? 0 : 1) ;
			return dayForecasts == null ? result : result + dayForecasts.length;
		}

		@Override
		public View getView(final int position, View convertView, final ViewGroup parent) {

			Object item = getItem(position);

			// Any item that is not a CurrentWeather is cast to TimeOfDayForecast.
			if (item instanceof CurrentWeather) {

                final CurrentWeather data = (CurrentWeather) item;
                final AdapterCurrentWeatherViewHolder holder;

                // A recycled view is reused only when its tag holds the matching holder type,
                // because the two row kinds use different layouts.
                if (convertView != null && convertView.getTag() instanceof AdapterCurrentWeatherViewHolder) {
                    holder = (AdapterCurrentWeatherViewHolder) convertView.getTag();

                } else {
                    convertView = LayoutInflater.from(WeatherDetailsActivity.this).inflate(com.sysato.androidclient.R.layout.weather_list_current, null);
                    holder = new AdapterCurrentWeatherViewHolder();
                    holder.background = convertView.findViewById(com.sysato.androidclient.R.id.background);
                    holder.time = convertView.findViewById(com.sysato.androidclient.R.id.time);
                    holder.sunrise = convertView.findViewById(com.sysato.androidclient.R.id.sunrise);
                    holder.sunset = convertView.findViewById(com.sysato.androidclient.R.id.sunset);
                    holder.weatherIcon = convertView.findViewById(com.sysato.androidclient.R.id.weather_icon);
                    holder.weatherDescription = convertView.findViewById(com.sysato.androidclient.R.id.weather_description);
                    holder.temperature = convertView.findViewById(com.sysato.androidclient.R.id.temperature);
                    holder.windIcon = convertView.findViewById(com.sysato.androidclient.R.id.wind_icon);
                    holder.windDirection = convertView.findViewById(com.sysato.androidclient.R.id.wind_direction);
                    holder.windDetail = convertView.findViewById(com.sysato.androidclient.R.id.wind_detail);

                    holder.inner = convertView.findViewById(com.sysato.androidclient.R.id.inner_part);

                    convertView.setTag(holder);
                }

            /**set background according to current time**/
            holder.background.setBackgroundResource(Utils.getCurrentWeatherBgResId());
            // When the data has no time value, the calendar keeps the present time in the default
            // zone; otherwise it holds the data time in UTC for Utils.isNight.
            Calendar calendar = Calendar.getInstance();
            if (data.getD() != null) {
            	// The time label is formatted in UTC to match the calendar set below.
            	DateFormat df = DateFormat.getTimeInstance(DateFormat.SHORT);
            	df.setTimeZone(TimeZone.getTimeZone("UTC"));
            	holder.time.setText(WeatherDetailsActivity.this.getText(com.sysato.androidclient.R.string.current_time) + " "
                        + df.format(new Date(data.getD())));

                calendar.setTime(new Date(data.getD()));
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            holder.sunrise.setText(data.getSunrise());
            holder.sunset.setText(data.getSunset());

            // Icon, description, temperature and wind appear only on the first tab; for other days
            // only the time, sunrise and sunset stay visible.
            if (slidingbar.getActiveTabIndex()==0) {
            	holder.inner.setVisibility(View.VISIBLE);

                if (data.getW() != null) {
                    boolean isNight = Utils.isNight(data.getSunset(), data.getSunrise(), calendar);
                    int bgResId = isNight ? Utils.getWeatherConditionDrawableExtraLarge(data.getW(), true) :
                        Utils.getWeatherConditionDrawableExtraLarge(data.getW(), false);

                    holder.weatherIcon.setImageResource(bgResId);
                    // At night a W value of 0 shows the weather_clear string instead of the text
                    // from the data.
                    if (isNight && data.getW().intValue() == 0) {
                        holder.weatherDescription.setText(com.sysato.androidclient.R.string.weather_clear);
                    } else {
                        holder.weatherDescription.setText(data.getW_txt());
                    }
                }
                if (data.getT2() != null) {
                    holder.temperature.setText(data.getT2().toString() +"°");
                }

                // The wind icon is set even when the direction is null; Utils.getWindDrawable
                // receives that null.
                holder.windIcon.setImageResource(Utils.getWindDrawable(data.getWindrichtung()));
                if (data.getWindrichtung() != null) {
                    holder.windDirection.setText(
                                                WeatherDetailsActivity.this.getText(Utils.getTranslatedWindDirectionLong(data.getWindrichtung()))
                                                    .toString());
                }
                // Example: a speed of 12 with bft 3 shows "12 [3 bft]"; without a speed the field
                // shows "-".
                if (data.getWs() != null) {
                    final String windDetail = data.getWs().toString() + " [" + data.getBft() + " bft]";
                    holder.windDetail.setText(windDetail);
                } else {
                    holder.windDetail.setText("-");
                }
            } else {
            	holder.inner.setVisibility(View.GONE);
            }
			} else {
				final TimeOfDayForecast data = (TimeOfDayForecast) item;
				 final AdapterDayViewHolder holder;

		            if (convertView != null && convertView.getTag() instanceof AdapterDayViewHolder) {
		                holder = (AdapterDayViewHolder) convertView.getTag();

		            } else {
		                convertView = LayoutInflater.from(WeatherDetailsActivity.this).inflate(com.sysato.androidclient.R.layout.weather_list_day_detail, null);
		                holder = new AdapterDayViewHolder();
		                holder.timeStart= convertView.findViewById(com.sysato.androidclient.R.id.time_start);
		                holder.timeStop= convertView.findViewById(com.sysato.androidclient.R.id.time_stop);
		                holder.bgLeft = convertView.findViewById(com.sysato.androidclient.R.id.bg_left);
		                holder.bgMain= convertView.findViewById(com.sysato.androidclient.R.id.bg_main);
		                holder.dayPart= convertView.findViewById(com.sysato.androidclient.R.id.day_part);
		                holder.weatherText = convertView.findViewById(com.sysato.androidclient.R.id.weather_text);
		                holder.weatherIcon= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_weather_icon);
		                holder.rainIcon= ((ImageView) convertView.findViewById(com.sysato.androidclient.R.id.day_detail_icon_rain));
		                holder.windIcon =((ImageView) convertView.findViewById(com.sysato.androidclient.R.id.day_detail_icon_wind));
		                holder.wind= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_wind);
		                holder.rain= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_rain);
		                holder.windDetailed= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_wind_detailed);
		                holder.temperature= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_temperature);
		                holder.temperatureFeeling= convertView.findViewById(com.sysato.androidclient.R.id.day_detail_temperature_feeling);
		                convertView.setTag(holder);
		            }

		            //find out time of the day - 4 parts
		            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		            calendar.setTime(new Date(data.getD()));
		            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
		            final int dayPart = Utils.getDayPart(hour);
		            boolean isNight = false;

		            switch (dayPart) {
				case 1:
					holder.bgLeft.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_left_bg_1);
					holder.bgMain.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_bg_1);
					holder.timeStart.setText("06:00");
					holder.timeStop.setText("11:00");
					holder.dayPart.setText(WeatherDetailsActivity.this.getText(com.sysato.androidclient.R.string.Morning).toString());
					break;
				case 2:
					holder.bgLeft.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_left_bg_2);
					holder.bgMain.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_bg_2);
					holder.timeStart.setText("11:00");
					holder.timeStop.setText("17:00");
					holder.dayPart.setText(WeatherDetailsActivity.this.getText(com.sysato.androidclient.R.string.Noon).toString());
					break;
				case 3:
					holder.bgLeft.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_left_bg_3);
					holder.bgMain.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_bg_3);
					holder.timeStart.setText("17:00");
					holder.timeStop.setText("23:00");
					holder.dayPart.setText(WeatherDetailsActivity.this.getText(com.sysato.androidclient.R.string.Evening).toString());
					break;
				case 4:
					holder.bgLeft.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_left_bg_4);
					holder.bgMain.setBackgroundResource(com.sysato.androidclient.R.drawable.weather_day_detail_bg_4);
					holder.timeStart.setText("23:00");
					holder.timeStop.setText("06:00");
					holder.dayPart.setText(WeatherDetailsActivity.this.getText(com.sysato.androidclient.R.string.Night).toString());
					isNight=true;
					break;
				default:
					break;
				}

		            // The night flag from the switch picks the night variant of the condition
		            // icon; W value 0 at night shows weather_clear.
		            if (data.getW() != null) {
		                final int bgResId = isNight ? Utils.getWeatherConditionDrawableExtraLarge(data.getW(), true):
		                    Utils.getWeatherConditionDrawableExtraLarge(data.getW(), false);
		                holder.weatherIcon.setImageResource(bgResId);
		                if (isNight && data.getW().intValue() == 0) {
		                	holder.weatherText.setText(com.sysato.androidclient.R.string.weather_clear);
		                } else {
		                	holder.weatherText.setText(data.getWTxt());
		                }
		            }

		            // Both bounds are needed; otherwise the label is set to an empty string, which
		            // also clears text left in a recycled row.
		            String temparatureText = "";
		            if (data.getTn() != null && data.getTx() != null) {
		                temparatureText = data.getTn() + "° / " + data.getTx() + "°";
		            }
		            holder.temperature.setText(temparatureText);
		            //feels like temperatur
		            if (data.getTnwc() != null && data.getTxwc() != null ) {
		                // The "0" pattern drops decimals and rounds half-even by DecimalFormat's
		                // default, so 2.5 gives "2" and 3.5 gives "4".
		                final DecimalFormat decimalFormat = new DecimalFormat("0");
		                final String minval = decimalFormat.format(data.getTnwc());
		                final String maxval = decimalFormat.format(data.getTxwc());
		                final String feltAirTemparatures = Resources.getResourceString(R.string.TimeOfDayForecastView_gefuehlt,
		                    new String[] { " " + minval + "° / " + maxval + "°" });
		                holder.temperatureFeeling.setText(feltAirTemparatures);
		            } else {
		                holder.temperatureFeeling.setText("");
		            }

		            // The direction text is set only when a direction exists, while the icon is
		            // always set.
		            holder.windIcon.setImageResource(Utils.getWindDrawable(data.getWindrichtung()));
		            if (data.getWindrichtung() != null) {
		                holder.wind.setText(WeatherDetailsActivity.this.getText(Utils.getTranslatedWindDirectionLong(data.getWindrichtung()))
		                                                                        .toString());
		            }

		            // Builds a speed line and a bft line. Both depend on the same null check, so a
		            // known speed always yields two lines, as in "12 <unit>", a line break, then
		            // "[3 bft]"; with no speed the text is empty.
		            String windSpeed = "";
		            if (data.getWs() != null) {
		                windSpeed = data.getWs() + " " + AbstractForecast.getWindSpeedUnit();
		            }
		            if (data.getWs() != null) {
		            	if (!StringUtil.isEmptyValue(windSpeed)) {
		            		windSpeed += "\n";
		            	}
		                windSpeed += "[" + data.getBft() + " bft]";
		            }
		            holder.windDetailed.setText(windSpeed);

		            // The umbrella icon ends in "offen" only when the value is above 0.1, so 0.1
		            // or a null value gives "zu" and 0.2 gives "offen". The drawable is then
		            // looked up by the built name.
		            String zuOrOffen = "zu";
		            if (data.getTp() != null) {
		                if (data.getTp() > 0.1) {
		                    zuOrOffen = "offen";
		                }
		            }
		            final Integer rainIconResourceResourceId = WetterApplicationContext.getDrawableId("regenschirm_small_" + zuOrOffen);
		            holder.rainIcon.setImageResource(rainIconResourceResourceId);

		            // Up to two lines: the risk label with a percentage, then the formatted rain
		            // amount. Each line appears only when its value is present, and the break is
		            // added only between them.
		            String rainDescription = "";
		            if (data.getPc() != null) {
		                rainDescription = Resources.getResourceString(com.sysato.androidclient.R.string.ForecastListItemControl_RISK)
		                    + " " + data.getPc() + " %";
		            }
		            if (data.getTp() != null) {
		            	if (!StringUtil.isEmptyValue(rainDescription)) {
		            		rainDescription += "\n";
		            	}
		                rainDescription += data.getFormattedRainMmPerDay();
		            }
		            holder.rain.setText(rainDescription);

			}
			// Returns either the recycled view that was refilled or a newly inflated one.
			return convertView;
		}
    }

	/**
	 * Change event handler.
	 */
	private class ForecastsChangedHandler implements PropertyChangedHandler {
		/**
		 * Property changed.
		 */
		public void propertyChanged(final Object changedObject,
				final int property) {
			// The change may be reported off the UI thread, so the work is posted to it; without a
			// callback the change is ignored.
			if (uiThreadCallback != null) {
				uiThreadCallback.post(new Runnable() {
					public void run() {
						if (!isBeingDestroyed) {
							tabsbarView.toggleIcon(0);
							// When the forecast has no days, the adapter keeps its current rows.
							DayForecast[] days =
									locationWeatherInfo.getCityForecast().getDays();
							if (days != null) {
								TimeOfDayForecast[] data = null;
								for (DayForecast day : days) {
									// The first day whose millis equal the active tab's Long tag
									// gives the ad helper its day forecast and supplies the rows.
									// If no day matches, data stays null and the forecast rows are
									// cleared.
									if (day.getDayAsMillis() == ((Long) slidingbar.getActiveTabTag()).longValue()) {
										smartAdHelper.setDayForecast(day);
										showBanners();
										data = day.getForecasts();
										break;
									}
								}
								listAdapter.addData(data);
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Change event handler.
	 */
	private class CurrentWeatherChangedHandler implements PropertyChangedHandler {
		/**
		 * Property changed.
		 */
		public void propertyChanged(final Object changedObject,
				final int property) {
			// Same posting pattern as ForecastsChangedHandler, so adapter changes happen only on
			// the UI thread and only before destruction.
			if (uiThreadCallback != null) {
				uiThreadCallback.post(new Runnable() {
					public void run() {
						if (!isBeingDestroyed) {
							tabsbarView.toggleIcon(0);

							// When the current weather or its inner weather object is missing,
							// null reaches the adapter and row 0 is removed. Otherwise the ad
							// helper gets the location and the banners are tried.
							CurrentWeather currentWeather = null;
							if (locationWeatherInfo.getCurrentCityWeather() != null
									&& locationWeatherInfo.getCurrentCityWeather().getWeather() != null) {
								currentWeather = locationWeatherInfo.getCurrentCityWeather().getWeather();
								smartAdHelper.setWeatherLocation(locationWeatherInfo.getLocation());
								showBanners();
							}
							listAdapter.addData(currentWeather);
						}
					}
				});
			}
		}
	}
}
