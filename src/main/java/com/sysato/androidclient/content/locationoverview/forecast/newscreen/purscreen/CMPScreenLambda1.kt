/*
 * Holds a composable that shows CMPScreenDetails with CMPState(false) and a NavController it
 * remembers inside its own composition.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpScreenLambda1: @Composable () -> Unit = { CMPScreenDetails(CMPState(false), rememberNavController()) }
