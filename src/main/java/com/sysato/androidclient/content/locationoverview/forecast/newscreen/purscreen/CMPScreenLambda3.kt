/*
 * Differs from the other two screen lambdas only in passing CMPState(true) to CMPScreenDetails,
 * again with its own remembered NavController.
 */
package com.sysato.androidclient.content.locationoverview.forecast.newscreen.purscreen

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.sysato.androidclient.boarding.optinboarding.pur.CMPState

internal val cmpScreenLambda3: @Composable () -> Unit = { CMPScreenDetails(CMPState(true), rememberNavController()) }
