/*
 * Four UV index states: today or tomorrow, each either sunny or not sunny.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.uistate

enum class UVIndexState {
    TODAY_SUNNY,
    TODAY_NOT_SUNNY,
    TOMORROW_SUNNY,
    TOMORROW_NOT_SUNNY
}
