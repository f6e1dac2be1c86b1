/*
 * Fetches the location management configuration from the backend inside a dispatcher job, then
 * passes the result to the location update, retrieval, TRU and metrics schedulers. The companion
 * ConfigurationScheduler owns all scheduling. startMonitoring either queues an immediate retrieval
 * or reapplies a stored configuration that has not expired, and scheduleJob registers the job
 * under one fixed tag with the max retry count in its extras. When the job runs, onStartJob reads
 * that count and records an attempt in JobStatePersistenceProvider, and the callback decides
 * whether to ask the dispatcher for a retry. The persisted retrieval settings mark what is
 * currently scheduled, so applyIfChanged reschedules only when they differ.
 */
package com.pelvatix.sdk.android

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.pelvatix.sdk.android.datatypes.LocationManagementConfiguration
import com.pelvatix.sdk.android.logging.SdkLoggerFactory
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Job service that retrieves the location management configuration from the backend and applies it to the SDK's
 * configuration retrieval and delayed location update jobs.
 */
internal class LocationManagementConfigurationRetrievalJobService : JobService() {

    /**
     * Passed to the backend callback and bound to the main thread's looper.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Lazy because applicationContext is only usable once the service is attached; the callback
     * reuses this one instance.
     */
    private val persistenceProvider by lazy { JobStatePersistenceProvider(applicationContext) }
    /**
     * Set to true by applyIfChanged when a result carries new retrieval settings and the job was
     * rescheduled, and read by onStopJob. Nothing in this class clears it, so it stays true for
     * the rest of this service instance.
     */
    private val settingsChanged = AtomicBoolean(false)

    /**
     * Returning true tells the dispatcher the work continues asynchronously, and the callback
     * later closes the job with jobFinished. Returning false on bad parameters ends the job
     * without a retry request.
     */
    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        if (jobParameters == null) {
            SdkAssertions.fail("Received null JobParameters in LocationManagementConfigurationRetrievalJobService's onStartJob()")
            return false
        }

        // Bundle.getInt yields 0 for a missing key, so this is null only when the extras bundle
        // itself is absent. A job with extras but no count runs with zero retries: the limit
        // becomes 1 and the first attempt already reaches it.
        val maxRetries = jobParameters.extras?.getInt(MAX_RETRIES_EXTRA_KEY)
        if (maxRetries == null) {
            SdkAssertions.fail("Received JobParameters with null max retries value in LocationManagementConfigurationRetrievalJobService's onStartJob()")
            return false
        }

        ConfigurationScheduler.logger.debug("Retrieving location management configuration.")
        // Counted before the request, so the count seen in the callback already includes the
        // current attempt.
        persistenceProvider.recordAttempt()

        BackendCommunicationProcessor.getInstance(applicationContext).retrieveLocationManagementConfiguration(
            object : BackendCommunicationProcessor.LoadCallback<LocationManagementConfiguration>(handler) {
                override fun onResult(
                    resultStatus: BackendCommunicationProcessor.LoadCallback.ResultStatus,
                    configuration: LocationManagementConfiguration?
                ) {
                    // Example: with maxRetries 3 the limit is 4. Attempts 1 to 3 are below it and
                    // may retry, but the fourth is not, so one first try plus three retries happen
                    // before giving up.
                    fun isBelowRetryLimit() =
                        persistenceProvider.isBelowLimit(maxRetries + 1)

                    // A configuration delivered with a non-success status is ignored and treated
                    // like a failure.
                    val config = configuration.takeIf { resultStatus.isSuccess() }
                    val shouldRetry = resultStatus.isRetryable() && isBelowRetryLimit()

                    // Reset on success, on a non-retryable failure and on exhausted retries alike,
                    // so the next scheduled run counts from zero.
                    if (!shouldRetry) {
                        persistenceProvider.resetAttempts()
                    }

                    if (config != null) {
                        ConfigurationScheduler.logger.debug("Retrieved configuration: $config.")
                        ConfigurationScheduler.scheduleLocationUpdates(
                            applicationContext,
                            config.locationUpdateSettings
                        )
                        // May reschedule this job with an interval trigger from the new retrieval
                        // settings. It then flags settingsChanged, so a later onStopJob does not
                        // request a reattempt on top of that schedule.
                        ConfigurationScheduler.applyIfChanged(
                            applicationContext,
                            config.configurationRetrievalSettings,
                            persistenceProvider,
                            settingsChanged
                        )
                        ConfigurationScheduler.scheduleTruUpdates(
                            applicationContext,
                            config.truUpdateSettings
                        )
                        // The enabled flag and the delay both come from the retrieval settings.
                        ConfigurationScheduler.scheduleMetricsJob(applicationContext, config.configurationRetrievalSettings)
                    } else {
                        ConfigurationScheduler.logger.debug("Failed to retrieve configuration. Result status: $resultStatus. Will schedule reattempt: $shouldRetry.")
                    }

                    // A true flag hands the retry to the dispatcher, which waits according to the
                    // exponential strategy set in scheduleJob.
                    jobFinished(jobParameters, shouldRetry)
                }
            }
        )

