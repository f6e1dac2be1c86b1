/*
 * Stateless shop user action whose data-object equality and toString depend only on its type.
 */
package com.sysato.androidclient.shop.pur

internal data object ContactSupportOnErrorClicked : ShopUserAction
