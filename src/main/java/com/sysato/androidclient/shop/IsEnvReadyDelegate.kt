/*
 * Callback receiving either success or the reason billing cannot start.
 */
package com.sysato.androidclient.shop

interface IsEnvReadyDelegate {

    fun onSuccess()

    fun onError(environmentState: IsEnvReadyError)
}
