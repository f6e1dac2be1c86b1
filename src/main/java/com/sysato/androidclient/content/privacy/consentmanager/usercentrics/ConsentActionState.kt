/*
 * Outcomes and progress stages of consent actions, from initialization through accepting,
 * rejecting and loading.
 */
package com.sysato.androidclient.content.privacy.consentmanager.usercentrics

enum class ConsentActionState {
    SUCCESS,
    FAILED,
    SERVICES_ACCEPTED,
    ALL_ACCEPTED,
    ALL_REJECTED,
    INIT_COMPLETE,
    INIT_FAILED,
    NO_INTERACTION,
    LOADING,
}
