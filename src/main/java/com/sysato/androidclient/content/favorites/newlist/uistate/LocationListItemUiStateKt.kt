/*
 * Fixed negative keys for the list rows that are not locations, each one distinct.
 */
@file:JvmName("LocationListItemUiStateKt")

package com.sysato.androidclient.content.favorites.newlist.uistate

private const val LOCATION_ITEM_BUTTONS_ID = -1001L

private const val LOCATION_ITEM_AD_TOP_ID = -1002L

private const val LOCATION_ITEM_AD_BOTTOM_ID = -1003L

private const val LOCATION_ITEM_VIDEO_TEASERS_ID = -1004L

/**
 * This constant is private to this file, so the livecam teasers item repeats -1005 as a literal
 * key.
 */
private const val LOCATION_ITEM_LIVECAM_TEASERS_ID = -1005L
