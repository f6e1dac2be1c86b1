package com.sysato.androidclient.dataservices;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.kupferwerk.android.tool.ConnectionUtils;
import com.sysato.log.AppLog;
import com.sysato.androidclient.config.AppConfigController;
import com.sysato.androidclient.dataservices.cache.CachedResult;
import com.sysato.androidclient.dataservices.cache.ResponseCache;
import com.sysato.androidclient.dataservices.remote.RemoteDataLoader;
import com.sysato.androidclient.dataservices.remote.RemoteResult;
import com.sysato.androidclient.debug.analysis.QualityAnalyzer;
import com.sysato.androidclient.debug.analysis.QualityMarker;
import com.sysato.androidclient.hockey.CrashReporter;
import com.sysato.androidclient.injection.Injector;
import com.sysato.data.api.corelegacy.WeatherGson;
import com.sysato.shared.util.DayTimeUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * DataFetcherService is an {@link Service} that handles asynchronous data-fetching,
 * from remote or from local cache.
 */
public class DataFetcherService extends Service {
    private static final String ACTION_FETCH_DATA = "com.sysato.androidclient.dataservices.action.FETCH_DATA";
    private static final String ACTION_DELETE_CACHE = "com.sysato.androidclient.dataservices.action.DELETE_CACHE";
    private static final String EXTRA_REQUEST = "com.sysato.androidclient.dataservices.extra.REQUEST";
    private static final String EXTRA_RESULT_TYPE = "com.sysato.androidclient.dataservices.extra.RESULT_TYPE";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final TimeUnit KEEP_ALIVE_UNIT = TimeUnit.MILLISECONDS;

    @Inject WeatherGson weatherGson;

    @Inject ErrorLogger errorLogger;
    @Inject EventBus eventBus;

    private RemoteDataLoader remoteDataLoader;
    private ResponseCache responseCache;
    private BlockingQueue<Runnable> workQueue;
    private ThreadPoolExecutor executor;
    private Handler handler;
    private Runnable stopSelfTask;

    private long startTime;
    private boolean longRunningReported;

    @Inject
    AppConfigController appConfigController;

    /**
     * Starts this service to perform a data-fetching with the given parameters.
     *
     * When an action is started, the result will be sent as event via {@link EventBus}.
     * The event is an {@link DataFetchResult}.
     *
     * @param context Any valid Context
     * @param request Details for fetching the data
     * @param classOfResult The {@link Class} of the result expected from a successful response
     */
    public static <Result> void fetchData(Context context, Request request, Class<Result> classOfResult) {
        Intent intent = new Intent(context, DataFetcherService.class);
        intent.setAction(ACTION_FETCH_DATA);
        intent.putExtra(EXTRA_REQUEST, request);
        intent.putExtra(EXTRA_RESULT_TYPE, classOfResult);
        context.startService(intent);
    }

    /**
     * Starts this service to delete the local cache
     *
     * @param context Any valid Context
     */
    public static void deleteCache(Context context) {
        Intent intent = new Intent(context, DataFetcherService.class);
        intent.setAction(ACTION_DELETE_CACHE);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        // Injection must run before the fields below are built from weatherGson and errorLogger
        // and before appConfigController is used.
        Injector.inject(this);
        super.onCreate();

        // The start time feeds the runtime check in scheduleStopSelf.
        startTime = System.currentTimeMillis();
        longRunningReported = false;

        remoteDataLoader = new RemoteDataLoader(weatherGson, errorLogger);
        responseCache = new ResponseCache();
        workQueue = new LinkedBlockingQueue<Runnable>();
        handler = new Handler();

        // The core pool is the CPU count, at least 1, and the maximum is at least 8. For example,
        // 4 CPUs give 4 core and 8 max, and 12 CPUs give 12 and 12.
        int minPoolSize = (CPU_COUNT > 1) ? CPU_COUNT : 1;
        int maxPoolSize = (minPoolSize > 8) ? minPoolSize : 8; // set upperbound of pool
        executor = new ThreadPoolExecutor(minPoolSize, maxPoolSize, 10000, KEEP_ALIVE_UNIT, workQueue);
        // A failing config init is reported but does not stop the service from starting.
        try {
            appConfigController.init();
        } catch (Exception e) {
            CrashReporter.reportException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        executor.shutdown();
        AppLog.d("Stopping DataFetcherService.");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an unknown action queues no task.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_FETCH_DATA.equals(action)) {
                executor.execute(new FetchDataTask(intent));
            } else if (ACTION_DELETE_CACHE.equals(action)) {
                executor.execute(new DeleteCacheTask());
            }
        }

