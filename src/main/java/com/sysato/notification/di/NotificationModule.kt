package com.sysato.notification.di

import android.content.Context
import android.content.SharedPreferences
import com.sysato.notification.push.AutoLocationWarnPushMigration
import com.sysato.data.preferences.PushPreferencesForNewLocations
import com.sysato.notification.push.PushPreferences
import org.koin.dsl.bind
import org.koin.dsl.module

val notificationModule = module {
    single { PushPreferences(get<Context>(), get<SharedPreferences>()) } bind PushPreferencesForNewLocations::class
    factory { AutoLocationWarnPushMigration(get(), get()) }
}
