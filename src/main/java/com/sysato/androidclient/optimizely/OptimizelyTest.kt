/*
 * Experiment description: key, variation values by key, fallback value.
 */
package com.sysato.androidclient.optimizely

interface OptimizelyTest<T> {
    val variations: Map<String, T>
    val experimentKey: String
    val default: T
}
