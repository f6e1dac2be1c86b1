package com.sysato.androidclient.di

import com.sysato.androidclient.AppTestRunner
import com.sysato.data.database.common.WidgetType
import com.sysato.data.uimodel.LivecamWidgetSettingsManyRelation
import com.sysato.data.uimodel.widget.WidgetSettings
import com.sysato.widget.general.GeneralWidgetInstanceImpl
import com.sysato.widget.general.GeneralWidgetInstanceLocationAware
import com.sysato.widget.livecam.LivecamWidgetInstanceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf

/**
 * Every definition of every module that App starts can be created in App's Koin; those that take
 * parameters get what their callers pass (the widget's settings, its instance, the livecam relation).
 */
@RunWith(AppTestRunner::class)
class KoinGraphTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun everyDefinitionOfTheAppModulesResolves() {
        val koin = GlobalContext.get()
        val settings = WidgetSettings(widgetType = WidgetType.MEDIUM, useCurrentLocation = true, favoriteCityCode = "DE0001020", weatherLocation = "Berlin")
        val widget by lazy { koin.get<GeneralWidgetInstanceImpl> { parametersOf(settings) } }
        val failures = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            runCatching {
                when (definition.primaryType) {
                    GeneralWidgetInstanceImpl::class -> widget
                    GeneralWidgetInstanceLocationAware::class -> widget.locationAwareInstance!!
                    LivecamWidgetInstanceImpl::class -> koin.get<LivecamWidgetInstanceImpl> { parametersOf(LivecamWidgetSettingsManyRelation()) }
                    else -> koin.get<Any>(definition.primaryType, definition.qualifier)
                }
            }.exceptionOrNull()?.let { "$definition: ${generateSequence(it) { e -> e.cause }.last().let { e -> "$e at ${e.stackTrace.firstOrNull()}" }}" }
        }
        assertEquals("", failures.joinToString("\n"))
    }
}
