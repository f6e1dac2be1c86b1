/*
 * Stateless shop user action; as a data object its toString prints just its name.
 */
package com.sysato.androidclient.shop.pur

internal data object ManageSubscriptionClicked : ShopUserAction
