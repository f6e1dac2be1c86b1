package core

/**
 * Joins the rendered in-WebView config with the downloaded integration script. A blank script
 * gives null.
 */
class ScriptTransformer(private val integrationScript: String) {
    fun transform(renderedConfig: String): String? =
        if (integrationScript.isBlank()) null else renderedConfig + "\n" + integrationScript
}
