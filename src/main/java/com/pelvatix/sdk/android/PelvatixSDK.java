package com.pelvatix.sdk.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.pelvatix.sdk.android.metrics.provider.MonitoringMetricProvider;
import com.evernote.android.job.JobManager;

import java.lang.ref.WeakReference;

/**
 * The main class for the Pelvatix SDK.  The {@link #start} method must
 * be called before {@link #getInstance} is used.
 */
public class PelvatixSDK {
    
    
    
        /**
         * Created eagerly when the class loads, so getInstance always hands back the same object.
         * It stays unusable until start fills its fields and sets initialized.
         */
        private static final PelvatixSDK instance = new PelvatixSDK();


  
    /**
     * These integer codes reach callers through ResultCallback.onOperationComplete. Each value
     * must stay unique because fromCode looks constants up by value.
     */
    public enum ResultCode {
        /** operation completed successfully */
        RESULT_SUCCESS(0),
        
        /** the operation failed; calling it again may work */
        RESULT_FAILURE(-1),
        
        /** the operation failed and should not be retried */
        RESULT_UNRECOVERABLE_FAILURE(-2),
        ;
        
        /** reverse look-up from code -> ResultCode */
        private static final SparseArray<ResultCode> CODES_BY_VALUE = new SparseArray<ResultCode>(ResultCode.values().length);

        static {
            // Filled once when the enum class initializes. A repeated value would overwrite the
            // earlier constant in the lookup.
            for(ResultCode code : ResultCode.values()) {
                CODES_BY_VALUE.put(code.code(), code);
            }
        }
        
        /** get the {@link ResultCode} for the given {@link #code()} */
        public static ResultCode fromCode(final int code) {
            // Returns null for any code not listed above, for example fromCode(5).
            return CODES_BY_VALUE.get(code);
        }
 
        /** convert from {@link PelvatixClient.SendCallback.Status} */
        static int toResultCode(final PelvatixClient.SendCallback.Status status) {
            // A null status throws NullPointerException at this switch.
            switch(status){
                case SUCCESS:
                    return RESULT_SUCCESS.code();
                case FAILURE_CAN_RETRY:
                    return RESULT_FAILURE.code();
                case FAILURE_SHOULD_NOT_RETRY:
                    return RESULT_UNRECOVERABLE_FAILURE.code();
                // Reached only if Status gains a constant not handled above. Such a status is
                // reported and treated as not retryable.
                default:
                    ErrorReporter.reportUnexpected();
                    return RESULT_UNRECOVERABLE_FAILURE.code();
            }
        }
        
        /** actual code for this {@link ResultCode} */
        int value;
        
        private ResultCode(final int value) {
            this.value = value;
        }
        
        /** the underlying code associated with this {@link ResultCode} */
        public int code() { return this.value; }
        
        /** {@code true} if this is {@link #RESULT_SUCCESS} */
        public boolean isSuccessful() { return this == RESULT_SUCCESS; }
        
        /** {@code true} if calling the operation again might succeed */
        public boolean isRecoverableError() { return this == RESULT_FAILURE; }
    }
    
    /** the main application {@link Context} */
    private WeakReference<Context> contextRef;
    /** the initialized {@link com.pelvatix.sdk.android.PushDispatcher} */
    private PushDispatcher component;
    /** handler for the main thread */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** the settings for the SDK */
    private SdkConfig config;
    /** {@code true} once the SDK's {@link #start} method has been called */
    private boolean initialized = false;
    
    /** private constructor; DO NOT USE */
    private PelvatixSDK() { 
    }

    /**
     * Retrieve the singleton instance of the Pelvatix SDK.  Before calling this
     * method, the {@link #start} method must be called to initialize the library. 
     * 
     * @return the Pelvatix SDK instance
     * @throws IllegalStateException if no start method is called before
     * this method is invoked
     */
    public static PelvatixSDK getInstance() {
        if (!instance.isInitialized()) {
            // initialized is set only inside start, so this throws until start has run at least
            // once.
            throw new IllegalStateException("Pelvatix SDK has not been initialized yet.  " +
                "Please call PelvatixSDK.start() before accessing its instance.");
        }
        
        return instance;
    }
    
    /**
     * Initialize the Pelvatix SDK.  This method must be called before any other
     * methods of the SDK are used.
     * <p>
     * This method takes a callback that is notified once the initial sync with the
     * Pelvatix cloud has completed.  If no sync is needed, the callback is called
     * immediately, before this method returns.
     *  
     * @param context the {@link Context} of the caller
     * @param appId the identifier for the application
     * @param appSecret the application secret
     */
    public static PelvatixSDK start(final Context context,
            final String appId,
            final String appSecret,
            final String senderId,
            final String metricsSecretKey,
            final boolean sendOptInNotice,
            final ResultCallback<Void> optInNoticeCompleteCallback) {
        
        // Null id, secret and sender id become empty strings. metricsSecretKey is passed on
        // unchanged and may be null.
        final String appIdSanitized = (appId == null) ? "" : appId;
        final String appSecretSanitized = (appSecret == null) ? "" : appSecret;
        final String senderIdSanitized = (senderId == null) ? "" : senderId;
        
        
        // Must run before sync, because sync and scheduleJobs read config, contextRef and
        // component, which initialize sets.
        initialize(context, new SdkConfig(appIdSanitized, appSecretSanitized), senderIdSanitized, metricsSecretKey);
        
        // At most one of upload, status fetch or config refresh is started. Otherwise the callback
        // fires synchronously with success, so it must not be null.
        instance.sync(sendOptInNotice, optInNoticeCompleteCallback);
        
        instance.scheduleJobs();
        // The dispatcher is told the SDK started only after the sync request and job setup.
        instance.component.onStarted();
        
        return instance;
    }