        // After being killed, the system does not re-create the service unless new start intents
        // are pending.
        return START_NOT_STICKY;
    }

    private class DeleteCacheTask implements Runnable {
        @Override
        public void run() {
            AppLog.d("Delete cache");
            // Thread.interrupted() also clears the flag. The stop timer is rescheduled either way.
            if (!Thread.interrupted()) {
                clearCache();
            }

            scheduleStopSelf();
        }
    }

    private class FetchDataTask implements Runnable {
        private final Intent intent;

        FetchDataTask(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void run() {
            final Request request = intent.getParcelableExtra(EXTRA_REQUEST);
            // An unreadable request is logged and dropped without posting a result or rescheduling
            // the stop timer.
            if (request == null) {
                errorLogger.logError("request == null | intent == " + intent);
                return;
            }

            final Class<?> resultType = (Class<?>) intent.getSerializableExtra(EXTRA_RESULT_TYPE);

            // Queued is recorded before the interrupt check, so an interrupted request is marked
            // queued but never started.
            DataFetchingHelper.onRequestQueued(request);

            if (!Thread.interrupted()) {
                handleRequest(request, resultType);
            }

            scheduleStopSelf();
        }
    }

    /**
     * This method ensures, that the request will be executed by a data-loader and will
     * eventually deliver a {@link DataFetchResult}.
     * At the end, this Result will be sent as event via {@link EventBus}.
     *
     * @param request The request to be handled
     * @param resultType the type which the result should be parsed against
     */
    private <Result> void handleRequest(Request request, Class<Result> resultType) {
        DataFetchResult<Result> dataFetchResult;

        DataFetchingHelper.onRequestStarted(request);

        // fetch from remote when connected, otherwise from the local cache
        if (ConnectionUtils.isConnected(getApplicationContext())) {
            dataFetchResult = fetchFromRemote(request, resultType);
        } else {
            dataFetchResult = fetchFromCache(request);
        }
        DataFetchingHelper.onRequestFinished(request, dataFetchResult);

        // Every handled request posts exactly one DataFetchResult, success or error, carrying the
        // request key.
        eventBus.post(dataFetchResult);
    }

    /**
     * This method can be used to fetch data from the local cache
     *
     * @param request The request for obtaining cached data
     * @return the fetched data
     */
    private <Result> DataFetchResult<Result> fetchFromCache(Request request) {
        DataFetchResult<Result> dataFetchResult;
        try {
            CachedResult<Result> cachedResult = responseCache.get(request);

            DataMetadata metadata = new DataMetadata();
            metadata.setRequestDate(cachedResult.getRequestDate());
            metadata.setExpiresDate(cachedResult.getExpiresDate());
            // Cache results never count as conditional cache hits, so isExpired can report them
            // expired.
            metadata.setConditionalCacheHit(false);

            // The last flag is true for every cache result and false for remote ones.
            dataFetchResult = new DataFetchResult<>(request.getRequestKey(), cachedResult.getResult(), metadata, true);
        } catch (DataFetchingException e) {
            AppLog.w("Error occurred while fetching data for %s | %s", request.getRequestType(), e.getDataFetchingError());
            dataFetchResult = new DataFetchResult<>(request.getRequestKey(), e.getDataFetchingError(), true);
        }

        DataFetchingHelper.onCacheResult(dataFetchResult, request);

        return dataFetchResult;
    }

    /**
     * This method ensures that data will be loaded from remote. In any case it returns a {@link DataFetchResult} to
     * indicate the success or error of the data-fetching-operation
     *
     * @param request The Request to fetch data from remote
     * @return the fetched data
     */
    private <Result> DataFetchResult<Result> fetchFromRemote(Request request, Class<Result> resultType) {
        DataFetchResult<Result> dataFetchResult;

        try {
            DataFetchingHelper.onRemoteFetchStarted(request);
            RemoteResult<Result> remoteResult = remoteDataLoader.load(request, resultType);

            DataMetadata metadata = new DataMetadata();
            metadata.setRequestDate(remoteResult.getRequestDate());
            metadata.setExpiresDate(remoteResult.getExpiresDate());
            metadata.setConditionalCacheHit(remoteResult.isConditionalCacheHit());

            // Defaults are applied before the null check, so the quality report below receives
            // complete dates.
            applyMetadataDefaults(metadata, request);

            // A null body becomes a NULL_RESPONSE error handled by the catch below, which may fall
            // back to the cache.
            if (remoteResult.getResult() == null) {
                AppLog.e("NULL response when trying remoteResult.getResult() for %s", request.getRequestKey());
                QualityAnalyzer.report(QualityMarker.NULL_RESPONSE_DURING_DATAFETCH, metadata, request);
                throw new DataFetchingException(DataFetchingError.EMPTY_RESPONSE);
            }

            // cache valid data if valid etag is provided and caching is enabled
            String eTag = remoteResult.getETag();
            // Stored only when the response has a non-empty ETag and the request type allows
            // database caching.
            if (!TextUtils.isEmpty(eTag) && !request.getRequestType().isDbCacheDisabled()) {
                responseCache.put(request, remoteResult);
            }

            dataFetchResult = new DataFetchResult<>(request.getRequestKey(), remoteResult.getResult(), metadata, false);

        } catch (DataFetchingException e) {
            DataFetchingError dataFetchingError = e.getDataFetchingError();
            AppLog.e("Error occurred while fetching data for: %s | %s ", request.getRequestType(), dataFetchingError);

            // in the event of the following errors: always return an error-dataFetchResult,
            // there is no reason to load from local cache in these cases.
            // in the other cases it is safe to fallback to local cache
            if (
                DataFetchingError.TEST_ERROR.equals(dataFetchingError)
                || DataFetchingError.ERROR_401.equals(dataFetchingError)
                || DataFetchingError.SSL_PEER_UNVERIFIED.equals(dataFetchingError)
             ) {
                dataFetchResult = new DataFetchResult<>(request.getRequestKey(), dataFetchingError, false);
            } else if (!request.isUseCache()) {
                // in any other case create an error-DataFetchResult, if the cache is not to be used
                dataFetchResult = new DataFetchResult<>(request.getRequestKey(), dataFetchingError, false);
            } else {
                // or return data from local cache
                dataFetchResult = fetchFromCache(request);
            }
        }

        DataFetchingHelper.onRemoteResult(dataFetchResult, request);

        return dataFetchResult;
    }

    private void clearCache() {
        responseCache.clear();
        remoteDataLoader.clear();
    }

    /**
     * Guarantees that both dates are set and that the expiry lies in the future.
     */
    private static void applyMetadataDefaults(DataMetadata metadata, Request request) {
        if (metadata.getRequestDate() == null) {
            QualityAnalyzer.report(QualityMarker.REQUEST_DATE_NULL, metadata, request);
            metadata.setRequestDate(new Date());
        }
        if (metadata.getExpiresDate() == null) {
            QualityAnalyzer.report(QualityMarker.EXPIRES_DATE_NULL, metadata, request);
            metadata.setExpiresDate(new Date(System.currentTimeMillis() + CacheDefaults.DEFAULT_EXPIRATION_MILLIS));
        }

        Date metadataRequestDate = metadata.getRequestDate();
        Date metadataExpiresDate = metadata.getExpiresDate();
        // Example: request at minute 0, expiry at minute 15, now at minute 30. The diff is -15
        // min, the span is 15 min, and the new expiry is now + 15 min.
        long requestToExpiresDiff = metadataExpiresDate.getTime() - System.currentTimeMillis();
        if (requestToExpiresDiff < 0) {
            QualityAnalyzer.report(QualityMarker.EXPIRES_IN_PAST, metadata, request);
            AppLog.d("%s | metadata.getExpiresDate() returned past timestamp (expired %s ago)", request.getRequestType(), DayTimeUtils.formatDurationForLog(requestToExpiresDiff));

            // use the range between request and expire date for setting a future expire date on our side
            long validDuration = metadataExpiresDate.getTime() - metadataRequestDate.getTime();
            // If the expiry is not after the request date, the span cannot be used and the default
            // expiration applies.
            if (validDuration > 0) {
                AppLog.d("setting metadata.expires to calculated value: %s", DayTimeUtils.formatDurationForLog(validDuration));
                metadata.setExpiresDate(new Date(System.currentTimeMillis() + validDuration));
            } else {
                AppLog.d("could not calculate metadata.expires, using fallback: %s", DayTimeUtils.formatDurationForLog(CacheDefaults.DEFAULT_EXPIRATION_MILLIS));
                metadata.setExpiresDate(new Date(System.currentTimeMillis() + CacheDefaults.DEFAULT_EXPIRATION_MILLIS));
            }
        }
    }

    /**
     * Debounces stopping. Every finished task restarts a 310000 ms timer, and the service stops
     * only if no task is active when the timer fires.
     */
    private synchronized void scheduleStopSelf() {
        if (stopSelfTask == null) {
            stopSelfTask = new Runnable() {
                @Override
                public void run() {
                    int activeTasks = executor.getActiveCount();
                    if (activeTasks < 1) {
                        AppLog.d("stopSelf() - count 0");
                        stopSelf();
                    }
                }
            };
        } else {
            handler.removeCallbacks(stopSelfTask);
        }

        handler.postDelayed(stopSelfTask, 310000); // stop the service once no task is active anymore

        final long runtime = System.currentTimeMillis() - startTime;
        // 300 * 60 * 1000 = 18,000,000 ms. The flag is set at most once per service instance.
        if (runtime > 300 * 60 * 1000 && !longRunningReported) { // after 5 Hours
            longRunningReported = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null; // this service is currently only used to start an action, not to provide data directly
    }
}
