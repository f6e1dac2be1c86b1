package com.sysato.blackberryclient.domain;

import com.sysato.androidclient.R;
import com.sysato.blackberryclient.RWDS;
import com.sysato.blackberryclient.Resources;
import com.sysato.blackberryclient.StatusMessageHandler;
import com.sysato.blackberryclient.networking.HttpClient;
import com.sysato.blackberryclient.networking.RequestBatchContext;

/**
 * Holds a location and three weather containers. The containers are created once and kept when
 * setLocation replaces the location.
 */
public class LocationWeatherInfo {

	private Location location;
	private final CurrentCityWeather currentCityWeather;
	private final CityWeatherWarnings cityWeatherWarnings;
	private final CityForecast cityForecast;
	private boolean isBeingRefreshed = false;
	
	private final RWDS rwds = RWDS.getInstance();
	
	public LocationWeatherInfo(Location location) {
		super();
		this.location = location;
		this.currentCityWeather = new CurrentCityWeather();
		this.cityWeatherWarnings = new CityWeatherWarnings();
		this.cityForecast = new CityForecast();
	}

	/**
	 * 
	 * Refreshes weather data from server if necessary.
	 * Only updates expired data, except when the {@code useCache}
	 * parameter was set to {@code Boolean.FALSE}
	 *  
	 * @param useCache {@code Boolean.FALSE}: always update from server; otherwise only expired data
	 * 		is updated. Also passed on to the request batch context.
	 * @param statusMessageHandler
	 */
	public void refresh(final Boolean useCache, final StatusMessageHandler statusMessageHandler) {
		// One batch context serves all updates started here, so their failures are reported
		// through the same handler.
		RequestBatchContext batchContext = getBatchContext(useCache, statusMessageHandler);

		//update all if {@code useCache==Boolean.FALSE}
		if(Boolean.FALSE.equals(useCache)) {
			rwds.updateCurrentWeather(this, batchContext, statusMessageHandler);
			rwds.updateWeatherWarnings(this, batchContext, statusMessageHandler);
			rwds.updateForecast(this, batchContext, statusMessageHandler);
		} else {
			//update only expired data when useCache==Boolean.TRUE or useCache==null
			if (currentCityWeather.isExpired()) {
				rwds.updateCurrentWeather(this, batchContext, statusMessageHandler);
			}
			if (cityWeatherWarnings.isExpired()) {
				rwds.updateWeatherWarnings(this, batchContext, statusMessageHandler);
			}
			if (cityForecast.isExpired()) {
				rwds.updateForecast(this, batchContext, statusMessageHandler);
			}
		}
	}

	/**
	 * Returns a fresh request batch context used to group multiple HTTP calls
	 * into a single context.
	 * 
	 * @param useCache see {@link #refresh(Boolean, StatusMessageHandler)}
	 * @param statusMessageHandler
	 * @return <code>{@link RequestBatchContext}</code>
	 */
	private RequestBatchContext getBatchContext(final Boolean useCache,
			final StatusMessageHandler statusMessageHandler) {
		//used to group multiple HTTP calls into a single context
		RequestBatchContext batchContext = new RequestBatchContext(Resources.getResourceString(R.string.LocationWeatherInfo_Refresh_RequestBatchContext_Name)) {
			// The error text is the localized prefix directly followed by the exception message;
			// nothing is shown when the handler is null.
			@Override
			protected void handleActionFailedInternal(Throwable t) {
				String helpMessage = HttpClient.getLocalizedExceptionMessage(t);
				helpMessage = Resources.getResourceString(R.string.LocationWeatherInfo_Refresh_RequestBatchContext_Error)+helpMessage;
				LocationWeatherInfo.this.alert(statusMessageHandler, helpMessage);
			}
		};
		// useCache is passed on unchanged, including null.
		batchContext.setUseCacheIfNecessary(useCache);
		return batchContext;
	}

