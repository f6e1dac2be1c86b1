/*
 * Lists the native menu entries, each paired with a fixed string id.
 */
package com.sysato.data.uimodel.menu

enum class MenuNativeItem(val id: String) {
    FAQ(id = "faq"),
    HELP(id = "help"),
    IMPRINT(id = "imprint"),
    LICENSES(id = "licenses"),
    LIVE(id = "live"),
    PRIVACY(id = "privacy"),
    COOKIES(id = "cookies"),
    REPORT(id = "report"),
    SETTINGS(id = "settings"),
    SHOP(id = "shop"),
    VIDEOS(id = "videos"),
    MAPS(id = "maps"),
    /**
     * The id is "skiareas", not derived from the constant name, so code matching by id must use
     * this exact string.
     */
    SKI_AREA(id="skiareas")
}
