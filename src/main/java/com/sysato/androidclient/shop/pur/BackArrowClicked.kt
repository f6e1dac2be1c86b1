/*
 * Stateless shop user action; as a data object it has exactly one instance.
 */
package com.sysato.androidclient.shop.pur

internal data object BackArrowClicked : ShopUserAction
