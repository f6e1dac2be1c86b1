// Stand-in for the MoEngage SDK (not on Maven Central): whether the app was installed or updated.
package com.moengage.core.model

enum class AppStatus {
    INSTALL,
    UPDATE,
}
