/*
 * Turns a typed Request into a parsed FetchResult by handing it to the RequestExecutor registered
 * for its type, which makes the remote call and returns a Retrofit Response. The constructor
 * injects dependencies, builds a JSON converter and a second converter around a simpleframework
 * Persister, and fills the executor map once. fetch then copies the Date, Expires and
 * response-source headers and the raw body text into the result, converts a non-empty body with
 * the converter picked by the parsing option, and maps Retrofit and conversion failures to
 * DataFetchingException.
 */
package com.sysato.androidclient.dataservices.remote;

import android.text.TextUtils;

import com.kupfwerk.android.debugging.DebugLog;
import com.sysato.androidclient.dataservices.DataFetcherService;
import com.sysato.androidclient.dataservices.DataFetchingError;
import com.sysato.androidclient.dataservices.DataFetchingException;
import com.sysato.androidclient.dataservices.Request;
import com.sysato.androidclient.injection.Injector;
import com.sysato.androidclient.webservices.core.WebserviceUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.simpleframework.xml.core.Persister;

import retrofit.RetrofitError;
import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.converter.ConversionException;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

public class RemoteDataFetcher {
    /**
     * Converter for every parsing option other than JSON; it wraps the Persister created in the
     * constructor.
     */
    private final com.a.a.a.a xmlConverter;
    /**
     * Filled by Injector.inject in the constructor; applyHeaders needs it to parse the Date and
     * Expires values, so it must be set before fetch runs.
     */
    @Inject
    WebserviceUtils webserviceUtils;
    private final GsonConverter gsonConverter;
    /**
     * One executor per request type, built once in registerExecutors and reused for every fetch; a
     * type missing here makes fetch throw.
     */
    private Map<Request.RequestType, RequestExecutor> requestExecutors;

    public RemoteDataFetcher() {
        Injector.inject(this);

        final Persister persister = new Persister();
        gsonConverter = WebserviceUtils.createGsonConverter();
        xmlConverter = new com.a.a.a.a(persister);

        registerExecutors();
    }

    public void release() {

    }

    /**
     * The result is null when the response body is null or empty, while the result class is
     * recorded either way. Exceptions other than RetrofitError, ConversionException and
     * IncompatibleClassChangeError, such as the IllegalArgumentException an executor throws for
     * bad parameters, pass through unwrapped.
     */
    public <Result> FetchResult<Result> fetch(Request request, Class<Result> resultClass, DataFetcherService.ParsingOptions parsingOption) throws DataFetchingException {

        final RequestExecutor executor = requestExecutors.get(request.getRequestType());

        // This check sits before the try block, so an unregistered type surfaces as
        // IllegalArgumentException rather than DataFetchingException.
        if (executor == null) {
            throw new IllegalArgumentException("The given request type is currently not supported.");
        }

        try {
            // Execute the request
            final Response response = executor.execute(request);

            // Create the FetchResult
            final FetchResult<Result> fetchResult = new FetchResult<>();

            // Headers and the raw body text go into the result before the body is converted.
            applyHeaders(request, fetchResult, response);

            // An empty body is left as null
            Object body = null;

            if (response.getBody() != null) {

                // A zero-length body skips conversion just like a null one, so the result stays
                // null.
                if (response.getBody().length() > 0) {

                    // Parsing the result
                    if (parsingOption == DataFetcherService.ParsingOptions.JSON) {
                        // JSON path: the GsonConverter maps the body onto resultClass.
                        body = gsonConverter.fromBody(response.getBody(), resultClass);
                    } else {
                        // Every other parsing option goes to xmlConverter.
                        body = xmlConverter.fromBody(response.getBody(), resultClass);
                    }
                }
            }

            fetchResult.setResultClass(resultClass);
            // The cast is unchecked because of generic erasure; a mismatched type only fails where
            // the caller reads the result.
            fetchResult.setResult((Result) body);

            return fetchResult;
        } catch (RetrofitError e) {
            // Transport and HTTP failures from the executor are passed into DataFetchingException
            // as they are.
            throw new DataFetchingException(e);
        } catch (ConversionException | IncompatibleClassChangeError e) {
            DebugLog.error(this, e.getMessage(), e);
            // Failures from either converter are logged and reported with the same
            // JSON_CONVERSION_ERROR code; the original exception is not handed to the new one.
            throw new DataFetchingException(DataFetchingError.JSON_CONVERSION_ERROR);
        }
    }

    /**
     * Reads the whole body into one String for FetchResult.setRawBody, and returns null for a null
     * or zero-length body.
     */
    private String readBody(Request request, TypedInput body) {

        String back = null;

        if (body != null && body.length() != 0) {

            final StringBuilder sb = new StringBuilder();
            BufferedReader br = null;

            try {

                br = new BufferedReader(new InputStreamReader(body.in()));

                String line = br.readLine();

                while (line != null) {

                    // readLine drops line terminators, so lines are joined with no separator: a
                    // body of "a\nb" becomes "ab".
                    sb.append(line);

                    line = br.readLine();
                }

            } catch (IOException e) {
                // A read failure is only logged; the text read up to that point is still returned
                // below.
                DebugLog.error(this, e.getMessage(), e);
            } finally {

                // br stays null if opening the stream failed, so close is only tried on a reader
                // that exists.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        DebugLog.error(this, e.getMessage(), e);
                    }
                }
            }

