/*
 * Huawei Ads SDK setup progress: unknown, initialising, then initialized.
 */
package com.sysato.androidclient.ads.huawei

enum class HuaweiAdsSdkState {
    UNKNOWN,
    INITIALISING,
    INITIALIZED,
}
