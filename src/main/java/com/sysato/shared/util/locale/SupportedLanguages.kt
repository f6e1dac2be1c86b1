/*
 * App languages the code supports, matched on their ISO codes.
 */
package com.sysato.shared.util.locale

enum class SupportedLanguages(val language :String) {
    DE("de"),
    FR("fr"),
    ES("es"),
    PL("pl"),
    IT("it"),
    EN("en"),
    CS("cs"),
    DA("da"),
    NL("nl"),
    RO("ro"),
    SK("sk"),
    /**
     * Matching uses the code, not the constant name, so Swedish is found by "sv".
     */
    SE("sv")
}
