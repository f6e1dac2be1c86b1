/*
 * Room entity for one ANALYTICS_ENTRY row. It also implements AnalyticsEntryUiInfo, so a stored
 * entry can be shown directly with its own title and colors. The primary constructor copies its
 * arguments into the column properties. The entry type and the Bundle content are stored in their
 * columns through their type converters.
 */
package com.sysato.data.database.analytics.model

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
internal class AnalyticsEntry(timestampMs: Long, title: String?, entryType: EntryType?, content: Bundle?) : AnalyticsEntryUiInfo {

    /**
     * Stays null until insert, so Room generates the row id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long? = null

    @ColumnInfo(name = "TIMESTAMP_MS")
    var timestampMs: Long = timestampMs

    @ColumnInfo(name = "TITLE")
    var title: String? = title

    @TypeConverters(EntryTypeConverter::class)
    @ColumnInfo(name = "ENTRY_TYPE")
    var entryType: EntryType? = entryType

    @TypeConverters(BundleConverter::class)
    @ColumnInfo(name = "CONTENT")
    var content: Bundle? = content

    @Ignore
    constructor() : this(0, null, null, null)

    @ColorInt
    override fun getTitleColor(context: Context): Int {
        // Only View entries get red; every other type, including a null entryType, falls to dark
        // green.
        val colorResId = when (entryType) {
            EntryType.View -> R.color.red
            else -> R.color.green_dark
        }

        return ContextCompat.getColor(context, colorResId)
    }

    override fun getBackgroundColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.white)
    }

    /**
     * A missing title is shown as an empty string.
     */
    override fun getTitle(context: Context?): String = title ?: ""
}
