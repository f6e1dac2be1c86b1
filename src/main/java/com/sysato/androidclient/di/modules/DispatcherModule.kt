/*
 * Binds the three standard coroutine dispatchers and the process-wide GlobalScope under
 * qualifiers, so providers request them by qualifier.
 */
package com.sysato.androidclient.di.modules

import com.sysato.shared.di.DispatcherDefault
import com.sysato.shared.di.DispatcherIO
import com.sysato.shared.di.DispatcherMain
import com.sysato.shared.di.GlobalScope

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
class DispatcherModule {

    @Provides
    @DispatcherIO
    fun dispatcherIO(): CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    @DispatcherDefault
    fun dispatcherDefault(): CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    @DispatcherMain
    fun dispatcherMain(): CoroutineDispatcher {
        return Dispatchers.Main
    }

    /**
     * GlobalScope has no Job, so work launched in it is not cancelled by any lifecycle.
     */
    @Provides
    @GlobalScope
    fun provideGlobalScope(): CoroutineScope = kotlinx.coroutines.GlobalScope
}
