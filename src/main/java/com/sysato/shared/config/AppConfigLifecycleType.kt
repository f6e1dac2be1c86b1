/*
 * Names two lifecycle kinds: a generic activity and a privacy controller.
 */
package com.sysato.shared.config

enum class AppConfigLifecycleType {
    GENERIC_ACTIVITY,
    PRIVACY_CONTROLLER,
}
