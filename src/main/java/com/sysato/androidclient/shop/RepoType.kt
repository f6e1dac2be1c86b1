/*
 * Identifies the billing store in use. UNKNOWN is the state before the user makes a choice.
 */
package com.sysato.androidclient.shop

enum class RepoType {
    GOOGLE,
    HUAWEI,
    UNKNOWN
}
