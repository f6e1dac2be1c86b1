package com.sysato.data.preferences

/**
 * this interface is used to store the cmp encoded string
 */
interface CmpTcStringPreference {
    /**
     * nullable, so readers must handle the case where no string is present.
     */
    var cmpTcString: String?
}
