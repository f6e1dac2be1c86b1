package com.sysato.notification.di

import android.content.Context
import android.content.SharedPreferences
import com.sysato.notification.push.AutoLocationWarnPushMigration
import com.sysato.notification.push.PushPreferences
import org.koin.dsl.module

val notificationModule = module {
    single { PushPreferences(get<Context>(), get<SharedPreferences>()) }
    factory { AutoLocationWarnPushMigration(get(), get()) }
}
