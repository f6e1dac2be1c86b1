/*
 * Holds the ad configuration fetched from the server and answers questions about ad unit ids,
 * key-value targeting pairs and timings. requestConfiguration queues the caller's listener and
 * starts at most one fetch at a time through the injected DataFetcher. ConfigurationCallback
 * stores the response, stamps loadedAt and hands the result to every queued listener, then empties
 * the queue. The query getters throw AdConfigurationException until a load succeeds, or when the
 * branch of the response they need is null; getAdUnitId in custom id mode is the exception. Custom
 * id mode replaces server ad unit ids with prefix/suffix and appends a custom key-value pair to
 * every pair list.
 */
package com.sysato.androidclient.ads;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.Pair;

import com.sysato.androidclient.dataservices.DataCallback;
import com.sysato.androidclient.dataservices.DataFetcher;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataMetadata;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.webservices.model.ads.AdConfig;
import com.sysato.androidclient.webservices.model.ads.AdConfigurationResponse;
import com.sysato.androidclient.webservices.model.ads.AdNetworkEntry;
import com.sysato.androidclient.webservices.model.ads.AdUnitIds;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class AdConfiguration {
	/**
	 * Listeners waiting for the current fetch. Access is guarded by synchronizing on this list,
	 * and notifyCallbacks empties it when a fetch ends.
	 */
	private final List<ConfigurationListener> callbacks;

	private AdConfigurationResponse configResponse;
	/**
	 * loading blocks a second fetch while one is pending. loaded is reset when a fetch starts, so
	 * the getters throw until that fetch succeeds, even if an older response is still held.
	 */
	private boolean loading;
	private boolean loaded;
	/**
	 * Epoch milliseconds of the last successful load; 0 before any load, which makes isFresh
	 * false.
	 */
	private long loadedAt;

	@Inject
	DataFetcher dataFetcher;
	private Context context;


	// use custom id, fallback, custom key-value-pairs
	private boolean customIdEnabled;
	private boolean fallbackEnabled;
	private String customPrefix;
	private String customSuffix;
	private String customKey;
	private String customValue;

	public AdConfiguration(Context context) {
		// Injection runs first, so dataFetcher is set before any request can be made.
		Injector.inject(this);
		
		this.context = context;
		this.loaded = false;
		this.loading = false;
		this.loadedAt = 0;
		this.callbacks = new LinkedList<>();
	}

	public List<Pair<String, String>> getAdNetworkPairs() throws AdConfigurationException {
		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		// Each level of the response is checked for null before it is used; a missing level gives
		// the "invalid" exception rather than a NullPointerException.
		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getKeyValues() == null
				|| this.configResponse.getData().getKeyValues().getAdNetwork() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		return buildPairs(this.configResponse.getData().getKeyValues().getAdNetwork());
	}

	public String getDefaultAddApptrId() throws AdConfigurationException {

		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getPageMappings() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		// The first entry whose page equals "default" wins. If none matches, the method returns
		// null rather than throwing.
		String addApptrId = null;
		for (AdNetworkEntry adNetworkEntry : configResponse.getData().getPageMappings()) {
			DebugLog.d(this, "aatkit -> mapping page=" + adNetworkEntry.getPage() + ": addApptrId=" + adNetworkEntry.getAddApptrId());

			if ("default".equals(adNetworkEntry.getPage())) {
				addApptrId = adNetworkEntry.getAddApptrId();
				break;
			}
		}
		
		return addApptrId;
	}
	
	public String getAdUnitId(AdController.AdUnitIdType adUnitIdType) throws AdConfigurationException {
		// Custom mode returns before the null-type and load checks, so it works even when no
		// configuration has been loaded.
		if (isCustomIdEnabled()) {
			return getCustomAdUnitId();

		} else {
			if (adUnitIdType == null) {
				throw new IllegalArgumentException("Please provide a adUnitIdType which is not null.");
			}

			if (!isLoaded()) {
				throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
			}

			// getForecast is checked here because resolveAdUnitId dereferences it for the five
			// forecast types.
			if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getAdUnitIds() == null
					|| this.configResponse.getData().getAdUnitIds().getForecast() == null) {
				throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
			}

			return resolveAdUnitId(this.configResponse.getData().getAdUnitIds(), adUnitIdType);
		}
	}

	public List<Pair<String, String>> getAdNetworkFallbackPairs() throws AdConfigurationException {
		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getKeyValues() == null
				|| this.configResponse.getData().getKeyValues().getAdNetworkFallback() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		return buildPairs(this.configResponse.getData().getKeyValues().getAdNetworkFallback());
	}

	public long getCacheTimeout() throws AdConfigurationException {
		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getTimingConfig() == null
				|| this.configResponse.getData().getTimingConfig().getTimings() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		// A missing cacheTimeout falls back to Integer.MAX_VALUE, widened to long.
		long timeout = Integer.MAX_VALUE;
		Integer configTimeout = this.configResponse.getData().getTimingConfig().getTimings().getCacheTimeout();
		if (configTimeout != null) {
			timeout = configTimeout.intValue();
		}

		return timeout;
	}

	public int getInitialDelay() throws AdConfigurationException {
		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getTimingConfig() == null
				|| this.configResponse.getData().getTimingConfig().getTimings() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}


		Integer initalDelay = this.configResponse.getData().getTimingConfig().getTimings().getInitialDelay();
		// A missing initial delay is treated as 0.
		if (initalDelay == null) {
			initalDelay = 0;
		}

		return initalDelay;
	}

	public List<Pair<String,String>> getAdNetworkBackupPairs() throws AdConfigurationException {

		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getKeyValues() == null
				|| this.configResponse.getData().getKeyValues().getAdNetworkBackup() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		return buildPairs(this.configResponse.getData().getKeyValues().getAdNetworkBackup());
	}

	public List<Pair<String,String>> getAdNetworkExtraPairs() throws AdConfigurationException {
		if (!isLoaded()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getData() == null || this.configResponse.getData().getKeyValues() == null
				|| this.configResponse.getData().getKeyValues().getAdNetworkExtra() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		return buildPairs(this.configResponse.getData().getKeyValues().getAdNetworkExtra());
	}

	public AdConfig getSettings() throws AdConfigurationException {
		// Unlike the other getters, this uses isAvailable, so settings loaded more than three
		// hours ago also throw.
		if (!isAvailable()) {
			throw new AdConfigurationException("The ad configuration is not available. Please load first via loadAdConfiguration(...)-method.");
		}

		if (this.configResponse == null || this.configResponse.getSettings() == null) {
			throw new AdConfigurationException("The ad configuration could not get loaded or is invalid.");
		}

		return this.configResponse.getSettings(); 
	}
	public boolean isAvailable() {
		return isLoaded() && isFresh();
	}

	public boolean isCustomIdEnabled() {
		return customIdEnabled;
	}

	public void setCustomIdEnabled(boolean customAdUnitIds) {
		this.customIdEnabled = customAdUnitIds;
	}

	public boolean isFallbackEnabled() {
		return fallbackEnabled;
	}

	public void setFallbackEnabled(boolean fallback) {
		this.fallbackEnabled = fallback;
	}

	/**
	 * synchronized, so two callers cannot both see loading as false and start two fetches. A
	 * listener added while a fetch is pending is notified when that fetch ends.
	 */
	public synchronized void requestConfiguration(ConfigurationListener callback) {
		addCallback(callback);

		if (!this.loading) {
			this.loading = true;
			this.loaded = false;

			// forceRefresh asks the fetcher for a new response instead of a stored one.
			Request request = Request.newRequest().setType(Request.RequestType.ADS_CONFIGURATION).setForceRefresh(true);
			dataFetcher.fetch(request, AdConfigurationResponse.class, new ConfigurationCallback());
		}
	}

	public void setCustomKey(String customKey) {
		this.customKey = customKey;
	}

	public void setCustomPrefix(String customPrefix) {
		this.customPrefix = customPrefix;
	}

	public void setCustomValue(String customValue) {
		this.customValue = customValue;
	}

	public void setCustomSuffix(String customSuffix) {
		this.customSuffix = customSuffix;
	}

	protected void addCallback(ConfigurationListener callback) {
		synchronized (this.callbacks) {
			this.callbacks.add(callback);
		}
	}

	/**
	 * The list is copied and cleared under the lock, then listeners run on the copy. A listener
	 * that calls requestConfiguration again is therefore queued for the next fetch.
	 */
	protected void notifyCallbacks(boolean success) {
		List<ConfigurationListener> listeners;
		synchronized (this.callbacks) {
			listeners = new LinkedList<>(this.callbacks);
			this.callbacks.clear();
		}
		for (ConfigurationListener listener : listeners) {
			listener.onConfigurationFinished(success);
		}
	}
	
	protected String resolveAdUnitId(AdUnitIds adUnitIds, AdController.AdUnitIdType adUnitIdType) throws AdConfigurationException {
		String adUnitId;

		switch(adUnitIdType) {
		case SplashScreen:
			adUnitId = adUnitIds.getSplashScreen();
			break;
		case WebApp:
			adUnitId = adUnitIds.getWebApp();
			break;
		case Favorites:
			adUnitId = adUnitIds.getFavorites();		
			break;
		case ForecastDetail:
			adUnitId = adUnitIds.getForecast().getDetail();
			break;
		case ForecastLivecam:
			adUnitId = adUnitIds.getForecast().getLivecam();
			break;
		case ForecastVideo:
			adUnitId = adUnitIds.getForecast().getVideo();
			break;
		case ForecastWeather:
			adUnitId = adUnitIds.getForecast().getWeather();
			break;
		case ForecastWeatherWarning:
			adUnitId = adUnitIds.getForecast().getWarning();
			break;
		case ForecastRadar:
			adUnitId = adUnitIds.getForecast().getRadar();
			break;
		case LiveCams:
			adUnitId = adUnitIds.getLiveCams();
			break;
		case Other:
			adUnitId = adUnitIds.getOther();
			break;
		case News:
			adUnitId = adUnitIds.getNews();
			break;
		case Netatmo:
			adUnitId = adUnitIds.getNetatmo();
			break;
		case RainRadar:
			adUnitId = adUnitIds.getRainRadar();
			break;
		case Report:
			adUnitId = adUnitIds.getReport();
			break;
		case Videos:
			adUnitId = adUnitIds.getVideos();
			break;
		case WeatherWarning:
			adUnitId = adUnitIds.getWeatherWarning();
			break;
		case Search:
			adUnitId = adUnitIds.getSearch();
			break;
		// Enum values not listed above are rejected with AdConfigurationException.
		default: 
			throw new AdConfigurationException("The AdUnitId " + adUnitIdType + " is currently not supported.");
		}

		// An id the server left out becomes "", so callers get an empty string instead of null.
		if (null == adUnitId) {
			adUnitId = "";
		}

		return adUnitId;
	}

	protected String getCustomAdUnitId() {
		// Joins the two parts with a slash, so prefix "a" and suffix "b" give "a/b".
		return this.customPrefix + "/" + this.customSuffix;
	}

	/**
	 * Only inner lists with exactly two entries become pairs; for example, [["net","x"],["y"]]
	 * yields the single pair (net, x). In custom mode the custom pair is appended last.
	 */
	protected List<Pair<String, String>> buildPairs(List<List<String>> pairss) {
		List<Pair<String, String>> list = new LinkedList<>();

		for (List<String> pair : pairss) {
			if (pair.size() == 2) {
				list.add(new Pair<String, String>(pair.get(0), pair.get(1)));
			}
		}

		// if we use our own id the custom key-value-pair has to be set
		if (isCustomIdEnabled()) {
			list.add(new Pair<String, String>(this.customKey, this.customValue));
		}

		return list;
	}

	private boolean isLoaded() {
		return loaded;
	}

	private boolean isFresh() {

		long currentTime = System.currentTimeMillis();
		// The validity window is three hours, 10,800,000 ms. Data loaded at time t stays fresh
		// until just before t + 10,800,000.
		long validityTime = 3 * DateUtils.HOUR_IN_MILLIS;
		return (loadedAt + validityTime) > currentTime;
	}


	public interface ConfigurationListener {
		void onConfigurationFinished(boolean success);
	}
	
	private class ConfigurationCallback implements DataCallback {

		@Override
		public void success(Object resultObject, DataMetadata metaData) {
			// The cast relies on the fetcher returning the AdConfigurationResponse class requested
			// in requestConfiguration.
			onConfigurationLoaded((AdConfigurationResponse) resultObject, metaData);
		}

		@Override
		public void failure(DataFetchingError error) {
			// Clearing loading lets the next requestConfiguration start a new fetch; queued
			// listeners receive false.
			loading = false;
			loaded = false;
			notifyCallbacks(false);
		}

		public void onConfigurationLoaded(AdConfigurationResponse result, DataMetadata metaData) {
			loading = false;
			loaded = true;
			configResponse = result;
			// The timestamp is taken on arrival, so the three-hour window in isFresh starts here.
			loadedAt = System.currentTimeMillis();
			notifyCallbacks(true);
		}
	}


}
