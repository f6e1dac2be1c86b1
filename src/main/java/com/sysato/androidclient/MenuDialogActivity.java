/*
 * A dialog-style menu whose entries open favorites, imprint, settings, radar, videos, the textual
 * forecast and an FAQ web page, each click first recorded through GATracker. On every resume the
 * first stored favorite is loaded, the forecast entry is wired to open WeatherActivity for it, and
 * its current weather is requested. The listener built in onResume then fills the city name,
 * temperature and icon. isBeingDestroyed stops late callbacks from touching views that onDestroy
 * has released. Opening the options menu sends a back key press instead of showing a menu.
 */
package com.sysato.androidclient;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.util.GATracker;
import com.sysato.androidclient.util.IntentUtil;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.networking.HttpResponse;

public class MenuDialogActivity extends Activity  {
	
	/**
	 * Rebuilt in each onResume and cleared in onPause; loadDbData passes its current value to the
	 * weather request.
	 */
	private RWDS.OnHttpRequestDoneListener onHttpRequestDoneListener;

	private FavoritesFacade favoritesFacade;
	
	/**
	 * Set by loadDbData only when a favorite exists; read by the success callback.
	 */
	private LocationWeatherInfo weatherInfo;

	private TextView cityName;
	
	private TextView temperature;
	
	private ImageView weatherIcon;

	private boolean isBeingDestroyed = false;

	private GATracker tracker;

	private ProgressBar progress;

	private UiComponentContext uiComponentContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
	    uiComponentContext = new UiComponentContext(this);
	    
	    // The RWDS singleton gets the device language before any request is made from this screen.
	    RWDS.getInstance().setLocaleLanguage(getResources().getConfiguration().locale.getLanguage());
	    
		// Must run before setContentView, because Android rejects window features requested after
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		tracker = new GATracker();
		
		setContentView(R.layout.menu_dialog_activity);
		// Blur behind plus a 32-bit pixel format let the screen beneath show through the dialog.
		getWindow().setFlags(
			WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
		    WindowManager.LayoutParams.FLAG_BLUR_BEHIND
		);
		getWindow().getAttributes().format = PixelFormat.RGBA_8888;
		
	
		LinearLayout search = findViewById(R.id.menu_search);
		LinearLayout imprint = findViewById(R.id.menu_imprint);
		LinearLayout radar = findViewById(R.id.menu_radar);
		LinearLayout settings = findViewById(R.id.menu_settings); 
		LinearLayout video = findViewById(R.id.menu_video);
		LinearLayout textForecast = findViewById(R.id.menu_text_forecast);
		LinearLayout faq = findViewById(R.id.menu_faq);
		
		// check extras on radar click
		String country = getIntent().getStringExtra("radar_location");
		
