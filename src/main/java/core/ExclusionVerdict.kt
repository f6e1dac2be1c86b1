package core

/**
 * Matched: the script is injected with the given strategy. Passed: nothing is injected.
 */
sealed class ExclusionVerdict {
    class ExclusionMatched(val ruleMatched: ScriptStrategy) : ExclusionVerdict()

    object ExclusionPassed : ExclusionVerdict()
}
