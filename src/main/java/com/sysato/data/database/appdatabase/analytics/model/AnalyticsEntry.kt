/*
 * Room entity for one analytics log row, holding a timestamp, a title, a type and a Bundle
 * payload; the type and payload are stored through type converters. It also supplies its own
 * display values: an empty title when none is set, red title text for View entries, dark green for
 * every other type, and a white background.
 */
package com.sysato.data.database.appdatabase.analytics.model

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.sysato.data.R

@Entity(tableName = "ANALYTICS_ENTRY")
class AnalyticsEntry : AnalyticsEntryUiInfo {

    /**
     * A null id lets SQLite assign the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs: Long = 0L

    @ColumnInfo(name = "TITLE")
    var title: String? = null

    @TypeConverters(EntryTypeConverter::class)
    @ColumnInfo(name = "ENTRY_TYPE")
    var entryType: EntryType? = null

    @TypeConverters(BundleConverter::class)
    @ColumnInfo(name = "CONTENT")
    var content: Bundle? = null

    constructor(
        timestampMs: Long,
        title: String?,
        entryType: EntryType?,
        content: Bundle?
    ) {
        this.timestampMs = timestampMs
        this.title = title
        this.entryType = entryType
        this.content = content
    }

    @Ignore
    constructor()

    override fun getTitle(context: Context?): String {
        return title ?: ""
    }

    @ColorInt
    override fun getTitleColor(context: Context): Int {
        // A null entryType is not View, so it takes the dark green branch.
        return if (EntryType.View == entryType) {
            ContextCompat.getColor(context, R.color.red)
        } else {
            ContextCompat.getColor(context, R.color.green_dark)
        }
    }

    override fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.white)
    }
}
