package com.sysato.androidclient.shop.pur

/**
 * Button styles used within the shop
 */
enum class ShopButtonStyle {

    /**
     * Declaration order fixes each constant's ordinal and its position in entries.
     */
    Primary,

    Secondary,

    Text,
}
