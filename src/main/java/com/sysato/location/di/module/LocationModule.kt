/*
 * Dagger module that builds one Room database file, hands out its entry DAO, and binds the device
 * location service interface to the Google fused implementation, all as singletons so the DAO
 * always comes from the same database.
 */
package com.sysato.location.di.module

import android.content.Context
import androidx.room.Room
import com.sysato.location.database.WcomLocateDataBase
import com.sysato.location.database.wcomlocation.WcomLocationEntryDao
import com.sysato.location.service.DeviceLocationService
import com.sysato.location.service.GoogleFusedLocationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class LocationModule {
    /**
     * When the schema version changes without a migration, Room drops and recreates the tables, so
     * stored entries are lost.
     */
    @Provides
    @Singleton
    fun provideWcomLocateDataBase(context: Context): WcomLocateDataBase =
        Room.databaseBuilder(context, WcomLocateDataBase::class.java, "Wcomlocate.db")
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun provideLocationEntryDao(locationDatabase: WcomLocateDataBase): WcomLocationEntryDao = locationDatabase.locationEntryDao()

    /**
     * Callers asking for DeviceLocationService receive the injected GoogleFusedLocationService
     * instance.
     */
    @Provides
    @Singleton
    fun provideLocationService(googleFusedLocationService: GoogleFusedLocationService): DeviceLocationService {
        return googleFusedLocationService
    }
}
