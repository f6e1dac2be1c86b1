/*
 * A Dagger module with no bindings, installed through DatabaseModule's include list.
 */
package com.sysato.data.di.submodule.database.submodule

import dagger.Module

@Module
class LocalBillingDbGoogleModule
