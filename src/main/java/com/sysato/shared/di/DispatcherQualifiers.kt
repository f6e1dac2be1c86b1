package com.sysato.shared.di

import javax.inject.Qualifier

/**
 * Marks the I/O dispatcher where classes of the Dagger generation take one injected.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatcherIO

/**
 * Marks the main-thread dispatcher where classes of the Dagger generation take one injected.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DispatcherMain

/**
 * Marks the application-wide coroutine scope where classes of the Dagger generation take one
 * injected.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GlobalScope
