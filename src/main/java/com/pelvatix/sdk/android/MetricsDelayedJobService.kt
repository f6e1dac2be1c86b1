/*
 * Runs a one-off dispatcher job that starts metrics dispatch when the metrics manager is enabled.
 * The companion MetricsScheduler registers the job under a fixed tag, with a trigger built from a
 * delay. onStartJob checks MetricsManager, hands the work to PelvatixMetricsIntentService and
 * closes the job right away.
 */
package com.pelvatix.sdk.android

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.RetryStrategy
import com.pelvatix.sdk.android.logging.SdkLoggerFactory

internal class MetricsDelayedJobService : JobService() {

    /**
     * Both branches call jobFinished without a retry request before returning, so the job does not
     * wait on the intent service's work.
     */
    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        if (jobParameters == null) {
            SdkAssertions.fail("Received null JobParameters in MetricsDelayedJobService's onStartJob()")
            return false
        }

        val metricsManager = MetricsManager.getInstance(applicationContext)
        // Disabled metrics end the job with no work and no reschedule.
        if (!metricsManager.isEnabled()) {
            jobFinished(jobParameters, false)
        } else {
            // Start dispatching the collected metrics.
            PelvatixMetricsIntentService.start(applicationContext)
            // Mark this job as finished.
            jobFinished(jobParameters, false)
            return true
        }
        return false
    }

    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        // The system has decided to terminate our job prematurely.
        MetricsScheduler.logger.debug("Job is being stopped by the system")
        // True asks the dispatcher to reschedule the job whenever the system stops it.
        return true
    }

    companion object MetricsScheduler {

        private const val JOB_TAG = "com.pelvatix.sdk.android.MetricsDelayedJobService"

        private val logger by lazy { SdkLoggerFactory.getLogger(TRUDelayedJobService::class.java) }

        /**
         * Schedules the metrics job to run after the given delay.
         */
        fun scheduleWithBackoff(context: Context, delay : Int) {
            val dispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
            // When called from the configuration job, the delay is the retrieval settings' metrics
            // delay.
            val trigger = TriggerFactory.createTrigger(delay)
            val executionResult = dispatcher.schedule(
                dispatcher.newJobBuilder()
                    .setTag(JOB_TAG)
                    .bj(true)
                    .setService(MetricsDelayedJobService::class.java)
                    .gA(1)
                    .setTrigger(trigger)
                    .bk(true)
                    .n(2)
                    .setRetryStrategy(RetryStrategy.aQq)
                    .build()
            )

            // A scheduling failure is only reported through the assertion, and nothing here
            // retries it.
            SdkAssertions.assertTrue(
                executionResult == FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS,
                "Metrics Job has failed to schedule correctly: $executionResult"
            )
        }
    }
}
