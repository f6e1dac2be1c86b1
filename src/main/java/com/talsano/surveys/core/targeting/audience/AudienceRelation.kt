/*
 * How UserTraitsAudienceFilter combines attribute checks: AND needs all, OR needs any.
 */
package com.talsano.surveys.core.targeting.audience

enum class AudienceRelation {
    AND,
    OR,
}
