/*
 * Shop UI action that carries two URLs, liveUrl and offlineUrl; two instances are equal only when
 * both URLs match.
 */
package com.sysato.androidclient.shop.pur

data class OpenEULA(val liveUrl: String, val offlineUrl: String) : ShopUIAction
