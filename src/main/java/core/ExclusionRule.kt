package core

import java.net.URL

/**
 * Whether a WebView is checked against the excluded and included environments.
 */
sealed class ExclusionRule {
    class ExclusionRuleMatch(val url: URL?, val alreadyScanned: Boolean) : ExclusionRule()

    object ExclusionNone : ExclusionRule()
}
