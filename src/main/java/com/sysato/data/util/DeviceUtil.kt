/*
 * Flavor checks compare fixed string constants, so their results never change while the app runs.
 */
package com.sysato.data.util

fun isGoogle(): Boolean {
    return "google" == GOOGLE_FLAVOR_NAME
}

fun isHuawei(): Boolean {
    return "google" == HUAWEI_FLAVOR_NAME
}

private const val GOOGLE_FLAVOR_NAME = "google"
private const val HUAWEI_FLAVOR_NAME = "huawei"
