/*
 * Maps each legal document type to the URL of a bundled HTML file under the app's raw resources,
 * chosen by a language code.
 */
package com.sysato.androidclient.utils

enum class LegalType {
    IMPRINT,
    PRIVACY,
    EULA,
    COOKIES,
    ;

    fun getOfflineUrl(language: String) =
        when (this) {
            IMPRINT -> "${BASE_PATH_IMPRINT}${language}${FILE_TYPE}"
            PRIVACY -> "${BASE_PATH_PRIVACY}${language}${FILE_TYPE}"
            EULA -> "${BASE_PATH_EULA}${language}${FILE_TYPE}"
            COOKIES -> "${BASE_PATH_COOKIES}${language}${FILE_TYPE}"
        }

    companion object {
        private const val BASE_PATH = "file:///android_res/raw/"
        private const val BASE_PATH_IMPRINT = "${BASE_PATH}imprint_"
        private const val BASE_PATH_PRIVACY = "${BASE_PATH}privacy_"
        private const val BASE_PATH_EULA = "${BASE_PATH}eula_"
        private const val BASE_PATH_COOKIES = "${BASE_PATH}cookies_"
        private const val FILE_TYPE = ".html"
    }
}
