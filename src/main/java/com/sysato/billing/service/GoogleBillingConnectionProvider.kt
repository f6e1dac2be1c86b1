/*
 * Owns one lazily built Play Billing client and tracks its connection state in a state flow.
 * connect() sets the state to CONNECTING, and the setup callbacks then move it to CONNECTED,
 * UNAVAILABLE or DISCONNECTED. ensureConnection() lets callers suspend until a pending attempt
 * settles. connect() must be called first, since nothing else here starts a connection.
 */
package com.sysato.billing.service

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Manages the connection to the Google Play Billing service.
 */
class GoogleBillingConnectionProvider(
    private val context: Context,
    private val updateListener: GoogleBillingUpdateListener
) {

    private enum class ConnectionState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        UNAVAILABLE
    }

    /**
     * Starts DISCONNECTED. It is written by connect() and the client callbacks and read by
     * waitForConnection(); being a StateFlow, tryEmit always succeeds.
     */
    private val _connectionStateFlow = MutableStateFlow(ConnectionState.DISCONNECTED)

    /**
     * Built on first access, which connect() triggers through its isReady check. Store purchase
     * updates go to updateListener, and pending one-time purchases are allowed.
     */
    val billingClient: BillingClient by lazy {
        BillingClient
            .newBuilder(context)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .setListener(updateListener)
            .build()
    }

    /**
     * Initiates the connection to the Google Play Billing service.
     */
    fun connect() {
        if (billingClient.isReady) {
            return
        }

        _connectionStateFlow.value = ConnectionState.CONNECTING

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        _connectionStateFlow.tryEmit(ConnectionState.CONNECTED)
                    }
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                        _connectionStateFlow.tryEmit(ConnectionState.UNAVAILABLE)
                    }
                    BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                    }
                    else -> {
                        _connectionStateFlow.tryEmit(ConnectionState.DISCONNECTED)
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                _connectionStateFlow.tryEmit(ConnectionState.DISCONNECTED)
            }
        })
    }

    /**
     * Ends the connection to the Google Play Billing service.
     */
    fun disconnect() {
        if (billingClient.isReady) {
            billingClient.endConnection()
        }
    }

    /**
     * Returns Unit when ready or once a pending attempt ends CONNECTED, else null. Example: state
     * CONNECTING, then the callback gets BILLING_UNAVAILABLE, so the waiter sees UNAVAILABLE and
     * returns null.
     */
    suspend fun ensureConnection(): Unit? {
        return if (billingClient.isReady) {
            Unit
        } else {
            if (waitForConnection()) Unit else null
        }
    }

    private suspend fun waitForConnection() =
        when (_connectionStateFlow.value) {
            ConnectionState.CONNECTING -> {
                // first() checks the current value too, so it suspends only while the state is
                // still CONNECTING.
                val state = _connectionStateFlow.first { it != ConnectionState.CONNECTING }
                state == ConnectionState.CONNECTED
            }
            ConnectionState.CONNECTED -> true
            else -> false

        }
}
