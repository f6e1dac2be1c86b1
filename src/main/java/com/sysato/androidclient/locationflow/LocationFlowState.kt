package com.sysato.androidclient.locationflow

/**
 * State of the location flow run by [LocationFlowManager]: idle, running, or completed with the
 * permission and location service outcome.
 */
sealed interface LocationFlowState {
    data object Idle : LocationFlowState
    data object Running : LocationFlowState
    data class Completed(
        val hasPermission: Boolean,
        val isLocationServiceActive: Boolean
    ) : LocationFlowState
}

/**
 * The flow succeeded when it completed with the permission granted and location services active.
 */
fun LocationFlowState.isSuccessful(): Boolean =
    this is LocationFlowState.Completed && hasPermission && isLocationServiceActive
