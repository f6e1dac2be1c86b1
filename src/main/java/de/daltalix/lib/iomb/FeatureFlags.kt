package de.daltalix.lib.iomb

/**
 * Build-time switches of the library.
 */
internal object FeatureFlags {
    private const val DEBUG_FEATURE = false

    fun isDebugFeatureEnabled(): Boolean = DEBUG_FEATURE
}
