/*
 * Groups the Google and Huawei database modules, so a component gets both by including this one.
 */
package com.sysato.billing.di.database

import com.sysato.billing.di.database.submodule.LocalBillingDbGoogleModule
import com.sysato.billing.di.database.submodule.LocalBillingDbHuaweiModule

import dagger.Module

@Module(
  includes = [
    LocalBillingDbGoogleModule::class,
    LocalBillingDbHuaweiModule::class,
  ]
)
class DatabaseModule {


}
