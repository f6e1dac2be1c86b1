/*
 * Internal action type, separate from NewOnboardingScreenAction; RefreshForecast carries the new
 * Favorite to use.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

import com.sysato.data.uimodel.Favorite

interface NewOnboardingInternalAction {
    data class RefreshForecast(val newFavorite: Favorite) : NewOnboardingInternalAction
}