    /** initialize application-specific data */
    private static void initialize(final Context applicationContext,
            final SdkConfig config,
            final String senderId,
            String metricsKey) {
        
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained. A null context throws NullPointerException here.
        final Context sanitizedContext = applicationContext.getApplicationContext();
        
        instance.config = config;
        instance.contextRef = new WeakReference<Context>(sanitizedContext);
        instance.component = PushDispatcher.getInstance(sanitizedContext);
        
        instance.getSettings().configure(config, senderId, metricsKey);
        // Set after settings are configured, so getInstance cannot succeed on a half-built
        // instance. Because it is set before sync, a callback fired synchronously from start can
        // already call getInstance.
        instance.initialized = true;
    }
    
    /** schedule any needed jobs within the application */
    private void scheduleJobs() {
        final Context context = this.contextRef.get();
        
        final JobManager jobManager = JobManager.create(context);
        
        jobManager.addJobCreator(new DefaultJobCreator());
    }

    /** sync with the Pelvatix cloud to retrieve any needed data */
    private void sync(boolean sendOptInNotice, final ResultCallback<Void> optInNoticeCompleteCallback) {        
        // Checks run in priority order and only the first match acts: pending upload, then missing
        // registration, then a stale config.
        if (this.needsUpload()) {
            this.enableSession(sendOptInNotice, optInNoticeCompleteCallback);
        } else if (this.needsRegistration()) {
            this.fetchStatus(optInNoticeCompleteCallback);
        } else if (this.needsConfigRefresh()) {
            this.refreshConfig(sendOptInNotice, optInNoticeCompleteCallback);
        } else {
            // nothing to sync; report success right away
            optInNoticeCompleteCallback.onOperationComplete(ResultCode.RESULT_SUCCESS.code(), null);
        }
    }
    
    /** query the initialized app */
    private boolean isInitialized() { return this.initialized; }
    
    /** the settings provider */
    private ConfigProvider getSettings() { return this.component.getConfigProvider(); }
    
    /** the store for metrics */
    private MetricsStore getMetrics() { return this.component.getMetricsStore(); }
    
    /** the client for the Pelvatix cloud */
    private PelvatixClient getJobs() { return this.component.getClient(); }
    
    /** determine whether data needs to be uploaded */
    private boolean needsUpload() { return this.getSettings().isUploadPending(); }
    
    /** send all pending session messages to the cloud */
    private void enableSession(boolean sendOptInNotice, final ResultCallback<Void> sendOptInNoticeCompleteCallback) {
        this.config.prepare();
        // On this path the opt-in flag is handed over through settings, whereas refreshConfig
        // passes it as an argument.
        this.getSettings().setSendOptInNotice(sendOptInNotice);
        this.getJobs().enableSession(this.wrapCallback(sendOptInNoticeCompleteCallback));
    }
    
    /** determine whether the application has been registered with the Pelvatix cloud */
    private boolean needsRegistration() {
        return !this.getSettings().isRegistered();
    }

    private void fetchStatus(final ResultCallback<Void> fetchStatusCompleteCallback){
        this.getJobs().fetchStatus(this.wrapCallback(fetchStatusCompleteCallback));
    }
    
    private boolean needsConfigRefresh() {
        final ConfigProvider settings = this.getSettings();
        
        final String cachedServerConfig = settings.getCachedServerConfig();
        
        // Refresh when nothing is cached (null or empty) or when the current server config differs
        // from the cached copy.
        return((null == cachedServerConfig) ||
                cachedServerConfig.equals("") ||
                !settings.getServerConfig().equals(cachedServerConfig));
    }
    
    private void refreshConfig(final boolean sendOptInNotice, final ResultCallback<Void> registerCompleteCallback) {
        this.getJobs().refreshConfig(sendOptInNotice, null, this.wrapCallback(registerCompleteCallback));
    }
    
    /** wrap a callback meant for SDK consumption in one that can be used in the SDK */
    private <T> PelvatixClient.SendCallback<T> wrapCallback(final ResultCallback<T> incomingCallback) {
        // The status is converted to a ResultCode integer before it reaches the caller, and the
        // output is forwarded unchanged.
        return new PelvatixClient.SendCallback<T>(mainHandler) {
            @Override
            void onComplete(final PelvatixClient.SendCallback.Status status, final T output) {
                incomingCallback.onOperationComplete(ResultCode.toResultCode(status), output);
            }
            
        };
    }
    
    /** Start tracking and record the mode change. */
    public void startTracking() {
        // Callers reach this only through getInstance or start, so component is already set. The
        // mode change is recorded before the dispatcher is told.
        this.getMetrics().record(MonitoringMetricProvider.MonitoringMetricMode.TRACKING_MODE_ENABLED);
        this.component.startTracking();
    }
    
    /** Stop tracking and record the mode change. */
    public void stopTracking() {
        this.getMetrics().record(MonitoringMetricProvider.MonitoringMetricMode.TRACKING_MODE_DISABLED);
        this.component.stopTracking();
    }
    
    public MonitoringPreferences getMonitoringPreferences(){
        return this.getSettings().getPreferences();
    }
    
    public void setMonitoringPreferences(final MonitoringPreferences newPrefs) {
        this.getSettings().setPreferences(newPrefs);
    }

    /**
     * @return {@code true} if monitoring is active
     */
    public boolean isMonitoringActive(){
        return this.getSettings().isMonitoringActive();
    }
    
    /**
     * Returns the version code of the SDK.
     * 
     * @return the SDK version
     */
    public static int getSdkVersion() {
        return 19042404;
    }
}