            back = sb.toString();
        }

        return back;
    }

    /**
     * Called once from the constructor; each put builds a new executor, and each of the shown
     * executors runs its own injection in its constructor. A second put for the same type would
     * replace the first.
     */
    private void registerExecutors() {

        requestExecutors = new HashMap<Request.RequestType, RequestExecutor>();

        requestExecutors.put(Request.RequestType.CURRENT_WEATHER, new CurrentWeatherRequestExecutor());
        requestExecutors.put(Request.RequestType.FORECAST_WEATHER, new ForecastWeatherRequestExecutor());
        requestExecutors.put(Request.RequestType.AUTO_SUGGEST, new AutoSuggestRequestExecutor());
        requestExecutors.put(Request.RequestType.MIXED_SEARCH, new MixedSearchRequestExecutor());
        requestExecutors.put(Request.RequestType.CITY_CODE_SEARCH, new CityCodeSearchRequestExecutor());
        requestExecutors.put(Request.RequestType.RADIUS_SEARCH, new RadiusSearchRequestExecutor());
        requestExecutors.put(Request.RequestType.WEATHER_WARNINGS, new WarningsRequestExecutor());
        requestExecutors.put(Request.RequestType.SUN_MOON, new SunMoonRequestExecutor());
        requestExecutors.put(Request.RequestType.WEATHER_WARNINGS_MAP, new WeatherMapsRequestExecutor());
        requestExecutors.put(Request.RequestType.RADAR_MAP, new RadarMapsRequestExecutor());
        requestExecutors.put(Request.RequestType.WEATHER_WARNINGS_REPORT, new WarningsReportRequestExecutor());
        requestExecutors.put(Request.RequestType.RADAR_FORECAST_MAP, new RadarForecastMapsRequestExecutor());
        requestExecutors.put(Request.RequestType.CATEGORIES, new CategoriesRequestExecutor());
        requestExecutors.put(Request.RequestType.VIDEO, new VideosRequestExecutor());
        requestExecutors.put(Request.RequestType.MOST_VIEWED_VIDEOS, new MostViewedVideosRequestExecutor());
        requestExecutors.put(Request.RequestType.VIDEO_BY_ID, new VideosByIdRequestExecutor());
        requestExecutors.put(Request.RequestType.REPORT, new ReportRequestExecutor());
        requestExecutors.put(Request.RequestType.ADS_CONFIGURATION, new AdsConfigurationRequestExecutor());

        // live
        requestExecutors.put(Request.RequestType.LIVE_CATEGORIES, new LiveCategoriesRequestExecutor());
        requestExecutors.put(Request.RequestType.LIVE, new LiveRequestExecutor());
        requestExecutors.put(Request.RequestType.LIVE_TOP, new TopLiveRequestExecutor());
        requestExecutors.put(Request.RequestType.LIVE_TOP_COUNTRY, new TopCountryLiveRequestExecutor());
        requestExecutors.put(Request.RequestType.LIVE_BY_ID, new LiveByIdRequestExecutor());
        requestExecutors.put(Request.RequestType.LIVE_RANDOM, new LiveRandomRequestExecutor());

        requestExecutors.put(Request.RequestType.NEWS_CATEGORY, new NewsCategoriesRequestExecutor());
        requestExecutors.put(Request.RequestType.NEWS, new NewsRequestExecutor());
        requestExecutors.put(Request.RequestType.MENU_INFORMATION, new MenuInformationRequestExecutor());
        requestExecutors.put(Request.RequestType.LOCATION_TABS, new LocationTabsRequestExecutor());

        // netatmo
        requestExecutors.put(Request.RequestType.NETATMO_LOGIN, new NetatmoLoginRequestExecutor());
        requestExecutors.put(Request.RequestType.NETATMO_REFRESH, new NetatmoRefreshTokenRequestExecutor());
        requestExecutors.put(Request.RequestType.NETATMO_DEVICES, new NetatmoDevicesRequestExecutor());
        requestExecutors.put(Request.RequestType.NETATMO_MODULES, new NetatmoDeviceRequestExecutor());
        requestExecutors.put(Request.RequestType.NETATMO_MEASURE, new NetatmoMeasureRequestExecutor());

        requestExecutors.put(Request.RequestType.VOUCHER_REDEEM, new VoucherRedeemRequestExecutor());

        requestExecutors.put(Request.RequestType.RATING_CONFIGURATION, new RatingConfigRequestExecutor());
    }

    /**
     * Resets the not-modified flag, then scans every header. Names match case-insensitively, and a
     * repeated Date or Expires header overwrites the earlier value, so the last one wins.
     */
    private <Result> void applyHeaders(Request request, FetchResult<Result> fetchResult, Response response) {

        // Read the header
        final List<Header> header = response.getHeaders();
        fetchResult.setNotModified(false);

        // Check for the Date, Expires and response source headers and add them to the fetch result
        for (Header h : header) {

            // Headers with a blank name are skipped before the comparison.
            if (!TextUtils.isEmpty(h.getName()) && h.getName().equalsIgnoreCase("Date")) {
                fetchResult.setDate(webserviceUtils.parseDate(h.getValue()));
            }

            if (!TextUtils.isEmpty(h.getName()) && h.getName().equalsIgnoreCase("Expires")) {
                fetchResult.setExpires(webserviceUtils.parseDate(h.getValue()));
            }

            if (!TextUtils.isEmpty(h.getName()) && h.getName().equalsIgnoreCase("OkHttp-Response-Source")) {
                // Any value containing 304 anywhere marks the result as not modified, e.g. "CACHE
                // 304".
                if (h.getValue().contains("304")) {
                    fetchResult.setNotModified(true);
                }
            }
        }

        // Read after the header loop; this is the only place the raw text is taken from the body.
        fetchResult.setRawBody(readBody(request, response.getBody()));
    }
}
