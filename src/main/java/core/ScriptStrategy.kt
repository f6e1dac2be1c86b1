package core

/**
 * How the script runs in a WebView: for one already scanned client-side it only reports.
 */
class ScriptStrategy private constructor(val alreadyScanned: Boolean) {
    companion object {
        fun create(alreadyScanned: Boolean) = ScriptStrategy(alreadyScanned)
    }
}
