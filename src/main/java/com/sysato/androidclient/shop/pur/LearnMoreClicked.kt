/*
 * Shop user action carrying an Android Context; generated equality and hashCode compare that
 * Context.
 */
package com.sysato.androidclient.shop.pur

import android.content.Context

internal data class LearnMoreClicked(
    val context: Context
) : ShopUserAction
