/*
 * Fetches a tracking region from the back end in a background job, using a center, radius and
 * bitplace-type value that are saved to private shared preferences beforehand. updateCenter saves
 * these values through PersistenceProvider, then schedules the job through FirebaseJobDispatcher
 * unless the waiting-to-start flag is already set. onStartJob reads the values back and calls
 * retrieveTrackingRegion; the callback passes a successful region to PelvatixSDKInternals. The
 * waiting-to-start flag is the state that keeps duplicate jobs from being scheduled: scheduling
 * and onStopJob set it, a finished run sets it from shouldReschedule(), and cancelSchedule clears
 * it.
 */
package com.pelvatix.sdk.android

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.os.Handler
import android.os.Looper

import com.pelvatix.sdk.android.BackendCommunicationProcessor.LoadCallback.ResultStatus
import com.pelvatix.sdk.android.datatypes.LocationManagementConfiguration
import com.pelvatix.sdk.android.datatypes.TrackingRegion
import com.pelvatix.sdk.android.logging.SdkLoggerFactory
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.GooglePlayDriver
import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.firebase.jobdispatcher.JobTrigger
import com.firebase.jobdispatcher.RetryStrategy
import com.firebase.jobdispatcher.Trigger

import java.util.Date

/**
 * The JobService component responsible for retrieving tracking regions from the back end.
 */
class RetrieveTrackingRegionJobService : JobService() {
    /**
     * These fields are lazy because a Service's applicationContext is not usable during
     * construction, so they are first resolved inside onStartJob.
     */
    private val sdkInternals: PelvatixSDKInternals by lazy { PelvatixSDKInternals.getInstance(applicationContext) }
    private val backendCommunicationProcessor: BackendCommunicationProcessor by lazy {
        sdkInternals.getBackendCommunicationProcessor()
    }
    private val persistence: PersistenceProvider by lazy {
        PersistenceProvider(applicationContext)
    }
    private val handlerOnMain: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * onStopJob sets this so that a backend result arriving after the system stopped the job is
     * ignored; onStartJob resets it for each new run.
     */
    private var stopRequested = false

    /**
     * Returning false means no work is pending. Returning true means the callback below must later
     * call jobFinished.
     */
    override fun onStartJob(jobParameters: JobParameters?): Boolean {
        if (jobParameters == null) {
            SdkAssertions.fail("Received null JobParameters in RetrieveTrackingRegionJobService's onStartJob()")
            return false
        }

        val location = persistence.loadLocation()
        val radius = persistence.loadRadius()
        val bitplaceTypes = persistence.loadBitplaceTypes()
        // If any value cannot be loaded (for example, no radius was ever saved), the job ends at
        // once without a backend request, and the waiting-to-start flag is left as it was.
        if (location == null || radius == null || bitplaceTypes == null) {
            return false
        }

        // Reset here so that a stop from an earlier run does not suppress this run's result.
        stopRequested = false
        backendCommunicationProcessor.retrieveTrackingRegion(location, radius, bitplaceTypes,
                object : BackendCommunicationProcessor.LoadCallback<TrackingRegion>(this.handlerOnMain) {
                    override fun onResult(resultStatus: ResultStatus, region: TrackingRegion?) {
                        // Once onStopJob has returned true, the dispatcher handles rescheduling,
                        // so a late result is dropped without updating the region or calling
                        // jobFinished.
                        if (stopRequested) {
                            return
                        }

                        logger
                                .debug("Retrieved tracking region and received resultStatus=$resultStatus")
                        // The stored region is replaced only when the status is a success and a
                        // region came back; otherwise the current region is kept.
                        if (resultStatus.isSuccess() && region != null) {
                            sdkInternals.updateTrackingRegion(region)
                        }
                        // One value drives both the flag and the retry request. When it is true,
                        // the dispatcher retries and the flag stays true, so updateCenter does not
                        // schedule a second copy. When it is false, the flag is cleared so the
                        // next updateCenter schedules again.
                        val shouldRescheduleTRRetrieval = resultStatus.shouldReschedule()
                        persistence.setWaitingToStart(shouldRescheduleTRRetrieval)
                        this@RetrieveTrackingRegionJobService.jobFinished(jobParameters, shouldRescheduleTRRetrieval)
                    }
                })

        return true // job is processing asynchronously started above
    }

