package com.sysato.privacy.uistate

/**
 * Enum to identify a consent decision layer.
 */
enum class ConsentDecisionLayer {
    /**
     * Declaration order sets ordinal(), so reordering changes ordinal-based comparisons.
     */
    FIRST,
    SECOND
}
