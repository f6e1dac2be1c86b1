/*
 * Gathers the database Dagger modules so a component can install all of them by including this one
 * module.
 */
package com.sysato.data.di.submodule.database

import com.sysato.data.di.submodule.database.submodule.AppDatabaseModule
import com.sysato.data.di.submodule.database.submodule.LocalBillingDbGoogleModule
import com.sysato.data.di.submodule.database.submodule.LocalBillingDbHuaweiModule
import dagger.Module

@Module(
    includes = [
        AppDatabaseModule::class,
        LocalBillingDbGoogleModule::class,
        LocalBillingDbHuaweiModule::class,
    ],
)
class DatabaseModule