    /**
     * Returning true asks the dispatcher to reschedule, and the flag is set to match so
     * updateCenter will not add another job meanwhile.
     */
    override fun onStopJob(jobParameters: JobParameters?): Boolean {
        logger.debug("Job is being stopped by the system")
        stopRequested = true
        persistence.setWaitingToStart(true)
        return true
    }

    /**
     * Holds the request parameters and job flags in one private preferences file that both job
     * services read. Every write uses apply(), which is asynchronous, and passing null to a save
     * method removes the matching keys.
     */
    class PersistenceProvider(context: Context) {
        private val preferences: SharedPreferences =
                context.getSharedPreferences("com.pelvatix.sdk.android.RetrieveTrackingRegionJobService.persistence",
                        Context.MODE_PRIVATE)

        fun saveLocation(location: Location?) {
            preferences.edit().apply {
                if (location != null) {
                    // Coordinates are stored as strings because SharedPreferences has no double
                    // type; the fix time is stored as a long.
                    putString(CENTER_LATITUDE_KEY, location.latitude.toString())
                    putString(CENTER_LONGITUDE_KEY, location.longitude.toString())
                    putLong(REQUEST_TR_LOCATION_TIME, location.time)
                } else {
                    remove(CENTER_LATITUDE_KEY)
                    remove(CENTER_LONGITUDE_KEY)
                    remove(REQUEST_TR_LOCATION_TIME)
                }
            }.apply()
        }

        /**
         * If either coordinate fails to parse as a double, the whole result is null. The fix time
         * is copied only when the stored value is not the -1 default, so a location saved with no
         * time keeps Location's own default time.
         */
        fun loadLocation(): Location? {
            var location: Location?
            try {
                location = Location("PersistenceProvider")
                location.latitude = preferences.getString(CENTER_LATITUDE_KEY, "").toDouble()
                location.longitude = preferences.getString(CENTER_LONGITUDE_KEY, "").toDouble()
                val locationTime = preferences.getLong(REQUEST_TR_LOCATION_TIME, -1)
                if (locationTime != -1L) {
                    location.time = locationTime
                }
            } catch (ex: NumberFormatException) {
                location = null
            }
            return location
        }

        fun saveRadius(radius: Double?) {
            preferences.edit().apply {
                if (radius != null) {
                    putString(RADIUS_KEY, radius.toString())
                } else {
                    remove(RADIUS_KEY)
                }
            }.apply()
        }

        /**
         * Returns null whenever the stored string does not parse as a double.
         */
        fun loadRadius(): Double? {
            return try {
                preferences.getString(RADIUS_KEY, "").toDouble()
            } catch (ex: NumberFormatException) {
                null
            }
        }

        fun saveBitplaceTypes(bitplaceTypes: Int?) {
            preferences.edit().apply {
                if (bitplaceTypes != null) {
                    putInt(REQUEST_TR_BITPLACE_TYPES, bitplaceTypes)
                } else {
                    remove(REQUEST_TR_BITPLACE_TYPES)
                }
            }.apply()
        }

        fun loadBitplaceTypes(): Int? {
            // -11 is the default for a missing key and maps to null, so a saved value of -11 also
            // reads back as null.
            val bitplaceTypes = preferences.getInt(REQUEST_TR_BITPLACE_TYPES, -11)
            return if (bitplaceTypes != -11) {
                bitplaceTypes
            } else {
                null
            }
        }

        fun setWaitingToStart(value: Boolean) {
            preferences.edit().putBoolean(WAITING_TO_START, value).apply()
        }

        fun isWaitingToStart(): Boolean {
            return preferences.getBoolean(WAITING_TO_START, false)
        }

        fun setFirstTime(value: Boolean){
            preferences.edit().putBoolean(FIRST_TIME_TRU, value).apply()
        }

        fun isFirstTime(): Boolean {
            // The default is true, so the first updateCenter call on a device sees the first-time
            // state.
            return preferences.getBoolean(FIRST_TIME_TRU, true)
        }

