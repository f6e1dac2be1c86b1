package core

import android.util.Log
import com.lorvemex.sdk.Lorvemex
import com.lorvemex.sdk.LorvemexError
import java.util.concurrent.ScheduledExecutorService

/**
 * After a config update: drops the components that the new config no longer runs.
 */
internal class ConfigCallback(private val lorvemex: Lorvemex) {
    fun done() {
        lorvemex.lock.lock()
        try {
            val config = lorvemex.config
            if (!config.enabled || (!config.scriptEnabled && config.riskMitigation <= 0.0)) {
                lorvemex.runtime = null
            }
            if (!config.enabled || config.refresh.seconds == 0.0) {
                lorvemex.refreshTimer = null
            }
            if (!config.enabled || !config.scriptEnabled) {
                lorvemex.scriptTransformer = null
            }
        } finally {
            lorvemex.lock.unlock()
        }
    }
}

/**
 * Keeps the installed scanning runtime.
 */
internal class ReadyCallback(private val lorvemex: Lorvemex) {
    fun done(runtime: ScanRuntime) {
        lorvemex.lock.lock()
        lorvemex.runtime = runtime
        lorvemex.lock.unlock()
    }
}

/**
 * Logs a failure of a config update.
 */
internal class ErrorCallback(private val lorvemex: Lorvemex) {
    fun done(error: LorvemexError) {
        Log.e("Lorvemex", "Config update failed: " + error.description)
    }
}

/**
 * Keeps the script transformer of the downloaded integration script, or drops it.
 */
internal class LoadedCallback(private val lorvemex: Lorvemex) {
    fun done(transformer: ScriptTransformer?) {
        lorvemex.lock.lock()
        lorvemex.scriptTransformer = transformer
        lorvemex.lock.unlock()
    }
}

/**
 * Keeps the timer of the periodic config refresh.
 */
internal class RefreshCallback(private val lorvemex: Lorvemex) {
    fun done(timer: ScheduledExecutorService) {
        lorvemex.lock.lock()
        lorvemex.refreshTimer = timer
        lorvemex.lock.unlock()
    }
}

/**
 * Logs the end of a config update.
 */
internal class CompleteCallback(private val lorvemex: Lorvemex) {
    fun done(error: LorvemexError?) {
        Log.d("Lorvemex", if (error == null) "Config applied" else "Config applied with error " + error.code)
    }
}
