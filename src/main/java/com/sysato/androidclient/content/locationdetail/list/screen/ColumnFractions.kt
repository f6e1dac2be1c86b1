/*
 * Holds three width fractions, one for each list column.
 */
package com.sysato.androidclient.content.locationdetail.list.screen

data class ColumnFractions(
    val column1: Float,
    val column2: Float,
    val column3: Float)
