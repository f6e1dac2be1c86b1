/*
 * Holds one location-management configuration as three settings groups plus the time it was
 * fetched, and converts it to and from JSON, a private app file, Android parcels and
 * SharedPreferences. fromJson expects a "locationUpdateConfig" envelope with three sub-objects and
 * an optional top-level fetch time, and toJson writes that same shape, so saveToFile and
 * loadFromFile round-trip through it. Each nested settings class clamps its numeric inputs into
 * fixed ranges in its property initializers, so JSON, parcel and preference paths all yield
 * in-range values. isExpired compares the age of the fetch time with the retrieval update
 * interval. Parcel writers and CREATOR readers must keep the same field order.
 */
package com.pelvatix.sdk.android.datatypes

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import com.pelvatix.sdk.android.logging.LoggerFactory
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * Aggregates the three settings groups with the fetch time; unlike the nested classes it clamps
 * nothing itself, and retrievalDate is private, so only isExpired, toJson and writeToParcel read
 * it.
 */
class LocationManagementConfiguration
constructor(
    /**
     * Configuration about how to retrieve configurations from the backend.
     *
     * @see [ConfigurationRetrievalSettings]
     */
    val retrievalSettings: ConfigurationRetrievalSettings,
    /**
     * Configuration about location updates.
     *
     * @see [LocationUpdateSettings]
     */
    val locationUpdateSettings: LocationUpdateSettings,
    /**
     * Configuration about tracking region updates.
     *
     * @see [TRUUpdateSettings]
     */
    val truUpdateSettings: TRUUpdateSettings,
    private val retrievalDate: Date)
    :
    Parcelable {

    companion object Factory {

        private val logger = LoggerFactory.getLogger(LocationManagementConfiguration::class.java)

        /**
         * Rebuilds an instance by reading exactly the order writeToParcel wrote: the three
         * parcelables, each with its own class loader, then the fetch time as epoch milliseconds.
         * The !! turns a null parcelable into a NullPointerException instead of a half-built
         * configuration.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LocationManagementConfiguration> = object : Parcelable.Creator<LocationManagementConfiguration> {
            override fun createFromParcel(source: Parcel)  = source.run {
                with (Factory) {
                    LocationManagementConfiguration(
                        retrievalSettings = readParcelable<ConfigurationRetrievalSettings>(ConfigurationRetrievalSettings::class.java.classLoader)!!,
                        locationUpdateSettings = readParcelable<LocationUpdateSettings>(LocationUpdateSettings::class.java.classLoader)!!,
                        truUpdateSettings = readParcelable<TRUUpdateSettings>(TRUUpdateSettings::class.java.classLoader)!!,
                        retrievalDate = Date(readLong())
                    )
                }
            }

            override fun newArray(size: Int): Array<LocationManagementConfiguration?> = arrayOfNulls(size)
        }

        /**
         * getJSONObject throws JSONException when the envelope or any of the three sub-objects is
         * missing or not an object, while single fields inside the sub-objects fall back to
         * defaults. lastFetchDate is read from the top-level input, not the envelope, matching
         * where toJson puts it. When it is absent the current time is used, so a freshly parsed
         * configuration counts as just fetched and isExpired stays false until the update interval
         * has passed.
         */
        @Throws(JSONException::class)
        fun fromJson(input:JSONObject) : LocationManagementConfiguration =
            input.getJSONObject("locationUpdateConfig").let { envelope ->

                val configSubObject = envelope.getJSONObject("configuration")
                val locUpdateSubObject = envelope.getJSONObject("location-update-settings")
                val truUpdateSubObject = envelope.getJSONObject("tracking-region-update-settings")

                LocationManagementConfiguration(
                    retrievalSettings = ConfigurationRetrievalSettings.fromJson(configSubObject),
                    locationUpdateSettings = LocationUpdateSettings.fromJson(locUpdateSubObject),
                    truUpdateSettings = TRUUpdateSettings.fromJson(truUpdateSubObject),
                    retrievalDate = if (input.has("lastFetchDate")) Date(input.getLong("lastFetchDate")) else Date()
                )
            }

        /**
         * Reads the whole file into one string, parses it and hands it to fromJson; any expected
         * failure is logged and turned into null, so callers only have to check for null.
         */
        fun loadFromFile(context: Context): LocationManagementConfiguration? {
            try {
                return context.openFileInput("pelvatix_location_management_configuration.json")?.let {inputStream ->
                    inputStream.run {
                        val inputStreamReader = InputStreamReader(this)
                        val bufferedReader = BufferedReader(inputStreamReader)
                        val builder = StringBuilder()

                        var line: String? = null
                        try {
                        do {
                            // readLine yields null at end of file and the elvis break leaves the
                            // otherwise endless loop. Lines are joined without separators;
                            // saveToFile writes the JSON as a single line, so nothing is lost for
                            // files it produced.
                            line = bufferedReader.readLine() ?: break
                            builder.append(line)
                        } while (true)
                        } finally {
                            // Closing the underlying file stream in finally releases the file even
                            // when readLine throws; that IOException is then handled by the catch
                            // below.
                            inputStream.close()
                        }

                        with(builder.toString()) {
                            // The JSONObject constructor throws JSONException on malformed text,
                            // and fromJson throws it on a missing envelope, both landing in the
                            // JSON catch.
                            JSONObject(this).let { jsonObject ->
                                LocationManagementConfiguration
                                    .fromJson(jsonObject)
                                    .also {
                                        // Logged only after fromJson succeeded, so the debug
                                        // output shows the text that actually became the returned
                                        // configuration.
                                        logger.debug("Location Management Configuration - fromFile: ${jsonObject.toString()}")
                                    }
                            }
                        }
                    }
                }
            }
            catch (exception: FileNotFoundException) {
                // FileNotFoundException is a subclass of IOException, so it must be caught first
                // to get its own debug-level message; a missing file is expected before any
                // saveToFile, whereas other read errors are logged at warn.
                logger.debug("Location Management Configuration - File not found: $exception")
            }
            catch (exception: IOException) {
                logger.warn("Location Management Configuration - Cannot read file: $exception")
            }
            catch (exception: JSONException) {
                logger.debug("Location Management Configuration - Cannot parse JSON: $exception")
            }

            // Reached after any of the three caught failures; exceptions of other types are not
            // caught and propagate to the caller.
            return null
        }
    }

    // Elapsed milliseconds are truncated to whole seconds and must be strictly greater than the
    // interval. With an interval of 86,400, an age of 86,400,900 ms gives 86,400 and is not
    // expired, while 86,401,000 ms gives 86,401 and is. A now earlier than the fetch time gives a
    // negative age and never expires; an interval of 0 expires once one full second has passed.
    fun isExpired(now: Date) =
        TimeUnit.MILLISECONDS.toSeconds(now.time - this.retrievalDate.time) > retrievalSettings.updateInterval

    override fun describeContents() = 0

    /**
     * Contains the retrieval, location update and tracking region update settings.
     *
     * @return a string with each object converted to string via [toString]
     */
    override fun toString(): String =
        "configurationRetrievalSettings: $retrievalSettings, locationUpdateSettings: $locationUpdateSettings, truUpdateSettings:$truUpdateSettings"

    /**
     * Converts all the objects (including the [LocationUpdateSettings] and [TRUUpdateSettings]) to JSON.
     *
     * @param jsonObject to which to write
     */
    @Throws(JSONException::class)
    fun toJson(jsonObject: JSONObject) {
        // JSONObject.put returns the object it was called on, so run yields the filled envelope,
        // not Unit, and that envelope is stored under "locationUpdateConfig" with the same
        // sub-keys fromJson reads.
        jsonObject.put("locationUpdateConfig", JSONObject().run {
            // apply hands each fresh sub-object to the matching settings toJson and then yields
            // that sub-object for put.
            put("configuration", JSONObject().apply{retrievalSettings.toJson(this) })
            put("location-update-settings",JSONObject().apply{locationUpdateSettings.toJson(this) } )
            put("tracking-region-update-settings", JSONObject().apply{truUpdateSettings.toJson(this)} )
        })
        // Stored beside the envelope, not inside it, as epoch milliseconds; fromJson reads it back
        // from the same level.
        jsonObject.put("lastFetchDate", retrievalDate.time)
    }

    /**
     * Writes the sub settings and the retrieval date to the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these four writes is the parcel format and must match createFromParcel in
        // the companion.
        dest.writeParcelable(retrievalSettings, flags)
        dest.writeParcelable(locationUpdateSettings, flags)
        dest.writeParcelable(truUpdateSettings, flags)
        dest.writeLong(this.retrievalDate.time)
    }

    /**
     * Saves the whole configuration as JSON to the app's internal storage.
     *
     * @param context of for the app to get internal storage
     */
    fun saveToFile(context: Context) {
        try {
            // Mode 0 is Context.MODE_PRIVATE: the file is private to the app and truncated on
            // open. The file is opened before toJson runs, so a JSONException below leaves it
            // already truncated.
            context.openFileOutput("pelvatix_location_management_configuration.json", 0).run {
                val outputStreamWriter = OutputStreamWriter(this)
                try {
                val jsonObject = JSONObject()
                this@LocationManagementConfiguration.toJson(jsonObject)

                outputStreamWriter.write(jsonObject.toString())
                } finally {
                    // Closing the writer flushes its buffered characters and closes the file
                    // stream; without it the JSON might never reach the file. It and the
                    // InputStreamReader in loadFromFile both use the default charset, so they
                    // agree.
                    outputStreamWriter.close()
                }
            }
        } catch (exception: IOException) {
            // Failures are only logged, not rethrown, so the caller cannot tell whether the save
            // happened.
            logger.warn("Location Management Configuration - Cannot write file: $exception")
        }
        catch (exception: JSONException) {
            logger.debug("Location Management Configuration - Cannot convert to JSON: $exception")
        }
    }


    // Tracking-region update settings: an interval in seconds and a distance in meters, both
    // clamped at construction.
    class TRUUpdateSettings
    constructor(
        updateInterval:Int, // s
        updateDistance:Int // m
    )
        : Parcelable
    {
        // Both properties are clamped on every construction path. An interval of 60 becomes 900
        // and 2,000,000 becomes 1,209,600; a distance of 50 becomes 100.
        val updateInterval = updateInterval.coerceIn(updateIntervalRange)
        val updateDistance = updateDistance.coerceIn(updateDistanceRange)

        companion object Factory {
            // Interval bounds are 900 to 1,209,600 seconds and distance bounds 100 to 10,000
            // meters; the instance initializers above read these ranges, so the companion must be
            // initialized before any instance is built, which the JVM does on first use.
            private val updateIntervalRange = IntRange(
                TimeUnit.MINUTES.toSeconds(15).toInt(), // min allowed
                TimeUnit.DAYS.toSeconds(14).toInt() // max allowed
            )
            private val updateDistanceRange = IntRange(
                100, // min allowed
                10_000 // max allowed
            )

            @JvmField
            val CREATOR: Parcelable.Creator<TRUUpdateSettings> = object : Parcelable.Creator<TRUUpdateSettings> {
                // Reads interval then distance, the order writeToParcel uses; the values pass
                // through the clamping constructor again, which leaves already clamped values
                // unchanged.
                override fun createFromParcel(source: Parcel)  = source.run {
                    TRUUpdateSettings(
                        updateInterval = readInt(),
                        updateDistance = readInt()
                    )
                }

                override fun newArray(size: Int): Array<TRUUpdateSettings?> = arrayOfNulls(size)
            }

            // Missing or non-numeric keys fall back to 43,200 seconds and 500 meters, both already
            // inside their ranges.
            fun fromJson(jsonObject:JSONObject) : TRUUpdateSettings {
                return TRUUpdateSettings (
                    updateInterval = jsonObject.optInt("LM_TRU_UPDATE_INTERVAL", 43200), // update interval every 12 hours
                    updateDistance = jsonObject.optInt("LM_TRU_UPDATE_DISTANCE", 500) // 500 meter, default
                )
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(updateInterval)
            dest.writeInt(updateDistance)
        }

        override fun describeContents() = 0

        // Compares the clamped values, so instances built from different out-of-range inputs can
        // be equal: distances of 50 and 80 both become 100.
        override fun equals(other: Any?): Boolean = (other as? TRUUpdateSettings)?.let { settings ->
            settings.updateInterval == updateInterval
                    && settings.updateDistance == updateDistance
        } ?: false

        // Uses the same two fields as equals, so equal objects hash equally; the default 43,200
        // and 500 give 43,200 × 31 + 500 = 1,339,700.
        override fun hashCode(): Int = updateInterval * 31 + updateDistance

        override fun toString(): String =
            "TRUUpdateSettings(truUpdateInterval=$updateInterval, truUpdateDistance=$updateDistance)"

        @Throws(JSONException::class)
        fun toJson(jsonObject: JSONObject) {
            jsonObject.run {
                // Keys are the ones fromJson reads, so toJson followed by fromJson gives an equal
                // object.
                put("LM_TRU_UPDATE_INTERVAL", updateInterval)
                put("LM_TRU_UPDATE_DISTANCE", updateDistance)
            }
        }
    }

    // Location update settings: two flags stored as given, plus four integers clamped into their
    // ranges.
    class LocationUpdateSettings
    constructor(
        pushBatchInterval: Int, // s
        val periodicUpdateEnabled: Boolean,
        updateInterval: Int, // s
        val distanceBasedUpdateEnabled:Boolean,
        updateDistance: Int, // m
        preservedPrecision: Int
    )
        : Parcelable {
        // Bounds: push batch 900 to 345,600 seconds, update interval 360 to 172,800 seconds,
        // distance 100 to 10,000 meters, precision 0 to 6. An update interval of 120 becomes 360,
        // a precision of 9 becomes 6, and -1 becomes 0.
        val pushBatchInterval = pushBatchInterval.coerceIn(pushBatchIntervalRange)
        val updateInterval = updateInterval.coerceIn(updateIntervalRange)
        val updateDistance = updateDistance.coerceIn(updateDistanceRange)
        val preservedPrecision = preservedPrecision.coerceIn(preservedPrecisionRange)

        companion object Factory {
            private val pushBatchIntervalRange = IntRange(
                TimeUnit.MINUTES.toSeconds(15).toInt(), // min allowed
                TimeUnit.DAYS.toSeconds(4).toInt() // max allowed
            )
            private val updateIntervalRange = IntRange(
                TimeUnit.MINUTES.toSeconds(6).toInt(), // min allowed
                TimeUnit.DAYS.toSeconds(2).toInt() // max allowed
            )
            private val updateDistanceRange = IntRange (
                100, // for distance updates, min allowed
                10_000 // max allowed
            )
            private val preservedPrecisionRange = IntRange (
                0, // min allowed
                6 // max allowed
            )

            @JvmField
            val CREATOR: Parcelable.Creator<LocationUpdateSettings> = object : Parcelable.Creator<LocationUpdateSettings> {
                // Booleans travel as ints: writeToParcel writes 1 or 0, and any nonzero value
                // reads back as true.
                override fun createFromParcel(source: Parcel) = source.run {
                    LocationUpdateSettings(
                        pushBatchInterval = readInt(),
                        periodicUpdateEnabled = readInt() != 0,
                        updateInterval = readInt(),
                        distanceBasedUpdateEnabled = readInt() != 0,
                        updateDistance = readInt(),
                        preservedPrecision = readInt()
                    )
                }

                override fun newArray(size: Int): Array<LocationUpdateSettings?> = arrayOfNulls(size)
            }

            // Only the presence of the push batch key decides between null and an object; other
            // absent keys fall back to defaults. The flag defaults are false here but true in
            // fromJson, so the same absent key yields opposite flags depending on the source.
            fun fromPreferences(defaultSharedPreferences: SharedPreferences): LocationUpdateSettings? {

                return if(!defaultSharedPreferences.contains("LM_LU_PUSH_BATCH_INTERVAL"))
                {
                    null
                }
                else
                {
                    LocationUpdateSettings(
                        pushBatchInterval = defaultSharedPreferences.getInt("LM_LU_PUSH_BATCH_INTERVAL", 24 * 60 * 60  ),// push batch interval every 24 hours, default
                        periodicUpdateEnabled = defaultSharedPreferences.getBoolean("LM_LU_PERIODIC_UPDATE_ENABLED", false),
                        updateInterval = defaultSharedPreferences.getInt("LM_LU_UPDATE_INTERVAL", 12 * 60),// every 12 minutes by default
                        distanceBasedUpdateEnabled = defaultSharedPreferences.getBoolean("LM_LU_DISTANCE_BASED_UPDATE_ENABLED", false),
                        updateDistance = defaultSharedPreferences.getInt("LM_LU_UPDATE_DISTANCE", 500), // 500 meters by default
                        preservedPrecision = defaultSharedPreferences.getInt("LM_LU_PRESERVED_PRECISION", 3) // 0-6, 3 by default
                    )

                }
            }

            // Removes the same six keys writeToPreferences writes; like it, this only stages
            // edits, which take effect when the caller commits or applies the editor. After that
            // fromPreferences returns null.
            fun clearPreferences(editor: SharedPreferences.Editor) {
                editor.remove("LM_LU_PUSH_BATCH_INTERVAL").remove("LM_LU_PERIODIC_UPDATE_ENABLED").remove("LM_LU_UPDATE_INTERVAL").remove("LM_LU_DISTANCE_BASED_UPDATE_ENABLED").remove("LM_LU_UPDATE_DISTANCE").remove("LM_LU_PRESERVED_PRECISION")
            }

            // Absent keys default to 86,400 s push batch, 720 s update interval, 500 m distance
            // and precision 3, all within their ranges, with both flags true.
            fun fromJson(jsonObject:JSONObject) : LocationUpdateSettings {
                return LocationUpdateSettings (
                    pushBatchInterval = jsonObject.optInt("LM_LU_PUSH_BATCH_INTERVAL", 24 * 60 * 60), // push batch interval every 24 hours, default
                    periodicUpdateEnabled = jsonObject.optBoolean("LM_LU_PERIODIC_UPDATE_ENABLED", true),
                    updateInterval = jsonObject.optInt("LM_LU_UPDATE_INTERVAL", 12 * 60), // every 12 minutes by default
                    distanceBasedUpdateEnabled = jsonObject.optBoolean("LM_LU_DISTANCE_BASED_UPDATE_ENABLED", true),
                    updateDistance = jsonObject.optInt("LM_LU_UPDATE_DISTANCE", 500), // default updating to 500 meters
                    preservedPrecision = jsonObject.optInt("LM_LU_PRESERVED_PRECISION", 3) // 0-6, 3 by default
                )
            }


        }

        // Field order here is the parcel format and must match createFromParcel.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(pushBatchInterval)
            dest.writeInt(if (periodicUpdateEnabled) 1 else 0)
            dest.writeInt(updateInterval)
            dest.writeInt(if (distanceBasedUpdateEnabled) 1 else 0)
            dest.writeInt(updateDistance)
            dest.writeInt(preservedPrecision)
        }

        override fun describeContents() = 0

        override fun equals(other: Any?): Boolean = (other as? LocationUpdateSettings)?.let { settings ->
            settings.periodicUpdateEnabled == periodicUpdateEnabled
                    && settings.distanceBasedUpdateEnabled == distanceBasedUpdateEnabled
                    && settings.pushBatchInterval == pushBatchInterval
                    && settings.updateInterval == updateInterval
                    && settings.updateDistance == updateDistance
                    && settings.preservedPrecision == preservedPrecision
        } ?: false

        // Folds the same six fields as equals, so equal objects hash equally; Int overflow only
        // wraps, which is harmless for a hash.
        override fun hashCode() =
            (((((if (periodicUpdateEnabled) 1 else 0) * 31
                    + (if (distanceBasedUpdateEnabled) 1 else 0)) * 31
                    + pushBatchInterval) * 31
                    + updateInterval) * 31
                    + updateDistance) * 31 + preservedPrecision

        override fun toString(): String =
            "[LocationUpdateSettings pushBatchInterval=$pushBatchInterval, periodicUpdateEnabled=$periodicUpdateEnabled, updateInterval=$updateInterval, distanceBasedUpdateEnabled=$distanceBasedUpdateEnabled, updateDistance=$updateDistance, preservedLocationPrecision=$preservedPrecision]"

        // Writing these keys, once committed, makes fromPreferences return an object again,
        // because the push batch key is then present.
        fun writeToPreferences(editor: SharedPreferences.Editor) {

            editor.putInt("LM_LU_PUSH_BATCH_INTERVAL", pushBatchInterval)
            editor.putBoolean("LM_LU_PERIODIC_UPDATE_ENABLED", periodicUpdateEnabled)
            editor.putInt("LM_LU_UPDATE_INTERVAL", updateInterval)
            editor.putBoolean("LM_LU_DISTANCE_BASED_UPDATE_ENABLED", distanceBasedUpdateEnabled)
            editor.putInt("LM_LU_UPDATE_DISTANCE", updateDistance)
            editor.putInt("LM_LU_PRESERVED_PRECISION", preservedPrecision)
        }

        // Keys match fromJson, so a JSON round trip reproduces an equal object.
        @Throws(JSONException::class)
        fun toJson(jsonObject: JSONObject) {
            jsonObject.run {
                put("LM_LU_PUSH_BATCH_INTERVAL", pushBatchInterval)
                put("LM_LU_PERIODIC_UPDATE_ENABLED", periodicUpdateEnabled)
                put("LM_LU_UPDATE_INTERVAL", updateInterval)
                put("LM_LU_DISTANCE_BASED_UPDATE_ENABLED", distanceBasedUpdateEnabled)
                put("LM_LU_UPDATE_DISTANCE", updateDistance)
                put("LM_LU_PRESERVED_PRECISION", preservedPrecision)
            }
        }


    }

    /**
     * Configuration class for configuration retrieval settings.
     *
     * All values are clamped to their allowed ranges. In order to get the default settings use the [defaultSettings] property.
     *
     * @constructor creates an object with the given settings for all necessary paramaters
     *
     * @param updateInterval between configurations updates.
     * @param maxRetries for configuration retrievals.
     * @param retryInterval between failed retrievals.
     * @param eventTriggerInterval between two consecutively triggered events.
     * @param metricsEnabled is a flag for enabling or disabling the metrics.
     * @param metricsPeriod is the period of the metrics in seconds.
     */
    class ConfigurationRetrievalSettings(
        updateInterval: Int, // s
        maxRetries: Int,
        retryInterval: Int, // s
        eventTriggerInterval: Int, // s
        metricsEnabled: Boolean,
        metricsPeriod: Int
    )
        :
        Parcelable {
        /**
         * The time between two location config updates in seconds.
         */
        val updateInterval = updateInterval.coerceIn(updateIntervalRange)
        /**
         * The maximum number of retries.
         */
        val maxRetries = maxRetries.coerceIn(maxRetriesRange)
        /**
         * Private, so only this class reads it, for the parcel, preferences, JSON and equals;
         * clamped to 0..86,400 seconds.
         */
        private val retryInterval = retryInterval.coerceIn(retryIntervalRange)
        /**
         * The interval between two triggered events, in seconds.
         */
        val eventTriggerInterval = eventTriggerInterval.coerceIn(eventTriggerIntervalRange)

        /**
         * Whether metrics are enabled.
         */
        val metricsEnabled = metricsEnabled
        /**
         * The metrics period in seconds.
         */
        val metricsPeriod = metricsPeriod.coerceIn(metricsPeriodRange)

        /**
         * Companion properties initialize top to bottom, and defaultSettings below constructs an
         * instance whose initializers read the ranges declared here, so those ranges must stay
         * above it.
         */
        companion object Factory
        {

            // A minimum of 0 is allowed; with an updateInterval of 0, isExpired reports expiry
            // once one full second has passed since the fetch.
            private val updateIntervalRange = IntRange(
                0, // min allowed
                TimeUnit.DAYS.toSeconds(14).toInt() // max allowed
            )
            private val defaultUpdateInterval = TimeUnit.HOURS.toSeconds(24).toInt()
            private val maxRetriesRange = IntRange(
                0, // min allowed
                100 // max allowed
            )
            private val retryIntervalRange = IntRange(
                0, // min allowed
                TimeUnit.DAYS.toSeconds(1).toInt() // max allowed
            )
            private val defaultRetryInterval = TimeUnit.MINUTES.toSeconds(30).toInt()
            private val eventTriggerIntervalRange = IntRange(
                0, // min allowed
                TimeUnit.DAYS.toSeconds(7).toInt() // max allowed
            )
            private val defaultMetricsPeriod = TimeUnit.DAYS.toSeconds(1).toInt()
            // Metrics periods below 15 minutes are raised: 60 seconds becomes 900, and anything
            // above 2,592,000 seconds is lowered to it.
            private val metricsPeriodRange = IntRange(
                TimeUnit.MINUTES.toSeconds(15).toInt(), // min allowed
                TimeUnit.DAYS.toSeconds(30).toInt() // max allowed
            )

            @JvmField
            val CREATOR: Parcelable.Creator<ConfigurationRetrievalSettings> = object : Parcelable.Creator<ConfigurationRetrievalSettings> {
                // Reads the six values in writeToParcel's order, with the flag decoded from an int
                // as nonzero means true.
                override fun createFromParcel(source: Parcel) = source.run {
                    ConfigurationRetrievalSettings(
                        updateInterval = readInt(),
                        maxRetries = readInt(),
                        retryInterval = readInt(),
                        eventTriggerInterval = readInt(),
                        metricsEnabled = readInt() != 0,
                        metricsPeriod = readInt()
                    )
                }
                override fun newArray(size: Int): Array<ConfigurationRetrievalSettings?> = arrayOfNulls(size)
            }

            // Holds the same values fromJson uses for absent keys: fromJson on an empty JSONObject
            // gives an object equal to this one (86,400, 5, 1,800, 0, true, 86,400). If it were
            // moved above the ranges, its initializers would read them before they are assigned.
            val defaultSettings = ConfigurationRetrievalSettings(
                updateInterval = defaultUpdateInterval, // update interval, default = 24 hours
                maxRetries = 5,
                retryInterval = defaultRetryInterval, // retry interval, default = 30 minutes
                eventTriggerInterval = 0, // default, no event throttling, per each event, default = 0
                metricsEnabled = true,
                metricsPeriod = defaultMetricsPeriod
            )

            // Absent keys take the same defaults as defaultSettings; present values are clamped,
            // so an LM_CONF_MAX_RETRIES of 500 becomes 100.
            fun fromJson(jsonObject:JSONObject) : ConfigurationRetrievalSettings {
                return ConfigurationRetrievalSettings(
                    updateInterval = jsonObject.optInt("LM_CONF_UPDATE_INTERVAL", defaultUpdateInterval), // update interval, default = 24 hours
                    maxRetries = jsonObject.optInt("LM_CONF_MAX_RETRIES", 5), // default = 5
                    retryInterval = jsonObject.optInt("LM_CONF_RETRY_INTERVAL", defaultRetryInterval), // retry interval, default = 30 minutes
                    eventTriggerInterval = jsonObject.optInt("LM_EVENT_TRIGGER_INTERVAL", 0), // default, no event throttling, per each event, default = 0
                    metricsEnabled = jsonObject.optBoolean("LM_CONF_METRICS_ENABLED", true), // default = true
                    metricsPeriod = jsonObject.optInt("LM_CONF_METRICS_PERIOD", defaultMetricsPeriod) // default = 24 hours
                )
            }

            // Presence of LM_CONF_UPDATE_INTERVAL alone decides between null and an object; other
            // absent keys use the same defaults as fromJson.
            fun fromPreferences(defaultSharedPreferences: SharedPreferences): ConfigurationRetrievalSettings? {


                return if(!defaultSharedPreferences.contains("LM_CONF_UPDATE_INTERVAL"))
                {
                    null
                }
                else
                {
                    ConfigurationRetrievalSettings(
                            updateInterval = defaultSharedPreferences.getInt("LM_CONF_UPDATE_INTERVAL", defaultUpdateInterval),
                            maxRetries = defaultSharedPreferences.getInt("LM_CONF_MAX_RETRIES", 5),
                            retryInterval = defaultSharedPreferences.getInt("LM_CONF_RETRY_INTERVAL", defaultRetryInterval),
                            eventTriggerInterval = defaultSharedPreferences.getInt("LM_EVENT_TRIGGER_INTERVAL", 0),
                            metricsEnabled = defaultSharedPreferences.getBoolean("LM_CONF_METRICS_ENABLED", true),
                            metricsPeriod = defaultSharedPreferences.getInt("LM_CONF_METRICS_PERIOD", defaultMetricsPeriod)
                    )

                }
            }

            // Removes the six keys writeToPreferences writes; the caller must commit or apply the
            // editor for fromPreferences to start returning null.
            fun clearPreferences(editor: SharedPreferences.Editor) {
                editor.remove("LM_CONF_UPDATE_INTERVAL").remove("LM_CONF_MAX_RETRIES").remove("LM_CONF_RETRY_INTERVAL")
                        .remove("LM_EVENT_TRIGGER_INTERVAL").remove("LM_CONF_METRICS_ENABLED").remove("LM_CONF_METRICS_PERIOD")
            }


        }

        override fun describeContents() = 0

        /**
         * Includes the private retryInterval, so two objects differing only there are not equal.
         */
        override fun equals(other: Any?): Boolean =
            (other as? ConfigurationRetrievalSettings)?.let { settings ->
                settings.updateInterval == updateInterval
                        && settings.maxRetries == maxRetries
                        && settings.retryInterval == retryInterval
                        && settings.eventTriggerInterval == eventTriggerInterval
                        && settings.metricsEnabled == metricsEnabled
                        && settings.metricsPeriod == metricsPeriod
            } ?: false

        /**
         * Folds the same six fields as equals in the same order, so equal objects hash equally.
         */
        override fun hashCode() =
            ((((updateInterval * 31
                    + maxRetries) * 31
                    + retryInterval) * 31
                    + eventTriggerInterval) * 31
                    + (if (metricsEnabled) 1 else 0)) * 31 + metricsPeriod

        override fun toString(): String =
                "[ConfigurationRetrievalSettings updateInterval=$updateInterval, maxRetries=$maxRetries, retryInterval=${retryInterval}eventTrigger=${eventTriggerInterval}eventMetricsEnabledFlag=${metricsEnabled}eventMetricsPeriod=$metricsPeriod]"

        /**
         * This order is the parcel format read back by createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(updateInterval)
            dest.writeInt(maxRetries)
            dest.writeInt(retryInterval)
            dest.writeInt(eventTriggerInterval)
            dest.writeInt(if (metricsEnabled) 1 else 0)
            dest.writeInt(metricsPeriod)
        }

        /**
         * Only stages puts on the editor; nothing is stored until the caller commits or applies
         * it.
         */
        fun writeToPreferences(defaultSharedPreferencesEditor: SharedPreferences.Editor) {

            defaultSharedPreferencesEditor.putInt("LM_CONF_UPDATE_INTERVAL", updateInterval)
            defaultSharedPreferencesEditor.putInt("LM_CONF_MAX_RETRIES", maxRetries)
            defaultSharedPreferencesEditor.putInt("LM_CONF_RETRY_INTERVAL",retryInterval)
            defaultSharedPreferencesEditor.putInt("LM_EVENT_TRIGGER_INTERVAL", eventTriggerInterval)
            defaultSharedPreferencesEditor.putBoolean("LM_CONF_METRICS_ENABLED", metricsEnabled)
            defaultSharedPreferencesEditor.putInt("LM_CONF_METRICS_PERIOD", metricsPeriod)
        }

        /**
         * Keys match fromJson and fromPreferences, so all three paths read the same names.
         */
        @Throws(JSONException::class)
        fun toJson(jsonObject: JSONObject) {
            jsonObject.run {
                put("LM_CONF_UPDATE_INTERVAL", updateInterval)
                put("LM_CONF_MAX_RETRIES", maxRetries)
                put("LM_CONF_RETRY_INTERVAL", retryInterval)
                put("LM_EVENT_TRIGGER_INTERVAL", eventTriggerInterval)
                put("LM_CONF_METRICS_ENABLED", metricsEnabled)
                put("LM_CONF_METRICS_PERIOD", metricsPeriod)
            }
        }
    }

}
