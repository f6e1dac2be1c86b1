package com.sysato.widget.update

import com.sysato.widget.WidgetInventory

/**
 * Run by the OnUpgradeReceiverCollection once the app was updated: orphans are removed, the
 * periodic job is rescheduled and every widget is redrawn.
 */
class WidgetOnAppUpdateReceiver(
    private val inventory: WidgetInventory,
) {
    suspend fun onAppUpdate() {
        inventory.onAppUpdate()
    }
}
