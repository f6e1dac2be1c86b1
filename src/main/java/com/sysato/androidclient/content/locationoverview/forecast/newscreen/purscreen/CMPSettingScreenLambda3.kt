/*
 * Renders CMPSettingScreen with CMPState(true), the only one of the three setting-screen lambdas
 * that passes true.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpSettingScreenLambda3: @Composable () -> Unit = { CMPSettingScreen(CMPState(true)) }
