package core

/**
 * The sampling and exclusion decided for one WebView.
 */
class SamplingDecision(val state: SamplingState, val exclusionRuleMatch: ExclusionRule)
