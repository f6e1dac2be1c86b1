/*
 * Holds the Adjust app token read from remote config.
 */
package com.sysato.data.service.remoteconfig.services.adjust

data class AdjustConfig(
    val adjustAppToken: String
)
