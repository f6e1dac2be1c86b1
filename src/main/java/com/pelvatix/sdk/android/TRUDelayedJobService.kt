/*
 * Runs a single tracking-region fetch after a delay; updateCenter schedules it when the
 * location-management configuration has a positive delay. It reuses
 * RetrieveTrackingRegionJobService.PersistenceProvider, so it reads whatever center, radius and
 * bitplace types were saved last, and it writes the same waiting-to-start flag that the main job
 * uses. Unlike the main job, it has no stop flag, and it passes an extra true argument to
 * retrieveTrackingRegion.
 */
package com.pelvatix.sdk.android

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.pelvatix.sdk.android.BackendCommunicationProcessor.LoadCallback.ResultStatus
import com.pelvatix.sdk.android.datatypes.TrackingRegion
import com.pelvatix.sdk.android.logging.SdkLoggerFactory
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.RetryStrategy

class TRUDelayedJobService: JobService() {
    private val sdkInternals: PelvatixSDKInternals by lazy { PelvatixSDKInternals.getInstance(applicationContext) }
    private val backendCommunicationProcessor: BackendCommunicationProcessor by lazy {
        sdkInternals.getBackendCommunicationProcessor()
    }
    private val persistence: RetrieveTrackingRegionJobService.PersistenceProvider by lazy {
        RetrieveTrackingRegionJobService.PersistenceProvider(applicationContext)
    }
    private val handlerOnMain: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        if (jobParameters == null) {
            SdkAssertions.fail("Received null JobParameters in RetrieveTrackingRegionJobService's onStartJob()")
            return false
        }

        val location = persistence.loadLocation()
        val radius = persistence.loadRadius()
        val bitplaceTypes = persistence.loadBitplaceTypes()
        // If any saved parameter is missing or does not parse, the job ends without a backend
        // request.
        if (location == null || radius == null || bitplaceTypes == null) {
            return false
        }

        backendCommunicationProcessor.retrieveTrackingRegion(location, radius, bitplaceTypes,
                object : BackendCommunicationProcessor.LoadCallback<TrackingRegion>(this.handlerOnMain) {
                    // Handles the result the same way as the main job. Because there is no stop
                    // check, a result that arrives after onStopJob still updates the region and
                    // calls jobFinished.
                    override fun onResult(resultStatus: ResultStatus, region: TrackingRegion?) {
                        logger
                                .debug("Retrieved tracking region and received resultStatus=$resultStatus")
                        if (resultStatus.isSuccess() && region != null) {
                            sdkInternals.updateTrackingRegion(region)
                        }
                        val shouldRescheduleTRRetrieval = resultStatus.shouldReschedule()
                        // This overwrites the flag that updateCenter checks before scheduling the
                        // main job. When it is false, the next updateCenter schedules the main job
                        // again.
                        persistence.setWaitingToStart(shouldRescheduleTRRetrieval)
                        this@TRUDelayedJobService.jobFinished(jobParameters, shouldRescheduleTRRetrieval)
                    }
                }, true)

        return true // job is processing asynchronously started above
    }

    /**
     * Returns true to ask the dispatcher for a reschedule. Unlike the main job, it leaves the
     * waiting-to-start flag unchanged.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        logger.debug("Job is being stopped by the system")
        return true
    }

    companion object {
        private val logger by lazy { SdkLoggerFactory.getLogger(TRUDelayedJobService::class.java) }

        /**
         * Passes delayInMinutes to JobTriggers.afterDelay and schedules under its own tag. A
         * failure is only reported through the assertion: nothing is returned and no flag is set,
         * so callers cannot tell whether scheduling succeeded.
         */
        fun scheduleDelayed(context: Context, delayInMinutes: Int) {
            val jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
            val trigger = JobTriggers.afterDelay(delayInMinutes)
            val jobResult = jobDispatcher.schedule(
                    jobDispatcher.newJobBuilder()
                            .setTag("com.pelvatix.sdk.android.TRUDelayedJobService")
                            .bj(true)
                            .setService(TRUDelayedJobService::class.java)
                            .gA(1)
                            .setTrigger(trigger)
                            .bk(true)
                            .n(2)
                            .setRetryStrategy(RetryStrategy.aQq)
                            .build()
            )
            SdkAssertions.assertTrue(jobResult == 0,
                    "Tracking region retrieval job scheduling failed with result: $jobResult")
        }

    }
}
