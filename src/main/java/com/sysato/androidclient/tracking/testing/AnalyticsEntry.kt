/*
 * Room entity for one tracking-log row, holding a timestamp, title, entry type and a Bundle of
 * event properties, which EntryTypeConverter and BundleConverter turn into column values.
 * getPaddedValueList flattens an entry into strings that line up with the CSV header from
 * EventPropertyGroup.Parser. The AnalyticsEntryUiInfo overrides supply colors, title and content
 * to a debug display.
 */
package com.sysato.androidclient.tracking.testing

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.sysato.androidclient.R
import com.sysato.androidclient.tracking.TrackingPreferences
import com.sysato.androidclient.tracking.analytics.eventproperties.EventPropertyGroup
import com.sysato.androidclient.utils.display.DebugFields

/**
 * Represents an entry in the tracking log (so basically one entry in the table named "ANALYTICS_ENTRY")
 */
@Entity(tableName = "ANALYTICS_ENTRY")
class AnalyticsEntry : AnalyticsEntryUiInfo {

    /**
     * Stays null until Room inserts the row and assigns the generated key.
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs: Long = 0

    @ColumnInfo(name = "TITLE")
    var title: String? = null

    @ColumnInfo(name = "ENTRY_TYPE")
    @TypeConverters(EntryTypeConverter::class)
    var entryType: EntryType? = null

    @ColumnInfo(name = "CONTENT")
    @TypeConverters(BundleConverter::class)
    var content: Bundle? = null

    constructor(timestampMs: Long, title: String?, entryType: EntryType?, content: Bundle?) {
        this.timestampMs = timestampMs
        this.title = title
        this.entryType = entryType
        this.content = content
    }

    @Ignore
    constructor()

    /**
     * @return A list of String values representing this analytics entry. [views] and [events] determine
     * whether the entry columns for views and events respectively will be included.
     */
    fun getPaddedValueList(
            trackingPreferences: TrackingPreferences,
            views: Boolean,
            events: Boolean
    ): List<String?> {
        // Yields the type name and title, then one value per header column. With null content the
        // list stops after these two items, so it is not padded to the header width.
        return mutableListOf<String?>().apply {
            // Throws if entryType is null.
            add(entryType!!.name)
            add(title)

            val nullValuePlaceholder = trackingPreferences.nullValuePlaceholder

            // add the content
            if (content != null) {
                // Header names are also used as Bundle keys. For header [a, sep, b] and content
                // {a="1"}, this adds "1", then the separator, then the placeholder. A value stored
                // under a key as something other than a String counts as missing.
                EventPropertyGroup.Parser.getCsvHeader(
                        trackingPreferences, views, events, false
                ).forEach { eventProperty ->
                    if (content?.getString(eventProperty) != null) {
                        add(content!!.getString(eventProperty))
                    } else {
                        if (eventProperty == trackingPreferences.visualSeparator) {
                            add(trackingPreferences.visualSeparator)
                        } else {
                            add(nullValuePlaceholder)
                        }
                    }
                }
            }
        }
    }

    @ColorInt
    override fun getTitleColor(context: Context): Int {
        // Only View entries are red; any other type, null included, is dark green.
        return if (entryType == EntryType.View) {
            ContextCompat.getColor(context, com.sysato.androidclient.R.color.red)
        } else {
            ContextCompat.getColor(context, com.sysato.androidclient.R.color.green_dark)
        }
    }

    @ColorInt
    override fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, com.sysato.androidclient.R.color.white)
    }

    override fun getContent(context: Context): DebugFields {
        return DebugFields.fromBundle(content)
    }

    override fun getTitle(context: Context?): String {
        return title.orEmpty()
    }
}
