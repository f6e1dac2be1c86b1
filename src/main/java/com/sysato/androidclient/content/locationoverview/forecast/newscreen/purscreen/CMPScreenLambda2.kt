/*
 * Builds the same screen as cmpScreenLambda1, CMPScreenDetails with CMPState(false), and remembers
 * its own NavController when it is composed.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpScreenLambda2: @Composable () -> Unit =  { CMPScreenDetails(CMPState(false), rememberNavController()) }
