/*
 * Shop UI action with no payload; as a data object it has a single shared instance.
 */
package com.sysato.androidclient.shop.pur

data object OpenGooglePlayStore : ShopUIAction
