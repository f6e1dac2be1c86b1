package com.sysato.shared.build

/**
 * Provides build config properties.
 */
interface BuildConfigProvider {
    val versionName: String
    /**
     * Long rather than Int, matching Android's long version code.
     */
    val versionCode: Long
}
