package core

/**
 * The installed scanning runtime.
 */
internal class ScanRuntime(val hook: RuntimeHook)