        private companion object {
            private const val CENTER_LATITUDE_KEY = "REQUEST_TR_CENTER_LATITUDE"
            private const val CENTER_LONGITUDE_KEY = "REQUEST_TR_CENTER_LONGITUDE"
            private const val REQUEST_TR_LOCATION_TIME = "REQUEST_TR_LOCATION_TIME"
            private const val RADIUS_KEY = "REQUEST_TR_RADIUS"
            private const val REQUEST_TR_BITPLACE_TYPES = "REQUEST_TR_BITPLACE_TYPES"
            private const val WAITING_TO_START = "WAITING_TO_START"
            private const val FIRST_TIME_TRU = "FIRST_TIME_TRU"
        }
    }

    companion object {
        private val logger by lazy { SdkLoggerFactory.getLogger(RetrieveTrackingRegionJobService::class.java) }

        /**
         * When a non-expired configuration exists, its radius replaces the caller's radius. A
         * positive configured delay also schedules TRUDelayedJobService. For example, with radius
         * 500 and a configuration radius of 1000 and delay of 5, the saved radius is 1000 and a
         * delayed job with delay 5 is scheduled as well.
         */
        fun updateCenter(context: Context, center: Location, radius: Double, bitplaceTypes: Int) {
            val trigger: JobTrigger
            var radiusForLimits = radius

            val config = LocationManagementConfiguration.load(context)
            if (config!= null && !config.isExpired(Date())) {
                radiusForLimits = config.trackingRegionSettings().radius()
                if(config.trackingRegionSettings().delay() > 0)
                    TRUDelayedJobService.scheduleDelayed(context, config.trackingRegionSettings().delay())
            }

            var log = "Updating center=$center, radius: $radius, radiusmodified: ${radiusForLimits}"
            val pp = PersistenceProvider(context)
            // Both branches choose Trigger.NOW; the first call only adds the clearing of the
            // first-time flag.
            if (pp.isFirstTime()) {
                trigger = Trigger.NOW
                pp.setFirstTime(false)
            } else {
                trigger = Trigger.NOW
            }

            // The values are saved before scheduling, so a job that is already pending will read
            // these newest values when it runs.
            pp.saveLocation(center)
            pp.saveRadius(radiusForLimits)
            pp.saveBitplaceTypes(bitplaceTypes)

            // check if we're already waiting to start the job
            if (pp.isWaitingToStart() || !scheduleJob(context, trigger)) {
                log += " Not re-scheduling."
            } else {
                pp.setWaitingToStart(true)
                log += " Scheduling."
            }

            logger.debug(log)
        }

        /**
         * Uses a fixed tag and treats a schedule result of 0 as success. Any other code trips the
         * assertion and returns false, so updateCenter leaves the flag unset.
         */
        private fun scheduleJob(context: Context, trigger: JobTrigger): Boolean {
            val jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))

            val retrieveJob = jobDispatcher.newJobBuilder()
                    .setTag("com.pelvatix.sdk.android.RetrieveTrackingRegionJobService")
                    .setService(RetrieveTrackingRegionJobService::class.java)
                    .bj(true)
                    .setTrigger(trigger)
                    .bk(false)
                    .n(2)
                    .setRetryStrategy(RetryStrategy.aQq)
                    .build()

            val result = jobDispatcher.schedule(retrieveJob)
            SdkAssertions.assertTrue(result == 0,
                    "Tracking region retrieval job scheduling failed with result: $result")
            return result == 0
        }

        /**
         * Cancels by the same tag used in scheduleJob and clears the flag, so the next
         * updateCenter schedules the job again. This tag differs from the delayed job's tag, so a
         * pending delayed job is not cancelled here.
         */
        fun cancelSchedule(context: Context) {
            logger.debug("Canceling schedule of TR retrieval (if scheduled)")
            val jobDispatcher = FirebaseJobDispatcher(GooglePlayDriver(context))
            jobDispatcher.cancel("com.pelvatix.sdk.android.RetrieveTrackingRegionJobService")
            PersistenceProvider(context).setWaitingToStart(false)
        }
    }
}