	/**
	 * Updates current weather data if necessary, except when the {@code useCache}
	 * parameter was set to {@code Boolean.FALSE}
	 * <p>
	 * The {@code initLocation} parameter is passed on to the current weather update.
	 * 
	 * @param useCache see {@link #refresh(Boolean, StatusMessageHandler)}
	 * @param lst listener for the request, can be <code>null</code>
	 * @param initLocation passed on to the current weather update
	 * @return Returns {@code false} if no HTTP request was issued, {@code true} if a HTTP request
	 * 		was issued
	 */
	public boolean refreshCurrentWeather(final Boolean useCache, RWDS.OnHttpRequestDoneListener lst, boolean initLocation) {
		// No status handler is passed, so failures in this batch raise no alert.
		RequestBatchContext batchContext = getBatchContext(useCache, null);
		
		boolean refreshing;
		//check for expired data only when requested by caller
		if (Boolean.FALSE.equals(useCache) || currentCityWeather.isExpired()) {
			rwds.updateCurrentWeather(this, batchContext, lst, initLocation);
			refreshing = true;
		} else {
			refreshing = false;
		}
		return refreshing;
	}

	/**
	 * Shortcut to the overload with <code>{@code initLocation}={@code false}</code>
	 * @see #refreshCurrentWeather(Boolean, RWDS.OnHttpRequestDoneListener, boolean)
	 */
	public boolean refreshCurrentWeather(final Boolean useCache, RWDS.OnHttpRequestDoneListener lst) {
		return refreshCurrentWeather(useCache, lst, false);
	}
	
	/**
	 * Updates weather warnings if necessary, except when the {@code useCache}
	 * parameter was set to {@code Boolean.FALSE}
	 * 
	 * @param useCache see {@link #refresh(Boolean, StatusMessageHandler)}
	 * @param lst listener for the request, can be <code>null</code>
	 * @return Returns {@code false} if no HTTP request was issued, {@code true} if a HTTP request
	 * 		was issued
	 */
	public boolean refreshWarnings(final Boolean useCache, RWDS.OnHttpRequestDoneListener lst) {
		// As in refreshCurrentWeather, failures in this batch raise no alert.
		RequestBatchContext batchContext = getBatchContext(useCache, null);

		boolean refreshing;
		//check for expired data only when requested by caller
		if (Boolean.FALSE.equals(useCache) || cityWeatherWarnings.isExpired()) {
			rwds.updateWeatherWarnings(this, batchContext, lst);
			refreshing = true;
		} else {
			refreshing = false;
		}
		return refreshing;
	}

	/**
	 * Updates weather forecast if necessary, except when the {@code useCache}
	 * parameter was set to {@code Boolean.FALSE}
	 * 
	 * @param useCache see {@link #refresh(Boolean, StatusMessageHandler)}
	 * @param lst listener for the request, can be <code>null</code>
	 * @return Returns {@code false} if no HTTP request was issued, {@code true} if a HTTP request
	 * 		was issued
	 */
	public boolean refreshForecast(final Boolean useCache, RWDS.OnHttpRequestDoneListener lst) {
		// As in refreshCurrentWeather, failures in this batch raise no alert.
		RequestBatchContext batchContext = getBatchContext(useCache, null);

		boolean refreshing;
		//check for expired data only when requested by caller
		if (Boolean.FALSE.equals(useCache) || cityForecast.isExpired()) {
			rwds.updateForecast(this, batchContext, lst);
			refreshing = true;
		} else {
			refreshing = false;
		}
		return refreshing;
	}
	
	private void alert(StatusMessageHandler statusMessageHandler, String message) {
		if (statusMessageHandler != null) {
			statusMessageHandler.alert(message);
		}
	}

	/*
	 * Getters and setters
	 */
	public void setLocation(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public CurrentCityWeather getCurrentCityWeather() {
		return currentCityWeather;
	}

	public CityWeatherWarnings getCityWeatherWarnings() {
		return cityWeatherWarnings;
	}

	public CityForecast getCityForecast() {
		return cityForecast;
	}
	
	/**
	 * True as soon as any one of the three containers has expired.
	 */
	public boolean isNeedRefresh(){
		return currentCityWeather.isExpired() || cityWeatherWarnings.isExpired() || cityForecast.isExpired();
	}
	
	/**
	 * The flag is only stored here; refresh itself neither sets nor checks it.
	 */
	public void setBeingRefreshed(boolean isBeingRefreshed) {
		this.isBeingRefreshed = isBeingRefreshed;
	}
	/**
	 * Negated view of the flag set by setBeingRefreshed.
	 */
	public boolean isNotBeingRefreshed() {
		return !isBeingRefreshed;
	}
	
}