        return true
    }

    /**
     * Called when the system stops the job before jobFinished. The return value is the reschedule
     * request sent to the dispatcher.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        // A reattempt is only requested if the new retrieval settings have not been applied yet.
        val reschedule = !settingsChanged.get()
        ConfigurationScheduler.logger.takeIf { reschedule }?.apply {
            debug("The system is stopping the configuration retrieval job before its work is finished. Will schedule reattempt.")
        }
        return reschedule
    }

    /**
     * All SDK configuration retrieval job scheduling operations should go through this object.
     */
    companion object ConfigurationScheduler {

        /**
         * One tag shared by every schedule call and by cancelJob, so each schedule addresses the
         * same job.
         */
        private const val JOB_TAG = "com.pelvatix.sdk.android.LocationManagementConfigurationRetrievalJobService"

        /**
         * Built from the tag; scheduleJob writes it and onStartJob reads it.
         */
        private const val MAX_RETRIES_EXTRA_KEY = "$JOB_TAG.MAX_RETRIES"

        private val logger by lazy { SdkLoggerFactory.getLogger("SDK-1") }

        /**
         * Upper bound for the exponential back-off, in seconds: 5 hours is 18000.
         */
        private val MAXIMUM_BACKOFF = TimeUnit.HOURS.toSeconds(5).toInt()

        /**
         * Call on device boot to reset the job's persisted state.
         */
        fun resetAfterReboot(context: Context) {
            logger.debug("Device rebooted. Resetting configuration retrieval job's state.")
            // Clearing the saved settings makes the next applyIfChanged see a difference and
            // reschedule the job.
            JobStatePersistenceProvider(context).saveSettings(null)
        }

        /**
         * Starts the configuration retrieval, or re-applies the last retrieved configuration if it has not expired yet.
         */
        fun startMonitoring(context: Context) {
            val configuration = LocationManagementConfiguration.retrieveFromSharedPreferences(context)
            val persistenceProvider = JobStatePersistenceProvider(context)

            // A missing or expired configuration triggers an immediate retrieval. The stored
            // retrieval settings still supply the retry count and back-off when present, and
            // defaults are used otherwise.
            if (configuration == null || configuration.isExpired(Date())) {
                val settings = configuration?.configurationRetrievalSettings
                    ?: LocationManagementConfiguration.ConfigurationRetrievalSettings.createDefault()
                scheduleJob(
                    context,
                    settings,
                    persistenceProvider,
                    cancelOnChange = true
                )
            } else {
                // A configuration that has not expired is reapplied without a backend call. Only
                // the retrieval job and the location updates are refreshed here; TRU and metrics
                // scheduling happen only in onStartJob.
                applyIfChanged(context, configuration.configurationRetrievalSettings, persistenceProvider)
                logger.debug("Monitoring (re)started, but last retrieved configuration has not expired yet.")
                scheduleLocationUpdates(context, configuration.locationUpdateSettings)
            }
        }

        /**
         * Equality with the last saved settings decides whether the job is rescheduled. Only
         * onStartJob passes the flag, so calls from startMonitoring leave no mark for onStopJob.
         */
        private fun applyIfChanged(
            context: Context,
            settings: LocationManagementConfiguration.ConfigurationRetrievalSettings,
            persistenceProvider: JobStatePersistenceProvider,
            settingsChanged: AtomicBoolean? = null
        ) {
            if (settings != persistenceProvider.loadSettings()) {
                logger.debug("Applying new configuration retrieval settings: $settings.")
                settingsChanged?.set(true)
                scheduleJob(context, settings, persistenceProvider, cancelOnChange = false)
                return
            }
            logger.debug("New configuration retrieval settings match the currently applied settings.")
        }

        private fun scheduleJob(
            context: Context,
            settings: LocationManagementConfiguration.ConfigurationRetrievalSettings,
            persistenceProvider: JobStatePersistenceProvider,
            cancelOnChange: Boolean
        ) {
            // Only the retry count travels to the job; onStartJob adds one to it when checking the
            // limit.
            val jobArguments = Bundle(2).also {
                it.putInt(MAX_RETRIES_EXTRA_KEY, settings.maxRetries)
            }

            // Runs immediately when cancelOnChange is true, otherwise on a trigger built from the
            // retrieval interval.
            val trigger = if (cancelOnChange) {
                Trigger.NOW
            } else {
                TriggerFactory.createTrigger(settings.retrievalInterval)
            }

            val dispatcher = createDispatcher(context)
            val job = dispatcher.newJobBuilder()
                .setService(LocationManagementConfigurationRetrievalJobService::class.java)
                .setTag(JOB_TAG)
                // Each time a configuration retrieval is done, the next retrieval stays scheduled.
                .bj(true)
                .gA(1)
                .setTrigger(trigger)
                .n(2)
                .bk(!cancelOnChange)
                // We use exponential back-off retry strategy between the initial back-off and MAXIMUM_BACKOFF, but as we're also always recording the number of attempts since the last
                // successful retrieval, we take care of the retry count ourselves.
                .setRetryStrategy(createRetryStrategy(dispatcher, settings.initialBackoff))
                .setExtras(jobArguments)
                .build()

            logger.debug("Scheduling configuration retrieval job to ${TriggerFormatter.format(trigger)}.")
            val schedulingResult = dispatcher.schedule(job)
            SdkAssertions.assertTrue(schedulingResult == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS, "Configuration retrieval job scheduling failed with result: $schedulingResult")
            // An immediate run saves null, and an interval schedule saves the settings it used.
            // Example: on a fresh install, startMonitoring schedules NOW with default settings and
            // stores null. The first result's settings can never match null, so applyIfChanged
            // then schedules the interval job.
            persistenceProvider.saveSettings(settings.takeUnless { cancelOnChange })
        }

        /**
         * Stops the retrieval job and both location update components that scheduleLocationUpdates
         * configures.
         */
        fun cancelJob(context: Context) {
            logger.debug("Cancelling configuration retrieval job.")
            createDispatcher(context).cancel(JOB_TAG)
            LKPBatchJobService.cancel(context)
            LKPReceiver.cancel(context)
        }

        private fun scheduleLocationUpdates(context: Context, locationUpdateSettings: LocationManagementConfiguration.LocationUpdateSettings) {
            // Both location update paths receive the same settings object.
            LKPReceiver.applySettings(locationUpdateSettings, context)
            LKPBatchJobService.applySettings(locationUpdateSettings, context)
        }

        private fun scheduleTruUpdates(context: Context, settings: LocationManagementConfiguration.TRUUpdateSettings) {
            // An interval of zero or below leaves the TRU schedule untouched.
            if (settings.updateInterval > 0) {
                TRUDelayedJobService.schedule(context, settings.updateInterval)
            }
        }

        /**
         * Schedules the metrics job if the settings enable it.
         */
        private fun scheduleMetricsJob(
            context: Context,
            settings: LocationManagementConfiguration.ConfigurationRetrievalSettings
        ) {
            if (settings.isMetricsEnabled) {
                MetricsDelayedJobService.MetricsScheduler.scheduleWithBackoff(
                    context,
                    settings.metricsDelay
                )
            }
        }

        /**
         * Built fresh for each operation rather than cached.
         */
        private fun createDispatcher(context: Context) = FirebaseJobDispatcher(
            GooglePlayDriver(context)
        )

        private fun createRetryStrategy(dispatcher: FirebaseJobDispatcher, initialBackoff: Int): RetryStrategy =
            dispatcher.newRetryStrategy(
                RetryStrategy.RETRY_POLICY_EXPONENTIAL,
                initialBackoff,
                MAXIMUM_BACKOFF
            )
    }

    /**
     * Persists and retrieves the data needed to maintain consistent state across app restarts.
     */
    private class JobStatePersistenceProvider(context: Context) {

        /**
         * A separate preferences file holds both the applied retrieval settings and the attempt
         * counter.
         */
        private val preferences =
            context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

        /**
         * Returns what was last saved, which is what applyIfChanged compares against.
         */
        fun loadSettings() =
            LocationManagementConfiguration.ConfigurationRetrievalSettings.retrieveFromSharedPreferences(preferences)

        /**
         * Null removes the stored settings, which is how an immediate schedule or a reboot marks
         * that no interval settings are in force.
         */
        @SuppressLint("ApplySharedPref")
        fun saveSettings(settings: LocationManagementConfiguration.ConfigurationRetrievalSettings?) {
            val editor = preferences.edit()

            if (settings != null) {
                settings.saveToSharedPreferences(editor)
            } else {
                LocationManagementConfiguration.ConfigurationRetrievalSettings.removeFromSharedPreferences(editor)
            }

            // Commit synchronously.
            editor.commit()
        }

        /**
         * A missing counter reads as 0, so a fresh install starts with no recorded attempts.
         */
        private fun getRecordedAttempts() = preferences.getInt(COUNT_RECORDED_ATTEMPTS_KEY, 0)

        private fun setRecordedAttempts(attempts: Int) {
            // apply updates the in-memory value at once and writes to disk in the background, so
            // the next getInt already sees the new count.
            preferences.edit().putInt(COUNT_RECORDED_ATTEMPTS_KEY, attempts).apply()
        }

        fun recordAttempt() {
            setRecordedAttempts(getRecordedAttempts() + 1)
        }

        fun isBelowLimit(limit: Int): Boolean {
            // Strict less-than: a count equal to the limit no longer allows a retry.
            return getRecordedAttempts() < limit
        }

        fun resetAttempts() {
            setRecordedAttempts(0)
        }

        companion object {

            private const val PREFERENCES_NAME = "com.pelvatix.sdk.android.LocationManagementConfigurationRetrievalJobServicePersistence"

            private const val COUNT_RECORDED_ATTEMPTS_KEY = "COUNT_RECORDED_ATTEMPTS"
        }
    }
}
