/*
 * Room database at schema version 3 holding a single table of location entries. Callers reach the
 * rows only through locationEntryDao, and DATABASE_NAME names the file.
 */
package com.sysato.location.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.sysato.location.database.wcomlocation.WcomLocationEntry
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao

@Database(entities = [WcomLocationEntry::class], version = 3, exportSchema = true)
internal abstract class WcomLocateDataBase : RoomDatabase() {

    abstract fun locationEntryDao(): WcomLocationEntryDao

    companion object {
        const val DATABASE_NAME = "Wcomlocate.db"
    }
}
