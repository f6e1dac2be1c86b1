/*
 * User action with no payload; as a data object it has exactly one instance.
 */
package com.sysato.androidclient.shop.pur

data object RetryOnErrorClicked : ShopUserAction
