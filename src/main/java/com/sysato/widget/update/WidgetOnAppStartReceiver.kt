package com.sysato.widget.update

import com.sysato.shared.app.OnAppStartReceiver
import com.sysato.widget.WidgetInventory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handed to the OnAppStartRegistry; the widgets are brought up to date off the main thread.
 */
class WidgetOnAppStartReceiver(
    private val inventory: WidgetInventory,
    private val dispatcherIO: CoroutineDispatcher,
) : OnAppStartReceiver {

    override fun onAppStart() {
        CoroutineScope(dispatcherIO).launch {
            inventory.onAppStart()
        }
    }
}
