/*
 * Lists the unit kinds a PrecipitationMetric reports through getPrecipitationUnitType.
 */
package com.sysato.androidclient.utils.precipitation

enum class PrecipitationUnitType {
    LM2, INCH, MM, CM
}
