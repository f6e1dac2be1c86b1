@file:JvmName("HMSAdvertisementSDKImplKt")

package com.sysato.androidclient.ads.huawei

// ad id used for testing
const val DEBUG_BUILD_AD_ID = "testw6vs28auh3"

// publisher ad id (for release)
const val RELEASE_BUILD_AD_ID = "p4ki33hvi9"
