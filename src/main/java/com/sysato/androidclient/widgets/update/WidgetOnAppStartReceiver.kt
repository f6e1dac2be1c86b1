package com.sysato.androidclient.widgets.update

import com.sysato.androidclient.App
import com.sysato.androidclient.app.OnAppStartCallback
import com.sysato.androidclient.app.OnAppStartReceiver
import com.sysato.androidclient.app.OnAppStartRegistry
import com.sysato.androidclient.widgets.WidgetInventory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WidgetOnAppStartReceiver @Inject constructor(
    registry: OnAppStartRegistry,
    private val inventory: WidgetInventory
) : OnAppStartReceiver {

    /**
     * Registers itself on construction; as a singleton this happens once per component.
     */
    init {
        registry.register(this)
    }

    override fun onAppStart(application: App): OnAppStartCallback? {
        inventory.onAppStart()
        // Null: nothing further is requested after app start.
        return null
    }
}
