package core

/**
 * The script to inject into a WebView.
 */
class ScriptWrapper(val script: String)
