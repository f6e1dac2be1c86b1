package core

import com.lorvemex.sdk.Runtime

/**
 * The WebView hook as installed by the runtime.
 */
internal class RuntimeHook(val state: Runtime.SwizzleResult)
