/*
 * Named day counts, seven and sixteen, for location detail code.
 */
package com.sysato.androidclient.content.locationdetail

const val DAYS_7 = 7
const val DAYS_16 = 16
