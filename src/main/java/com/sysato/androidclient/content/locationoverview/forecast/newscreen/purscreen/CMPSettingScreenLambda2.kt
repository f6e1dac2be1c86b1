/*
 * Same as cmpSettingScreenLambda1: a composable that renders CMPSettingScreen with CMPState(false)
 * and no navigation controller.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpSettingScreenLambda2: @Composable () -> Unit = { CMPSettingScreen(CMPState(false)) }
