/*
 * Shows the user's stored favourite locations with their current weather, filters them by the text
 * in the search box, and runs text or device-location searches whose results replace the list.
 * Favourites are read from the database on a background queue, wrapped in LocationWeatherInfo
 * objects that are shared between the adapter array and the adapterData map keyed by city code,
 * and refreshed through onHttpRequestDoneListener, which redraws the matching visible row. The
 * adapter's showWeatherData flag separates favourites mode from search-result mode, and
 * chooseLocation either opens the weather screen or returns the pick to a caller. Every
 * asynchronous callback checks isBeingDestroyed because onDestroy nulls the views and maps they
 * use.
 */
package com.sysato.androidclient;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.smartadserver.android.library.ui.SASAdView;
import com.sysato.androidclient.ads.smartAds.SmartAdHelper;
import com.sysato.androidclient.context.AppContext;
import com.sysato.androidclient.context.UiComponentContext;
import com.sysato.androidclient.model.DbLoaderThread;
import com.sysato.androidclient.util.Cfg;
import com.sysato.androidclient.util.LocationFetcher;
import com.sysato.androidclient.util.Log;
import com.sysato.androidclient.util.Utils;
import com.sysato.blackberryclient.FavoritesChangedListener;
import com.sysato.blackberryclient.FavoritesFacade;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.domain.CurrentCityWeather;
import com.sysato.blackberryclient.domain.CurrentWeather;
import com.sysato.blackberryclient.domain.Location;
import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.networking.HttpResponse;
import com.sysato.blackberryclient.util.StringUtil;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public class FavoritesActivity extends WetterComActivity {
	
	private static final String LOG_TAG = "FavoritesActivity";

	private ListView favoritesListView;
	private EditText searchEditText;
	private FavoritesFacade favoritesFacade;
	private LocationFetcher locationFetcher;
	protected RWDS.OnHttpRequestDoneListener onHttpRequestDoneListener;
	protected RWDS.OnHttpRequestDoneListener searchResultHandler;
	/**
	 * Set true as the first step of onDestroy; callbacks from searches, weather refreshes, the
	 * location fetcher and the database queue test it before touching fields that onDestroy nulls.
	 */
	protected boolean isBeingDestroyed = false;
	/**
	 * Holds the same LocationWeatherInfo objects the adapter shows, so weather fetched into them
	 * is found again when updateFavoritesList rebuilds the array. It stays null until the first
	 * database load finishes and is null again after onDestroy.
	 */
	private HashMap<String, LocationWeatherInfo> adapterData; // city code, weather info
	/**
	 * Keeps the failure handler from launching the browser more than once for this activity
	 * instance.
	 */
	private boolean browserStarted = false;
	private SmartAdHelper smartAdHelper;
	private UiComponentContext uiComponentContext;

	/**
	 * State handed over by onRestoreSavedState, applied in reset().
	 */
	private Map<String, Object> savedState;

	/**
	 * Reloads the list when the favourites store reports a change, then unregisters itself, so
	 * each registration covers one change; onContextItemSelected registers it again before every
	 * delete or pin.
	 */
	private final FavoritesChangedListener favoritesChangedListener = new FavoritesChangedListener() {
		@Override
		public void handleFavoritesChanged(Location locationAdded) {
			Log.debug("FavoritesActivity" + "Favoritenliste wurde von anderer Seite geändert");
			favoritesFacade.removeChangeListener(favoritesChangedListener);
			updateFavoritesList();
		}
	};

	@Override
	public void onCreateInternal(Bundle savedInstanceState) {
		// Created before anything else because onStart, onStop and onDestroy all call into it.
		uiComponentContext = new UiComponentContext(this);
		tracker.trackGAPageView("/favorites");

		favoritesFacade = FavoritesFacade.getInstance();

		doUpdateStatus = false;

		setContentView(R.layout.favorites);

		// Shared by the text search and the longitude/latitude search; what happens depends on how
		// many locations come back.
		searchResultHandler = new RWDS.OnHttpRequestDoneListener() {
			@Override
			public void onHttpRequestFailed(int code, HttpResponse httpResponse, int failType) {
				if (!isBeingDestroyed) {
					// Closing the progress dialog and toggling tab icon 0 is the same pair reset()
					// uses to return the screen to its idle state.
					commonProgressDialog.hide();
					tabsbarView.toggleIcon(0);

					Log.debug("FavoritesActivity - location search failed, failedType: " + failType);
					// networking is disabled
					if (failType == 3) {
						Toast.makeText(FavoritesActivity.this,
								R.string.HttpClient_NoConnectionException_please_enable_networking, Toast.LENGTH_LONG)
								.show();
					}
				}
			}

			@Override
			public void onHttpRequestDone(int code, Object response, boolean wasFallbackCache) {
				if (!isBeingDestroyed) {
					FavoritesAdapter adapter = (FavoritesAdapter) favoritesListView.getAdapter();

					Location[] locations = (Location[]) response;

					// With no hits the progress indicator is closed and the list is left as it
					// was, with no message shown.
					if (locations.length == 0) {
						Log.debug("search results - zero result");
						commonProgressDialog.hide();
						tabsbarView.toggleIcon(0);
					} else if (locations.length == 1) {
						// we have only one result by which no search result is required and we can show the weather directly
						Log.debug("search results - one result");
						Location location = locations[0];

						// A single hit is stored as a favourite and put in adapterData so a later
						// updateFavoritesList keeps a row for it, then it is opened straight away.
						FavoritesFacade.getInstance().addLocation(location);
						adapterData.put(location.getCity_code(), new LocationWeatherInfo(location));
						chooseLocation(location);

					} else {
						Log.debug("search results - multi results");

						// Several hits are wrapped without any weather, e.g. three locations give
						// three rows that will show only name and region.
						LocationWeatherInfo[] weatherInfos = new LocationWeatherInfo[locations.length];
						for (int i = 0; i < locations.length; i++) {
							LocationWeatherInfo weatherInfo = new LocationWeatherInfo(locations[i]);
							weatherInfos[i] = weatherInfo;
						}

						if (getSearchString() != null && getSearchString().length() > 0) {
							// The title becomes the search-results label followed by the query in
							// double quotes.
							String title = getText(
									R.string.LocationSearchResultListScreen_Searchresults)
									+ " \"" + getSearchString() + "\"";
							setTitle(title);
						}

						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						// The keyboard is hidden so the result list is not covered.
						imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);

						commonProgressDialog.hide();
						tabsbarView.toggleIcon(0);

						// The mode flag is set before setData, because setData's
						// notifyDataSetChanged redraws the rows and getView reads the flag.
						adapter.setShowWeatherData(false);
						adapter.setData(weatherInfos);
					}
				}
			}
		};

		LinearLayout localizeUser = findViewById(R.id.localize_user);
		// Tapping this row starts a search by the device's position.
		localizeUser.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				searchByDeviceLocation();
				tracker.trackGAPageView("/favorites-search-localize");
			}
		});

		Button button = findViewById(R.id.SearchButton);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchLocation();
				tracker.trackGAPageView("/favorites-search-text");
			}
		});

		favoritesListView = ((ListView) findViewById(R.id.favoritesListView));

		// item listener for click on favorite list items
		favoritesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
				// The adapter's mode decides whether a tap opens a favourite or first saves a
				// search result.
				FavoritesAdapter adapter = (FavoritesAdapter) favoritesListView.getAdapter();

				if (adapter.isShowWeatherData()) {
					// click on favorite item
					Log.debug("item clicked - favorites list");
					Location selectedLocation = null;
					try {
						// getItem returns null past the end of the array and updateFavoritesList
						// can leave null slots, so getLocation throws for such rows; catching it
						// makes a tap on them do nothing.
						selectedLocation = adapter.getItem(position).getLocation();
					} catch (NullPointerException e) {
						return;
					}

					chooseLocation(selectedLocation);
				} else {
					// click on search result
					Log.debug("item clicked - search results");
					Location selectedLocation = null;
					try {
						selectedLocation = adapter.getItem(position).getLocation();
					} catch (NullPointerException e) {
						return;
					}

					// The search result becomes a favourite and is registered in adapterData
					// before it is opened, mirroring the single-result path.
					FavoritesFacade.getInstance().addLocation(selectedLocation);
					adapterData.put(selectedLocation.getCity_code(), new LocationWeatherInfo(selectedLocation));
					chooseLocation(selectedLocation);
				}
			}
		});

		// context menu
		registerForContextMenu(favoritesListView);

		searchEditText = findViewById(R.id.SearchBox);

		// The keyboard stays hidden when the screen opens until the user taps the search box.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		// Each change of the text, including setText from reset() and restore, queues a reload of
		// the favourites filtered by the new text.
		searchEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(final Editable text) {
				updateFavoritesList();
			}

			public void beforeTextChanged(final CharSequence s, final int start,
						final int count, final int after) {
			}

			public void onTextChanged(final CharSequence s, final int start,
						final int before, final int count) {
			}
		});

		searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			// Any editor action, such as the keyboard's enter key, starts a search, and returning
			// true consumes the event.
			public boolean onEditorAction(final TextView exampleView, final int actionId, final KeyEvent event) {
				searchLocation();
				return true;
			}
		});

		// Weather refresh callback. Code 1 carries a LocationWeatherInfo and code 11 a
		// CurrentCityWeather; for any other code cityCode stays null and nothing is redrawn.
		onHttpRequestDoneListener = new RWDS.OnHttpRequestDoneListener() {
			@Override
			public void onHttpRequestDone(int code, Object response, boolean wasFallbackCache) {
				if (!isBeingDestroyed && response != null) {
					FavoritesAdapter adapter = (FavoritesAdapter) favoritesListView.getAdapter();

					String cityCode = null;
					switch (code) {
						case 1:
							cityCode = ((LocationWeatherInfo) response).getLocation().getCity_code();
							break;
						case 11:
							cityCode = ((CurrentCityWeather) response).getCity_code();
							break;
					}

					// The weather drawn is read from the adapterData entry for the city, not from
					// the response object; the chain of checks covers a map that is not yet loaded
					// or already cleared and an entry without weather.
					if (cityCode != null && adapterData != null
							&& adapterData.get(cityCode) != null
							&& adapterData.get(cityCode).getCurrentCityWeather() != null
							&& adapterData.get(cityCode).getCurrentCityWeather().getWeather() != null) {
						// Passing a null holder makes updateWeather search the visible rows for
						// this city code.
						adapter.updateWeather(cityCode, adapterData.get(cityCode)
								.getCurrentCityWeather().getWeather(), null);
					}
				}
			}

			@Override
			public void onHttpRequestFailed(int code, HttpResponse httpResponse, int failType) {
				if (!isBeingDestroyed) {
					Log.debug("Favorites location request failed, code:" + code + ", failType:" + failType);
					if (httpResponse != null) {
						Log.debug("response code:" + httpResponse.getResponseCode());
					}

					// A request that failed although its HTTP status is 200 has its URL opened in
					// a browser instead.
					if (httpResponse != null && httpResponse.getResponseCode() == HttpURLConnection.HTTP_OK) {
						// start the browser only once
						if (!browserStarted) {
							Log.debug("start browser, url: " + httpResponse.getRequest().getUrl());
							// The flag is set before startActivity so any further failures of this
							// kind open no more browsers.
							browserStarted = true;
							Intent i = new Intent(Intent.ACTION_VIEW);
							i.setData(Uri.parse(httpResponse.getRequest().getUrl()));
							startActivity(i);
						}

					}
				}
			}
		};

		// The adapter is attached before the database load is queued, so the load's setData has a
		// list to fill.
		FavoritesAdapter adapter = new FavoritesAdapter();
		favoritesListView.setAdapter(adapter);

		// load favorites from DB
		DbLoaderThread.getInstance().add(new DbLoaderThread.DbLoaderThreadListener() {

			@Override
			public void handleResponse(Object response) {
				Location[] favorites = (Location[]) response;

				LocationWeatherInfo[] weatherInfos = new LocationWeatherInfo[favorites.length];
				// A new map replaces any earlier one, so entries added before this load are
				// dropped.
				adapterData = new HashMap<String, LocationWeatherInfo>();

				for (int i = 0; i < favorites.length; i++) {
					LocationWeatherInfo locationWeatherInfo = new LocationWeatherInfo(favorites[i]);
					weatherInfos[i] = locationWeatherInfo;
					adapterData.put(favorites[i].getCity_code(), locationWeatherInfo);

					// Each refresh reports back through onHttpRequestDoneListener, which redraws
					// the row for that city code.
					locationWeatherInfo.refreshCurrentWeather(true, onHttpRequestDoneListener);
				}

				adapter.setData(weatherInfos);
			}

			@Override
			public Object doOutsideUiThread() {
				return FavoritesFacade.getInstance().getFavorites(null);
			}
		});
		
		
		// The splash-screen interstitial is loaded once for as long as the static flag on
		// WetterApplicationContext stays set; setting the flag after loadAd makes later creations
		// skip it.
		final SASAdView interstitialView = findViewById(R.id.ad_interstitial);
		smartAdHelper = new SmartAdHelper(this);
		
		// show splash screen ad
		if (!WetterApplicationContext.splashScreenInterstitialShown) {
			Log.debug("Ads - show splash screen interstitial");
			smartAdHelper.loadAd(interstitialView, Cfg.SmartAdType.SPLASH_SCREEN, "formatIdInterstitial", true);
			WetterApplicationContext.splashScreenInterstitialShown = true;
		}
	}

	@Override
	protected void onStart() {
		// Tracking is reported before the base class's onStart runs.
		AppContext.tracking().onActivityStart("FavoritesActivity", getResources().getConfiguration().orientation,
				"wettercom_andphone_search_viewappeared");

		super.onStart();
		
		this.setTitle(Resources.getResourceString(R.string.FavoritesScreen_Title));

		uiComponentContext.onStart();

		final SASAdView topBanner = findViewById(R.id.ad_banner_top);
		// The top banner is requested again on every start.
		smartAdHelper.loadAd(topBanner, Cfg.SmartAdType.FAVORITES, "formatIdBannerTop", true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each resume returns the screen to favourites mode and applies any state handed over by
		// onRestoreSavedState.
		reset();
	}

	private void reset() {
		// Closes any leftover progress indicator and clears the query; clearing the text fires the
		// TextWatcher, which reloads the unfiltered favourites.
		commonProgressDialog.hide();
		tabsbarView.toggleIcon(0);
		setSearchString("");
		setTitle(Resources.getResourceString(R.string.FavoritesScreen_Title));

		// only show favorites as default
		FavoritesAdapter adapter = (FavoritesAdapter) favoritesListView.getAdapter();
		// The flag is set without setData; rows switch to weather display when the reload queued
		// by the TextWatcher calls setData.
		adapter.setShowWeatherData(true);

		if (savedState != null) {
			String searchedText = (String) savedState.get("search_string");

			if (searchedText != null) {
				setSearchString(searchedText);

				// A missing flag comes back as null and counts as false, so the query is restored
				// but no search is repeated.
				Boolean showSearchResults = (Boolean) savedState.get("show_search_results");
				if (showSearchResults != null && showSearchResults) {
					searchLocation();
				}
			}
			// Cleared so later resumes do not restore the query or repeat the search again.
			savedState = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		// go from search result list back to favorites list (favorites list is default for activity)
		if (keyCode == KeyEvent.KEYCODE_BACK && !StringUtil.isEmptyValue(getSearchString())) {
			reset();
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	private void setSearchString(final String text) {
		searchEditText.setText(text);
	}

	private String getSearchString() {
		// After onDestroy the search box is null, so an empty string is returned instead of
		// reading it.
		return isBeingDestroyed ? "" : searchEditText.getText().toString();
	}

	private void searchLocation() {
		String searchString = getSearchString();

		// An empty query is not sent; the user gets an alert and the keyboard is opened on the
		// search box.
		if (!StringUtil.isEmptyValue(searchString)) {
			// searchResultHandler closes this progress dialog when the search ends.
			commonProgressDialog.show();
			RWDS.getInstance().searchLocations(searchString, searchResultHandler);
		} else {
			alert(getText(R.string.FavoritesScreen_query_empty).toString());

			searchEditText.requestFocus();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
		}

	}

	protected void searchLocationByLonLat(android.location.Location loc) {
		// A null position closes the progress dialog opened by searchByDeviceLocation and tells
		// the user no position was found.
		if (loc == null) {
			commonProgressDialog.hide();
			tabsbarView.toggleIcon(0);
			alert(getText(R.string.FavoritesScreen_unable_to_fetch_location).toString());
		} else {
			// Longitude is passed before latitude.
			RWDS.getInstance().searchLocations(loc.getLongitude(), loc.getLatitude(), searchResultHandler);
		}
	}

	@Override
	protected void prepareSavedState(Map<String, Object> savedState) {
		FavoritesAdapter adapter = (FavoritesAdapter) favoritesListView.getAdapter();
		savedState.put("search_string", getSearchString());
		savedState.put("show_search_results", !adapter.isShowWeatherData());
	}

	@Override
	protected void onRestoreSavedState(Map<String, Object> savedState) {
		// Only kept here; reset() applies it on the next resume.
		this.savedState = savedState;
	}

	private void updateFavoritesList() {
		// The text is read on the UI thread before queuing, so the background query uses the
		// filter as it was when the change happened.
		final String searchString = getSearchString();
		DbLoaderThread.getInstance().add(new DbLoaderThread.DbLoaderThreadListener() {
			@Override
			public void handleResponse(final Object response) {
				if (!isBeingDestroyed) {
					Location[] favorites = (Location[]) response;
					LocationWeatherInfo[] weatherInfos;

					// A null result, as returned once the activity is being destroyed, gives an
					// empty list.
					if (favorites == null) {
						weatherInfos = new LocationWeatherInfo[0];
					} else {
						weatherInfos = new LocationWeatherInfo[favorites.length];
						for (int i = 0; i < favorites.length; i++) {
							// A row is filled only for favourites already present in adapterData;
							// others leave a null slot, e.g. three favourites with one unknown
							// city code give a three-slot array with one null entry, drawn as a
							// blank row.
							if (favorites[i] != null && adapterData != null) {
								LocationWeatherInfo weatherInfo = adapterData.get(favorites[i].getCity_code());

								if (weatherInfo != null) {
									// The freshly loaded location replaces the old one on the
									// existing object, so name or pin changes show while already
									// fetched weather is kept.
									weatherInfo.setLocation(favorites[i]);
									weatherInfos[i] = weatherInfo;

									// A refresh is started only when none is running and no
									// weather is cached yet, so reloading while typing does not
									// repeat requests.
									if (weatherInfo.isNotBeingRefreshed()
											&& (weatherInfo.getCurrentCityWeather() == null ||
											weatherInfo.getCurrentCityWeather().getWeather() == null)) {
										weatherInfo.refreshCurrentWeather(true, onHttpRequestDoneListener);
									}
								}
							}
						}
					}

					((FavoritesAdapter) favoritesListView.getAdapter()).setData(weatherInfos);
				}
			}

			@Override
			public Object doOutsideUiThread() {
				Location[] locations = null;
				// Checked again on the worker thread so no database query runs once teardown has
				// begun.
				if (!isBeingDestroyed) {
					locations = FavoritesFacade.getInstance().getFavorites(searchString);
				}
				return locations;
			}
		});

	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-up events are passed to the ad helper before normal handling.
		smartAdHelper.onKeyUp(keyCode, event);
		return super.onKeyUp(keyCode, event);
	}
	
	protected void chooseLocation(Location location) {
		tracker.trackGAPageView("/forecast");

		// With no intent or no request_code extra the weather screen opens for the city; request
		// code 1 returns the choice to the caller and closes this screen. Any other code does
		// nothing beyond tracking.
		if (getIntent() == null || getIntent().getIntExtra("request_code", -1) == -1) {
			// started without request code -> open the weather screen
			Intent intent = new Intent();
			intent.putExtra("city_code", location.getCity_code());
			intent.setClass(FavoritesActivity.this, WeatherActivity.class);
			startActivity(intent);
		} else if (getIntent().getIntExtra("request_code", -1) == 1) {
			// started for a result -> return the chosen location
			Intent i = new Intent();
			i.putExtra("location_city_code", location.getCity_code());
			i.putExtra("location_name", location.getName());
			setResult(RESULT_OK, i);
			finish();
		}
	}

	protected void searchByDeviceLocation() {
		commonProgressDialog.show();

		// Unbinding the previous fetcher leaves the newest request as the one bound.
		if (locationFetcher != null) {
			locationFetcher.unbind();
		}

		locationFetcher = new LocationFetcher(this) {
			@Override
			public void onUnableToFetchAnyLocation() {
				if (!isBeingDestroyed) {
					commonProgressDialog.hide();
					// The failure alert goes through the application context.
					WetterApplicationContext.getInstance().alert(
							FavoritesActivity.this.getString(R.string.LocationHelper_standortermittlung_unmgl));
				}
			}

			@Override
			public void onNewLocationFetched(android.location.Location location) {
				if (!isBeingDestroyed) {
					// A fresh position and an already known one are both handed to the same
					// coordinate search.
					searchLocationByLonLat(location);
				}
			}

			@Override
			public void onExistingLocationFound(android.location.Location location) {
				if (!isBeingDestroyed) {
					searchLocationByLonLat(location);
				}
			}
		}.fetchLocation(15000L);
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);

		// Only the favourites list gets this menu.
		if (v.getId() == favoritesListView.getId()) {
			getMenuInflater().inflate(R.menu.favorites_context_menu, menu);

			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			LocationWeatherInfo selectedInfo = ((FavoritesAdapter) favoritesListView.getAdapter()).getItem(info.position);
			if (selectedInfo == null) {
				// A blank row has no location to open, delete or pin, so no menu is shown.
				menu.clear();
				return;
			}
			Location selectedLocation = selectedInfo.getLocation();

			if (selectedLocation != null && selectedLocation.isPinned()) {
				// The third entry of the inflated menu is retitled to unpin when the location is
				// already pinned.
				MenuItem menuItem = menu.getItem(2);
				menuItem.setTitle(R.string.FavoritesScreen_unpinLocation);
			}
		}
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		boolean ret = true;

		ContextMenu.ContextMenuInfo menuInfo = item.getMenuInfo();

		// Menus not opened from the adapter are left to the base class.
		if (menuInfo instanceof AdapterView.AdapterContextMenuInfo) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			// No null check is needed here for empty slots, because onCreateContextMenu clears the
			// menu for them so no item can be chosen.
			Location selectedLocation = ((FavoritesAdapter) favoritesListView.getAdapter()).getItem(info.position)
					.getLocation();

			switch (item.getItemId()) {
				case R.id.favoritesContextMenuOpenItem:
					chooseLocation(selectedLocation);
					break;
				case R.id.favoritesContextMenuDeleteItem:
					// The listener is registered before the change so the store's notification
					// reloads the list.
					favoritesFacade.addChangeListener(favoritesChangedListener);
					favoritesFacade.removeLocation(selectedLocation);
					break;
				case R.id.favoritesContextMenuPinItem:
					favoritesFacade.addChangeListener(favoritesChangedListener);
					// The pin flag is flipped on the location object before it is handed to
					// togglePin.
					selectedLocation.setPinned(!selectedLocation.isPinned());
					favoritesFacade.togglePin(selectedLocation);
					break;
				default:
					ret = super.onContextItemSelected(item);
					break;
			}
		} else {
			ret = super.onContextItemSelected(item);
		}

		return ret;
	}
	
	@Override
	protected void onStop() {
		AppContext.tracking().onActivityStop("FavoritesActivity", getResources().getConfiguration().orientation,
				"wettercom_andphone_search_orientation");
		uiComponentContext.onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		// Set first so callbacks that race with teardown see it before the fields below are
		// nulled.
		isBeingDestroyed =  true;

		onHttpRequestDoneListener = null;

		if (smartAdHelper != null) {
			smartAdHelper.destroy();
		}

		searchEditText = null;
		favoritesFacade = null;

		if (adapterData != null) {
			adapterData.clear();
			adapterData = null;
		}

		if (savedState != null) {
			savedState.clear();
			savedState = null;
		}

		if (favoritesListView != null) {
			// Detaching the adapter lets the list drop its rows before the reference is cleared.
			favoritesListView.setAdapter(null);
			favoritesListView = null;
		}

		if (locationFetcher != null) {
			locationFetcher.unbind();
		}

		uiComponentContext.unbind();

		super.onDestroy();
	}

	/**
	 * Backs the list in two modes: favourites with weather, and search results without weather.
	 * Rows are reused through FavoritesViewHolder tags.
	 */
	private class FavoritesAdapter extends BaseAdapter {

		/**
		 * May contain null slots left by updateFavoritesList.
		 */
		private LocationWeatherInfo[] data;
		private boolean showWeatherData = true;

		public FavoritesAdapter() {
		}

		public void setData(LocationWeatherInfo[] data) {
			this.data = data;
			// Notifying makes the list call getView again for the visible rows.
			notifyDataSetChanged();
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LocationWeatherInfo weatherInfo = getItem(position);
			if (weatherInfo == null) {
				// A null slot is drawn from an empty Location so the row can still be built.
				weatherInfo = new LocationWeatherInfo(new Location());
			}
			final Location location = weatherInfo.getLocation();

			FavoritesViewHolder holder;

			if (convertView == null) {
				convertView = LayoutInflater.from(FavoritesActivity.this)
						.inflate(R.layout.favorites_list_row, null);

				holder = new FavoritesViewHolder();
				holder.title = convertView.findViewById(R.id.favorites_row_title);
				holder.subtitle = convertView.findViewById(R.id.favorites_row_subtitle);
				holder.weatherIcon = convertView.findViewById(R.id.favorites_row_weather_icon);
				holder.temperature = convertView.findViewById(R.id.favorites_row_temperature);
				holder.progressBar = convertView.findViewById(R.id.favorites_row_progress_bar);

				holder.backgroundCarrier = convertView.findViewById(R.id.favorites_row_background_carrier);
				holder.textContainer = convertView.findViewById(R.id.favorites_row_text_container);
				holder.cityCode = location.getCity_code();

				convertView.setTag(holder);
			} else {
				holder = (FavoritesViewHolder) convertView.getTag();
			}

			// data for view holder may have changed (location removed from/added to db)
			holder.cityCode = location.getCity_code();

			holder.title.setText(location.getName());
			// Subtitle reads as the second-level region followed by the first-level region in
			// parentheses.
			holder.subtitle.setText(location.getAdm_2_name() + " (" + location.getAdm_1_name() + ")");

			if (location.isPinned()) {
				holder.backgroundCarrier.setBackgroundResource(R.drawable.favorites_search_row_bg_pinned);
				// Pinned rows get a different background and a wider left text padding, 30 against
				// 5.
				holder.textContainer.setPadding(30, 2, 0, 0);
			} else {
				holder.backgroundCarrier.setBackgroundResource(R.drawable.favorites_search_row_bg);
				holder.textContainer.setPadding(5, 2, 0, 0);
			}

			// Three cases: known weather is drawn, a favourite without weather shows the spinner,
			// and a search result shows neither.
			if (showWeatherData) {
				if (weatherInfo.getCurrentCityWeather() != null
						&& weatherInfo.getCurrentCityWeather().getWeather() != null) {
					updateWeather(location.getCity_code(), weatherInfo.getCurrentCityWeather().getWeather(), holder);
				} else {
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.temperature.setText("");
					holder.weatherIcon.setImageDrawable(null);
				}
			} else {
				holder.progressBar.setVisibility(View.GONE);
				holder.temperature.setText("");
				holder.weatherIcon.setImageDrawable(null);
			}

			return convertView;
		}

		public void updateWeather(String cityCode, CurrentWeather currentWeather,
					FavoritesViewHolder holder) {
			// Nothing is drawn in search-result mode, so late weather replies do not mark result
			// rows.
			if (isShowWeatherData()) {
				if (holder == null) {
					// Without a holder the visible child views are scanned for the city code; a
					// city whose row is scrolled off screen is not redrawn now and gets its
					// weather when getView binds it.
					for (int i = 0; i < favoritesListView.getChildCount(); i++) {
						View v = favoritesListView.getChildAt(i);
						assert v != null;

						FavoritesViewHolder h = (FavoritesViewHolder) v.getTag();
						if (cityCode.equals(h.cityCode)) {
							holder = h;
							break;
						}
					}
				}

				if (holder != null) {
					try {
						holder.progressBar.setVisibility(View.GONE);
						holder.temperature.setText(currentWeather.getT2().toString() + "°");

						Calendar calendar = Calendar.getInstance();
						// With a timestamp the calendar is set from it and switched to UTC before
						// the night test; without one the two-argument isNight is used.
						if (currentWeather.getD() != null) {
							calendar.setTime(new Date(currentWeather.getD()));
							calendar.setTimeZone(TimeZone.getTimeZone("UTC"));

							boolean isNight = Utils.isNight(currentWeather.getSunset(),
									currentWeather.getSunrise(), calendar);
							int rId = Utils.getWeatherConditionDrawable(currentWeather.getW(), isNight);
							holder.weatherIcon.setImageResource(rId);
						} else {
							boolean isNight = Utils
									.isNight(currentWeather.getSunset(), currentWeather.getSunrise());
							int rId = Utils.getWeatherConditionDrawable(currentWeather.getW(), isNight);
							holder.weatherIcon.setImageResource(rId);
						}
					} catch (NullPointerException e) {
						e.printStackTrace();
					}
				}
			}
		}

		public long getItemId(int position) {
			// The id is the entry's hash code, or 0 for a null slot or a position past the end.
			return (position < data.length && data[position] != null) ? data[position].hashCode() : 0L;
		}

		public LocationWeatherInfo getItem(int position) {
			// Null when no data is set or the position is past the end; callers treat null as an
			// empty row.
			return (data == null || position >= data.length) ? null : data[position];
		}

		public int getCount() {
			return data == null ? 0 : data.length;
		}

		public void setShowWeatherData(boolean showWeatherData) {
			this.showWeatherData = showWeatherData;
		}

		public boolean isShowWeatherData() {
			return showWeatherData;
		}
	}

	/**
	 * One per inflated row view, stored as its tag so views are looked up once.
	 */
	static class FavoritesViewHolder {
		TextView title;
		TextView subtitle;
		ImageView weatherIcon;
		TextView temperature;
		ProgressBar progressBar;
		LinearLayout backgroundCarrier;
		LinearLayout textContainer;
		/**
		 * Links the row to its location so updateWeather can find it by city code.
		 */
		String cityCode;
	}
}
