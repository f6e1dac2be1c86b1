package com.sysato.shared.di

import android.content.ComponentCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * All four dispatchers share one type and differ only by these strings, so each string must stay
 * distinct. They stand before the module because top-level properties are set in file order.
 */
private const val IO_DISPATCHER = "IODispatcher"
private val IODispatcherQialifier = StringQualifier(IO_DISPATCHER)

private const val MAIN_DISPATCHER = "MainDispatcher"
private val MainDispatcherQialifier = StringQualifier(MAIN_DISPATCHER)

private const val DEFAULT_DISPATCHER = "DefaultDispatcher"
private val DefaultDispatcherQialifier = StringQualifier(DEFAULT_DISPATCHER)

private const val GLOBAL_SCOPE = "GlobalScope"
private val GlobalScopeQialifier = StringQualifier(GLOBAL_SCOPE)

/**
 * Module that provides various Coroutine Dispatchers that are used in the app
 *
 * @see getDispatcherDefault
 * @see getDispatcherIO
 * @see getDispatcherMain
 * @see getGlobalScope
 */
val dispatcherModule = module {

    /**
     * IO Dispatcher
     */
    single<CoroutineDispatcher>(IODispatcherQialifier) { Dispatchers.IO }

    /**
     * Default Dispatcher
     */
    single<CoroutineDispatcher>(DefaultDispatcherQialifier) { Dispatchers.Default }

    /**
     * Main Dispatcher
     */
    single<CoroutineDispatcher>(MainDispatcherQialifier, createdAtStart = true) { Dispatchers.Main }

    /**
     * Global Scope
     */
    single<CoroutineScope>(GlobalScopeQialifier) { GlobalScope }
}

/**
 * Read inside a module definition, e.g. `dispatcherIO = dispatcherIO`. The JVM names keep them
 * apart from the getX() functions below.
 */
@get:JvmName("dispatcherDefaultOf")
val Scope.dispatcherDefault: CoroutineDispatcher get() = getDispatcherDefault()

@get:JvmName("dispatcherIOOf")
val Scope.dispatcherIO: CoroutineDispatcher get() = getDispatcherIO()

@get:JvmName("dispatcherMainOf")
val Scope.dispatcherMain: CoroutineDispatcher get() = getDispatcherMain()

@get:JvmName("globalScopeOf")
val Scope.globalScope: CoroutineScope get() = getGlobalScope()

/**
 * The qualifiers are private, so lookups outside this file must go through these helpers to get
 * the matching definition.
 */
fun Scope.getDispatcherDefault(): CoroutineDispatcher = this.get(DefaultDispatcherQialifier)

fun Scope.getDispatcherIO(): CoroutineDispatcher = this.get(IODispatcherQialifier)

fun Scope.getDispatcherMain(): CoroutineDispatcher = this.get(MainDispatcherQialifier)

/**
 * GlobalScope is tied to no component, so work launched on it is not cancelled when a caller goes
 * away.
 */
fun Scope.getGlobalScope(): CoroutineScope = this.get(GlobalScopeQialifier)

/**
 * Resolves through the component's own Koin scope, not directly through the root scope.
 */
fun ComponentCallbacks.getDispatcherDefault(): CoroutineDispatcher = getKoinScope().getDispatcherDefault()

fun ComponentCallbacks.getDispatcherIO(): CoroutineDispatcher = getKoinScope().getDispatcherIO()

fun ComponentCallbacks.getDispatcherMain(): CoroutineDispatcher = getKoinScope().getDispatcherMain()

fun ComponentCallbacks.getGlobalScope(): CoroutineScope = getKoinScope().getGlobalScope()

/**
 * A KoinScopeComponent resolves from its own scope. Any other component uses the root scope, where
 * this module's singles are declared.
 */
fun KoinComponent.getDispatcherDefault(): CoroutineDispatcher {
    return when (this) {
        is KoinScopeComponent -> scope.getDispatcherDefault()

        else -> getKoin().scopeRegistry.rootScope.getDispatcherDefault()
    }
}

fun KoinComponent.getDispatcherIO(): CoroutineDispatcher {
    return when (this) {
        is KoinScopeComponent -> scope.getDispatcherIO()

        else -> getKoin().scopeRegistry.rootScope.getDispatcherIO()
    }
}

fun KoinComponent.getDispatcherMain(): CoroutineDispatcher {
    return when (this) {
        is KoinScopeComponent -> scope.getDispatcherMain()

        else -> getKoin().scopeRegistry.rootScope.getDispatcherMain()
    }
}

fun KoinComponent.getGlobalScope(): CoroutineScope {
    return when (this) {
        is KoinScopeComponent -> scope.getGlobalScope()

        else -> getKoin().scopeRegistry.rootScope.getGlobalScope()
    }
}
