package com.sysato.billing.uimodel

enum class ProductType {
    IN_APP,
    SUBSCRIPTION,
    UNKNOWN,
}
