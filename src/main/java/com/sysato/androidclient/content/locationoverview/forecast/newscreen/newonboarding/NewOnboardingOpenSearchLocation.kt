/*
 * Screen action with no data; as a data object, every reference is the same instance.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

data object NewOnboardingOpenSearchLocation : NewOnboardingScreenAction