		// The radar entry switches region: with extra EU-DE it is labelled Spain and opens EU-ES,
		// with EU-ES it is labelled Germany and opens EU-DE, otherwise the default radar opens.
		if(country != null && country.equals("EU-DE")) {
			// Relies on the label TextView being the second child of the radar entry in the
			// layout.
			TextView tv = (TextView)radar.getChildAt(1);
			tv.setText(getText(R.string.Spain));
			radar.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					tracker.trackGAPageView("/radar");
					tracker.trackGAEvent("navigation", "navigation_main_select", "radar-es");
					IntentUtil.startRainRadarActivity(MenuDialogActivity.this, "EU-ES");
				}
			});
		} else if(country != null && country.equals("EU-ES")) {
			TextView tv = (TextView)radar.getChildAt(1);
			tv.setText(getText(R.string.Germany));
			radar.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					tracker.trackGAPageView("/radar");
					// "/radar".substring(1) yields "radar", the same label the page view uses
					// without its slash; each entry below follows this pattern.
					tracker.trackGAEvent("navigation", "navigation_main_select", "/radar".substring(1));
					IntentUtil.startRainRadarActivity(MenuDialogActivity.this, "EU-DE");
				}
			});
		} else {
			radar.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					tracker.trackGAPageView("/radar");
					tracker.trackGAEvent("navigation", "navigation_main_select", "/radar".substring(1));
					IntentUtil.startRainRadarActivity(MenuDialogActivity.this);
				}
			});
		}

		search.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tracker.trackGAPageView("/favorites");
				tracker.trackGAEvent("navigation", "navigation_main_select", "/favorites".substring(1));
				Intent intent = new Intent(MenuDialogActivity.this, FavoritesActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		imprint.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tracker.trackGAPageView("/imprint");
				tracker.trackGAEvent("navigation", "navigation_main_select", "/imprint".substring(1));
				Intent intent = new Intent(MenuDialogActivity.this, ImprintActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		settings.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tracker.trackGAPageView("/settings");
				tracker.trackGAEvent("navigation", "navigation_main_select", "/settings".substring(1));
				Intent intent = new Intent(MenuDialogActivity.this, SettingsActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		video.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tracker.trackGAPageView("/videos");
				tracker.trackGAEvent("navigation", "navigation_main_select", "/videos".substring(1));
				IntentUtil.startVideoActivity(MenuDialogActivity.this);
			}
		});
		
		textForecast.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				tracker.trackGAPageView("/forecast-text");
				tracker.trackGAEvent("navigation", "navigation_main_select", "/forecast-text".substring(1));
				Intent intent = new Intent(MenuDialogActivity.this, TextualForecastActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				// The textual forecast always opens for the fixed location code DE.
				intent.putExtra("locationCode", "DE");
				startActivity(intent);
			}
		});
		
		
		faq.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Unlike the other entries, only an event is tracked, with no page view.
				tracker.trackGAEvent("navigation", "navigation_main_select", "faq");
				// The FAQ address comes from a string resource, so each locale can supply its own
				// page.
				String url = getString(R.string.menu_faq_url);
				
				Intent browse = new Intent(Intent.ACTION_VIEW , Uri.parse(url));
				startActivity(browse);
			}
		});
		
		
		cityName = findViewById(R.id.menu_city_name);
		temperature = findViewById(R.id.menu_temperature);
		weatherIcon = findViewById(R.id.menu_weather_icon);
		progress = findViewById(R.id.menu_progress);
		
		super.onCreate(savedInstanceState);
	}

	
	
    @Override
    protected void onResume() {
    	
    	// A new listener is needed here because onPause set the field to null, and it must exist
    	// before loadDbData runs below.
    	onHttpRequestDoneListener = new RWDS.OnHttpRequestDoneListener(){
    		
			public void onHttpRequestDone(int wCode, Object wData, boolean fromFallbackCache) {

				if(isBeingDestroyed) {
					return;
				}
				
				switch(wCode) {
					// Result codes 1 and 11 both fill the view; any other code leaves the progress
					// bar showing.
					case 1:
					case 11:
						progress.setVisibility(View.GONE);
						cityName.setText(weatherInfo.getLocation().getName());
						temperature.setText(weatherInfo.getCurrentCityWeather().getWeather().getT2().toString() + "°");
						// The large icon depends on the weather condition and on whether it is
						// night, judged from sunset and sunrise.
						weatherIcon.setImageResource(
							Utils.getWeatherConditionDrawableExtraLarge(
								weatherInfo.getCurrentCityWeather().getWeather().getW(),
								Utils.isNight(
									weatherInfo.getCurrentCityWeather().getWeather().getSunset(),
									weatherInfo.getCurrentCityWeather().getWeather().getSunrise()
								)
							)
						);
						break;
					default:
						break;
				}
			}

			public void onHttpRequestFailed(int requestCode, HttpResponse wresp, int errorCode) {
				if(isBeingDestroyed) {
					return;
				}
				// no network connection
				if(errorCode == 3) {
					// Only error code 3 shows a message; every other failure is silent.
					Toast.makeText(
						MenuDialogActivity.this, 
						getString(R.string.HttpClient_NoConnectionException_please_enable_networking), 
						Toast.LENGTH_LONG
					).show();
				}
			}
    	};
		
		loadDbData();
		super.onResume();
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
    	
    	// A back key down followed by up mimics a full press, so pressing the menu key leaves the
    	// dialog.
    	this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    	this.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

    	return true;
    }
	
	/**
	 * Fetches at most one favorite, because the query ends with LIMIT 0, 1. With no favorites the
	 * forecast entry gets no click listener, no weather is requested and the progress bar keeps
	 * spinning.
	 */
	private void loadDbData() {
		favoritesFacade = FavoritesFacade.getInstance();
	    
		final Location[] locations = favoritesFacade.getFavorites(
				null, 
				new String[] {},
				null, 
				null, 
				null, 
				"LIMIT 0, 1"
			);
		LinearLayout forecast = findViewById(R.id.menu_forecast);
		if(locations.length > 0) {	
			forecast.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					tracker.trackGAPageView("/forecast");
					tracker.trackGAEvent("navigation", "navigation_main_select", "/forecast".substring(1));
					Intent intent = new Intent();
					// The chosen favorite's city code tells WeatherActivity which location to
					// show.
					intent.putExtra("city_code", locations[0].getCity_code());
					intent.setClass(MenuDialogActivity.this, WeatherActivity.class);
					startActivity(intent);
				}
	    	});
			
	    	// A fresh LocationWeatherInfo is made on each resume, so the menu shows weather
	    	// fetched for this visit.
	    	weatherInfo = new LocationWeatherInfo(locations[0]);
			weatherInfo.refreshCurrentWeather(true, this.onHttpRequestDoneListener);
		}
	}
	

    @Override
    protected void onPause() {
    	// Clearing the field does not reach a listener already handed to refreshCurrentWeather;
    	// isBeingDestroyed covers callbacks after destruction.
    	onHttpRequestDoneListener = null;
    	super.onPause();
    }
    
    
	@Override
   	protected void onStart() {
		// The no-argument tracking calls are used here, unlike the named screen events in the
		// imprint page.
		AppContext.tracking().onActivityStart();
		uiComponentContext.onStart();
		super.onStart();
   	};
   	
    @Override
    protected void onStop() {
    	AppContext.tracking().onActivityStop();
    	uiComponentContext.onStop();
    	super.onStop();
    };
	
    @Override
    protected void onDestroy() {
    	// The flag is set before the views are nulled, so a callback arriving afterwards returns
    	// before dereferencing them.
    	isBeingDestroyed = true;
    	favoritesFacade = null;
		weatherInfo = null;
    	cityName = null;
    	temperature = null;
    	weatherIcon = null;
    	progress = null;
    	tracker.stopGATracker();
    	uiComponentContext.unbind();
    	super.onDestroy();
    };
    
}
