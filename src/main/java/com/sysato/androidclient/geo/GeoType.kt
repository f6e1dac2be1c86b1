/*
 * Lists geo providers, each tied to the name of its config file.
 */
package com.sysato.androidclient.geo

enum class GeoType(val configFileName: String) {
    OPEN_LOCATE("appconfig_ixtaza")
}
