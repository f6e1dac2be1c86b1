/*
 * Shop UI action with no payload; it has a single instance and a generated toString that prints
 * its name.
 */
package com.sysato.androidclient.shop.pur

data object OpenSupportEmail : ShopUIAction
