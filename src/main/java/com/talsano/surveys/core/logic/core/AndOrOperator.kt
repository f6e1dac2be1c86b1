/*
 * Picks whether a rule's groups must all pass or just one.
 */
package com.talsano.surveys.core.logic.core

enum class AndOrOperator {
    AND,
    OR
}
