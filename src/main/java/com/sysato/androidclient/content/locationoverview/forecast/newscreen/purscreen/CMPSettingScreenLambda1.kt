/*
 * Holds a composable that shows CMPSettingScreen for CMPState(false); unlike the screen lambdas,
 * it passes no NavController.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpSettingScreenLambda1: @Composable () -> Unit = { CMPSettingScreen(CMPState(false)) }
