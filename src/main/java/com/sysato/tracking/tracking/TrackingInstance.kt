/*
 * Names three tracking instances, one enum constant each, with no further data or behavior.
 */
package com.sysato.tracking.tracking

@Deprecated("Use TrackingManager instead")
enum class TrackingInstance {
    Anonymous,
    CmpAnonymous,
    Default,
}
