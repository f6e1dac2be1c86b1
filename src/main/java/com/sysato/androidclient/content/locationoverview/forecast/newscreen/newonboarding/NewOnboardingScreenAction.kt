/*
 * Empty marker interface implemented by the four screen actions shown in these files.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.newonboarding

interface NewOnboardingScreenAction
