/*
 * Shop user action carrying whether analytics consent was given; equality compares only that flag.
 */
package com.sysato.androidclient.shop.pur

internal data class ContinueClicked(
    val isAnalyticsConsentGiven: Boolean
) : ShopUserAction
