/*
 * Shop UI action that holds one link string; two instances are equal when their links match.
 */
package com.sysato.androidclient.shop.pur

data class OpenSubscriptionCenter(val link: String) : ShopUIAction
