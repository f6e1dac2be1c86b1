package com.sysato.blackberryclient;

import android.os.Handler;
import android.os.Looper;

import com.sysato.blackberryclient.domain.LocationWeatherInfo;
import com.sysato.blackberryclient.logging.Log;
import com.sysato.blackberryclient.logging.LogFactory;
import com.sysato.blackberryclient.networking.HttpResponse;
import com.sysato.blackberryclient.networking.NoConnectionException;
import com.sysato.blackberryclient.networking.RequestBatchContext;
import com.sysato.blackberryclient.networking.UrlConfigurator;

/**
 * Stand-in for the client of the old regional weather data server (RWDS), written from its
 * callers. The server and its protocol can't be had (the callers show only the method names), so
 * no request is sent and nothing is answered: every query ends, on the main thread, through the
 * failure path its callers handle. The request's batch context is marked failed first, then the
 * listener or handler gets the error: {@link NoConnectionException} (fail type 3) when the device
 * has no network, else an {@link RwdsError}.
 */
public final class RWDS {

	/** Request codes as the callers read them (WeatherActivity ORs 1, 2 and 4 into one mask). */
	public static final int CODE_CURRENT_WEATHER = 1;
	public static final int CODE_WEATHER_WARNINGS = 2;
	public static final int CODE_FORECAST = 4;
	/** No caller reads the code of a failed location search. */
	public static final int CODE_LOCATION_SEARCH = 0;

	/** The fail type the callers treat as "no network connection". */
	public static final int FAIL_TYPE_NO_CONNECTION = 3;
	/** Any other fail type takes the callers' general error branch. */
	public static final int FAIL_TYPE_NO_SERVER = 0;

	private static final Log log = LogFactory.getLog("RWDS", 0);

	private static RWDS instance;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	private String localeLanguage;

	/**
	 * Receives the outcome of a request: the response object on success, or the request code, the
	 * HTTP response (null when none was read) and the fail type on failure.
	 */
	public interface OnHttpRequestDoneListener {

		void onHttpRequestDone(int code, Object response, boolean fromFallbackCache);

		void onHttpRequestFailed(int code, HttpResponse httpResponse, int failType);
	}

	private RWDS() {
	}

	public static synchronized RWDS getInstance() {
		if (instance == null) {
			instance = new RWDS();
		}
		return instance;
	}

	/** The language the requests would ask for; may be null. */
	public void setLocaleLanguage(String localeLanguage) {
		this.localeLanguage = localeLanguage;
	}

	public void searchLocations(String query, OnHttpRequestDoneListener listener) {
		fail("location search '" + query + "'", CODE_LOCATION_SEARCH, null, listener);
	}

	public void searchLocations(double longitude, double latitude, OnHttpRequestDoneListener listener) {
		fail("location search at " + longitude + "," + latitude, CODE_LOCATION_SEARCH, null, listener);
	}

	public void updateCurrentWeather(LocationWeatherInfo info, RequestBatchContext batchContext,
			StatusMessageHandler statusMessageHandler) {
		fail("current weather of " + cityCode(info), CODE_CURRENT_WEATHER, batchContext, null);
	}

	public void updateCurrentWeather(LocationWeatherInfo info, RequestBatchContext batchContext,
			OnHttpRequestDoneListener listener, boolean initLocation) {
		fail("current weather of " + cityCode(info), CODE_CURRENT_WEATHER, batchContext, listener);
	}

	public void updateWeatherWarnings(LocationWeatherInfo info, RequestBatchContext batchContext,
			StatusMessageHandler statusMessageHandler) {
		fail("weather warnings of " + cityCode(info), CODE_WEATHER_WARNINGS, batchContext, null);
	}

	public void updateWeatherWarnings(LocationWeatherInfo info, RequestBatchContext batchContext,
			OnHttpRequestDoneListener listener) {
		fail("weather warnings of " + cityCode(info), CODE_WEATHER_WARNINGS, batchContext, listener);
	}

	public void updateForecast(LocationWeatherInfo info, RequestBatchContext batchContext,
			StatusMessageHandler statusMessageHandler) {
		fail("forecast of " + cityCode(info), CODE_FORECAST, batchContext, null);
	}

	public void updateForecast(LocationWeatherInfo info, RequestBatchContext batchContext,
			OnHttpRequestDoneListener listener) {
		fail("forecast of " + cityCode(info), CODE_FORECAST, batchContext, listener);
	}

	public void queryRainRadar(String location, String mapSizeName, final RainRadarResponseHandler handler,
			final RequestBatchContext batchContext, StatusMessageHandler statusMessageHandler) {
		final Throwable cause = cause("rain radar " + location + "/" + mapSizeName);
		post(new Runnable() {
			public void run() {
				failBatch(batchContext, cause);
				if (handler != null) {
					handler.handleRainRadarRequestError(cause);
				}
			}
		});
	}

	public void getTextualForecast(String locationCode, final TextualForecastResponseHandler handler,
			final RequestBatchContext batchContext, StatusMessageHandler statusMessageHandler) {
		final Throwable cause = cause("textual forecast of " + locationCode);
		post(new Runnable() {
			public void run() {
				failBatch(batchContext, cause);
				if (handler != null) {
					handler.handleTextualForecastRequestError(cause);
				}
			}
		});
	}

	private void fail(String request, final int code, final RequestBatchContext batchContext,
			final OnHttpRequestDoneListener listener) {
		final Throwable cause = cause(request);
		final int failType = cause instanceof NoConnectionException ? FAIL_TYPE_NO_CONNECTION : FAIL_TYPE_NO_SERVER;
		post(new Runnable() {
			public void run() {
				failBatch(batchContext, cause);
				if (listener != null) {
					listener.onHttpRequestFailed(code, null, failType);
				}
			}
		});
	}

	private Throwable cause(String request) {
		log.info("No server: " + request + " not sent (language " + localeLanguage + ")");
		if (UrlConfigurator.deviceHasNotCoverage()) {
			return new NoConnectionException();
		}
		return new RwdsError("The weather data server is not available");
	}

	private static void failBatch(RequestBatchContext batchContext, Throwable cause) {
		if (batchContext != null) {
			batchContext.handleActionFailed(cause);
		}
	}

	private static String cityCode(LocationWeatherInfo info) {
		return info != null && info.getLocation() != null ? info.getLocation().getCity_code() : null;
	}

	private void post(Runnable runnable) {
		mainHandler.post(runnable);
	}
}
