package com.sysato.androidclient

import com.sysato.androidclient.di.AppComponent

/**
 * This is an easy access point to the main app component.
 * It can be used to inject into activities and services.
 */
object Injector {

	@JvmStatic
	val component: AppComponent
		get() = App.get().component
}
