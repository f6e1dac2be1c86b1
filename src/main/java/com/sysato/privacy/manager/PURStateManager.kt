/*
 * Supplies PURManager's enabled flag, which is held as a constant true.
 */
package com.sysato.privacy.manager

class PURStateManager {
    fun isPUREnabled(): Boolean = isPUREnabled
    private val isPUREnabled: Boolean = true
}
