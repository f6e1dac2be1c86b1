package core

import com.lorvemex.sdk.Lorvemex

/**
 * Fetches the config again; run by the refresh timer.
 */
internal class PeriodicRefresh(private val lorvemex: Lorvemex) : Runnable {
    override fun run() {
        Lorvemex.refetchConfig(lorvemex)
    }
}
