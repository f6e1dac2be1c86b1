/*
 * Declares a single no-argument hook for types that carry out consent handling.
 */
package com.sysato.privacy

interface ConsentHandler {
    fun handle()
}
