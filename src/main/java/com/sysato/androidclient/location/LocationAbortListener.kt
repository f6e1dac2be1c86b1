/*
 * One-method callback, passed nullable to the facade's permission-request methods.
 */
package com.sysato.androidclient.location

interface LocationAbortListener {

    fun onLocationAborted()
}
