package core

/**
 * The script for a WebView, or none.
 */
sealed class ScriptResult {
    class ScriptPresent(val wrapper: ScriptWrapper) : ScriptResult()

    object ScriptAbsent : ScriptResult()
}
